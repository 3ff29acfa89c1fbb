/*
 * Shows a video's title, description and duration taken from the extras it is started with, and
 * derives a video id from the link. play writes the intent under the same keys that onCreate
 * reads, including the spelling "VideoTilte", so the two must change together.
 */
package disha.infisoft.elearning.elearningdisha.ProfessinalPack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.R;

public class VideoPlayerActivity  extends AppCompatActivity {

    String video_id = "";;
    private String VideoName,VideoLinkId,VideoTitle,VideoDesc,VideoHrs;
    private Intent i;

    private TextView txtTitle,txtDesc,dur;

    /** Starts this screen with the extras it reads, as the video lists send them. */
    public static void play(Activity from, String link, String linkId, String title, String des, String hrs) {
        Intent intent = new Intent(from, VideoPlayerActivity.class);
        intent.putExtra("VideoLink", link);
        intent.putExtra("VideoLinkId", linkId);
        intent.putExtra("VideoTilte", title);
        intent.putExtra("VideoDes", des);
        intent.putExtra("VideoHrs", hrs);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        i=getIntent();
        VideoName=i.getStringExtra("VideoLink");
        VideoLinkId=i.getStringExtra("VideoLinkId");
        VideoTitle=i.getStringExtra("VideoTilte");
        VideoDesc=i.getStringExtra("VideoDes");
        VideoHrs=i.getStringExtra("VideoHrs");

        video_id = VideoName.replace("https://youtu.be/", "");

        // Called after setContentView, which sets up the support action bar that is hidden here.
        getSupportActionBar().hide();  //Remove Action Bar

        txtTitle=(TextView)findViewById(R.id.txtTitle);
        txtDesc=(TextView)findViewById(R.id.txtDesc);
        dur=(TextView)findViewById(R.id.dur);

        txtTitle.setText(VideoTitle);
        txtDesc.setText(VideoDesc);
        dur.setText(VideoHrs);
    }

}
