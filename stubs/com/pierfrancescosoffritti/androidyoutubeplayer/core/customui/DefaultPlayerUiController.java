// Stand-in for the YouTube player's custom-ui artifact (not served by the registry): a small control bar
// (play/pause, seek bar, YouTube and fullscreen buttons) for a YouTubePlayerView, with the members the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Builds a bare bar in code with a play/pause button, a seek bar counted in whole seconds, a
 * YouTube button and a fullscreen button, all kept current by a player listener; the library's
 * controller inflates a fuller layout with more controls, such as a video title and a menu, and
 * has more show methods than the three here.
 */
public class DefaultPlayerUiController {
    private final LinearLayout rootView;
    private final Button youTubeButton, fullscreenButton;
    private final SeekBar seekBar;
    private boolean playing;
    private String videoId = "";

    public DefaultPlayerUiController(View youTubePlayerView, final YouTubePlayer youTubePlayer) {
        rootView = new LinearLayout(youTubePlayerView.getContext());
        final Button playPause = new Button(rootView.getContext());
        playPause.setText("Play");
        playPause.setOnClickListener(v -> {
            if (playing) youTubePlayer.pause();
            else youTubePlayer.play();
        });
        seekBar = new SeekBar(rootView.getContext());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) youTubePlayer.seekTo(progress);
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        youTubeButton = new Button(rootView.getContext());
        youTubeButton.setText("YouTube");
        youTubeButton.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId))));
        fullscreenButton = new Button(rootView.getContext());
        fullscreenButton.setText("Fullscreen");
        fullscreenButton.setOnClickListener(v -> youTubePlayer.toggleFullscreen());
        rootView.addView(playPause);
        rootView.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        rootView.addView(youTubeButton);
        rootView.addView(fullscreenButton);
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
                playing = state == PlayerConstants.PlayerState.PLAYING;
                playPause.setText(playing ? "Pause" : "Play");
            }

            @Override
            public void onVideoId(YouTubePlayer player, String id) {
                videoId = id;
            }

            @Override
            public void onVideoDuration(YouTubePlayer player, float duration) {
                seekBar.setMax((int) duration);
            }

            @Override
            public void onCurrentSecond(YouTubePlayer player, float second) {
                seekBar.setProgress((int) second);
            }
        });
    }

    public View getRootView() {
        return rootView;
    }

    public DefaultPlayerUiController showYouTubeButton(boolean show) {
        youTubeButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public DefaultPlayerUiController showSeekBar(boolean show) {
        seekBar.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public DefaultPlayerUiController showFullscreenButton(boolean show) {
        fullscreenButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }
}
