/*
 * Shows a student navigation screen with the stored user name and number, a fixed course label and
 * a seven-entry menu list. Each menu tap is matched by its title text to open an activity, share
 * the store link, or show a contact dialog. Both the back button and the close button restart
 * StudenHomeActivity and finish this screen with a push-up transition. The activity is also the
 * click listener for the contact dialog's OK button, which cancels that dialog.
 */
package disha.infisoft.elearning.elearningdisha.StudentPack;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import disha.infisoft.elearning.elearningdisha.OldVersion.FAQActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.ItemData;
import disha.infisoft.elearning.elearningdisha.OldVersion.AvailableValidActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.QuestionView;
import disha.infisoft.elearning.elearningdisha.R;

public class StudentToBotomActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Title of the last tapped menu row; the tap handler compares it with each menu title.
     */
    private String strBotoomPosition;
    private SharedPreferences setting;
    private String Username,UserNumber;
    private TextView txtName,txtNumber,txtCource;
    /**
     * Built in ContactsDetails; onClick cancels it when OK is pressed, so the dialog must exist
     * before btnOk can be clicked.
     */
    private Dialog dialog1,ContactUsDailog;
    /**
     * Reused for each menu launch and overwritten on every tap.
     */
    private Intent i;
    private Button btnDrawerClose,btnOk,btnCancel;
    private RecyclerView recyclerview;
    private LinearLayoutManager RecyclerViewLayoutManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_valid_testing_nav);
        init();

    }
    private void init() {
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // Both values come from preferences saved elsewhere under these keys; an absent key gives
        // an empty string.
        Username = setting.getString("UserNameWebservies", "");
        UserNumber = setting.getString("UserNumberWebservies", "");
        btnDrawerClose = (Button) findViewById(R.id.btnDrawerClose);
        btnDrawerClose.setOnClickListener(this);

        // A local variable holds the list, so the recyclerview field is not set here.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        txtName=(TextView)findViewById(R.id.txtName) ;
        txtNumber=(TextView)findViewById(R.id.txtNumber) ;
        txtCource=(TextView)findViewById(R.id.txtCource) ;
        txtName.setText(Username);
        // The stored number is shown after a fixed "+91" prefix, so "12345" appears as "+9112345".
        txtNumber.setText("+91"+UserNumber);
        txtCource.setText("COURSE NAME -Certificate Cource in MS-Office");
        // These titles are also the keys the tap handler matches on, so renaming one here means
        // changing the same string there. Array order is the row order on screen.
        ItemData itemsData[] = { new ItemData("Profile",R.drawable.user_profile_nav),
                new ItemData("Notification",R.drawable.notification_icon_nav),
                new ItemData("Help/FAQ",R.drawable.help_icon_nav),
                new ItemData("Available Subjects",R.drawable.free_trail_avilable),new ItemData("Question Bank",R.drawable.question_bank_icon),
                 new ItemData("Contact Us",R.drawable.contact_icon_nav),new ItemData("Invite Friends",R.drawable.share_icon)
        };

        // set layoutManger
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyAdapter adapter = new MyAdapter(itemsData);
        // set adapter
        recyclerView.setAdapter(adapter);
        // set item animator to DefaultAnimator
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    @Override
    public void onBackPressed() {
        // Back goes to the home screen instead of returning to whatever was below this activity.
        backFuc();
    }

    @Override
    public void onClick(View v) {
    // One handler serves two buttons, the dialog's OK and the drawer close, so it branches on view
    // id.
    if (v.getId() == R.id.btnOk) {
        ContactUsDailog.cancel();
    } else if (v.getId() == R.id.btnDrawerClose) {
        backFuc();
}

    }

    /**
     * Starts the home activity, then finishes this one, then applies the push-up animation to that
     * transition.
     */
    private void backFuc() {
        Intent intent = new Intent(StudentToBotomActivity.this, StudenHomeActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * Sends the store link as both subject and text of a plain-text share. The chooser lets the
     * user pick the receiving app.
     */
    private void shareTextUrl() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Clears the shared activity from this task when the task is reset from the launcher.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT,"https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER&hl=en");
        share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER&hl=en");
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * Binds each ItemData to a row showing its title and icon, and attaches the per-row tap
     * handler.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private ItemData[] itemsData;
        public MyAdapter(ItemData[] itemsData) {
            this.itemsData = itemsData;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_layout, null);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            viewHolder.txtViewTitle.setText(itemsData[position].getTitle());
            viewHolder.imgViewIcon.setImageResource(itemsData[position].getImageUrl());
            // The listener captures the bind-time position and reads that item's title when the
            // row is tapped.
            viewHolder.nav_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks are independent ifs. Titles are distinct, so at most one branch
                    // runs, and a title that matches none does nothing.
                    strBotoomPosition = itemsData[position].getTitle();
                    if (strBotoomPosition.equals("Notification") ) {
                        i = new Intent(StudentToBotomActivity.this, NotificationActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Profile") ) {
                        i = new Intent(StudentToBotomActivity.this, ProfileView.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }

                    if (strBotoomPosition.equals("Available Subjects") ) {
                        i = new Intent(StudentToBotomActivity.this, AvailableValidActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    }
                    if (strBotoomPosition.equals("Question Bank")) {
                        i = new Intent(StudentToBotomActivity.this, QuestionView.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Help/FAQ") ) {
                        i = new Intent(StudentToBotomActivity.this,FAQActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Invite Friends") ) {
                        shareTextUrl();
                    }
                    if (strBotoomPosition.equals("Contact Us") ) {
                        ContactsDetails();
                    }

                }
            });
        }
        @Override
        public int getItemCount() {
            return itemsData.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtViewTitle;
            public ImageView imgViewIcon;
            public LinearLayout nav_menu;
            public ViewHolder(View itemLayoutView) {
                super(itemLayoutView);
                txtViewTitle = (TextView) itemLayoutView.findViewById(R.id.item_title);
                imgViewIcon = (ImageView) itemLayoutView.findViewById(R.id.item_icon);
                nav_menu = (LinearLayout) itemLayoutView.findViewById(R.id.nav_menu);
            }
        }
    }
    /**
     * Builds a new title-less dialog on each call and routes its OK button to this activity's
     * onClick.
     */
    private void ContactsDetails(){
        ContactUsDailog = new Dialog(this);
        ContactUsDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ContactUsDailog.setContentView(R.layout.student_contact_details);
        btnOk=(Button) ContactUsDailog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(this);
        ContactUsDailog.show();
    }
}
