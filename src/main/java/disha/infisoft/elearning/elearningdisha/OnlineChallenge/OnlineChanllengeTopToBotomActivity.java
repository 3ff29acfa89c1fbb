/*
 * Shows a side-menu screen with the stored user name, phone number and a fixed course label above
 * a list of eight menu entries. A tap on an entry opens the matching screen, the contact dialog or
 * a share chooser. The close button and the back key both return to OnlineChallengeHome with a
 * push-up animation. A background SOAP task sends the stored IT code and password and splits the
 * reply into three values. Those values are saved to shared preferences before the exam
 * description screen opens.
 */
package disha.infisoft.elearning.elearningdisha.OnlineChallenge;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.OldVersion.FAQActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.ItemData;
import disha.infisoft.elearning.elearningdisha.OldVersion.AvailableValidActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.ITResultAvtivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.OnlineExamDecActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.QuestionView;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfNotificationActivity;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The activity is both the click listener for the drawer close button and for the OK button of the
 * contact dialog, so both clicks go through the single onClick method.
 */
public class OnlineChanllengeTopToBotomActivity extends AppCompatActivity implements View.OnClickListener {
    private Intent i;
    private RecyclerView recyclerview;
    private LinearLayoutManager RecyclerViewLayoutManager;
    private Button btnDrawerClose,btnOk,btnCancel;
    private TextView txtName,txtNumber,txtCource;
    /**
     * Holds the title of the last tapped menu row; the click handler compares it against fixed
     * strings to choose an action.
     */
    private String strBotoomPosition;
    private String Username,UserNumber,USerCourceName;
    /**
     * Kept in a field so that onClick can cancel the dialog that ContactsDetails last built.
     */
    private Dialog ContactUsDailog;
    private SharedPreferences setting;
    /**
     * Filled from preferences just before the SOAP task runs, and read by doInBackground on the
     * worker thread.
     */
    private String ItUSerName,ItUserPassword;
    /**
     * The three parts of the service reply, in reply order, later stored under the keys mWord,
     * mExel and mPowerpoint.
     */
    private String strMsWorld,strExcel,strPowerPoint;
    private Dialog dialog1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_valid_testing_nav);
        init();
    }

    /**
     * Reads the cached user details from default shared preferences, fills the header and builds
     * the menu list; missing keys fall back to empty strings, so the setText calls never get null.
     */
    private void init(){
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        Username = setting.getString("UserNameWebservies", "");
        UserNumber = setting.getString("UserNumberWebservies", "");
        USerCourceName = setting.getString("USerCourceName", "");

        btnDrawerClose=findViewById(R.id.btnDrawerClose);
        btnDrawerClose.setOnClickListener(this);

        recyclerview=findViewById(R.id.recyclerView);
        txtName=findViewById(R.id.txtName);
        txtNumber=findViewById(R.id.txtNumber);
        txtCource=findViewById(R.id.txtCource);

        txtName.setText(Username);
        txtCource.setText("COURSE NAME - IT EXAM");

        // An empty number leaves the field blank instead of showing a bare prefix; a stored
        // "9876543210" is shown as "+91 9876543210".
        if (UserNumber.equals("")){
            txtNumber.setText("");
        } else {
            txtNumber.setText("+91 "+UserNumber);
        }

        // The titles here are matched by exact string in the row click listener, so renaming an
        // entry means changing both places.
        ItemData[] itemsData = { new ItemData("Profile",R.drawable.user_profile_nav),
                new ItemData("Notification",R.drawable.notification_icon_nav),
                new ItemData("Help/FAQ",R.drawable.help_icon_nav),
                new ItemData("Available Subjects",R.drawable.free_trail_avilable),
                new ItemData("Question Bank",R.drawable.question_bank_icon),
                new ItemData("Professional Login",R.drawable.professional_icon),
                new ItemData("Contact Us",R.drawable.contact_icon_nav),
                new ItemData("Invite Friends",R.drawable.share_icon)};
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        MyAdapter adapter = new MyAdapter(itemsData);
        recyclerview.setAdapter(adapter);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Back is redirected to the same path as the close button, so leaving this screen always
     * reopens the home screen rather than just popping the stack.
     */
    @Override
    public void onBackPressed() {
        backFuc();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnDrawerClose) {
            backFuc();
        } else if (view.getId() == R.id.btnOk) {
            ContactUsDailog.cancel();
        }
    }

    /**
     * Starts the home activity, finishes this one, then sets the slide-up animation, which Android
     * applies to the transition just requested.
     */
    private void backFuc() {
        startActivity( new Intent(OnlineChanllengeTopToBotomActivity.this, OnlineChallengeHome.class));
        finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * Binds the fixed array of menu items to rows; the array is not changed after construction, so
     * the item count stays the same for the screen's life.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder>{

        private ItemData itemsData[];
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtViewTitle;
            public ImageView imgViewIcon;
            public LinearLayout nav_menu;

            public ViewHolder(View itemView) {
                super(itemView);
                txtViewTitle = itemView.findViewById(R.id.item_title);
                imgViewIcon = itemView.findViewById(R.id.item_icon);
                nav_menu=itemView.findViewById(R.id.nav_menu);

            }
        }

        public MyAdapter(ItemData[] itemsData) {
            this.itemsData = itemsData;
        }

        @Override
        public OnlineChanllengeTopToBotomActivity.MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_layout, null);

            // create ViewHolder
            OnlineChanllengeTopToBotomActivity.MyAdapter.ViewHolder viewHolder = new OnlineChanllengeTopToBotomActivity.MyAdapter.ViewHolder(itemLayoutView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(OnlineChanllengeTopToBotomActivity.MyAdapter.ViewHolder viewHolder, final int position) {

            viewHolder.txtViewTitle.setText(itemsData[position].getTitle());
            viewHolder.imgViewIcon.setImageResource(itemsData[position].getImageUrl());

            viewHolder.nav_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each check below is an independent if rather than else-if; because the menu
                    // titles are distinct, a single tap runs at most one branch.
                    strBotoomPosition=itemsData[position].getTitle();

                    if (strBotoomPosition.equals("Notification")){
                        i = new Intent(OnlineChanllengeTopToBotomActivity.this, ProfNotificationActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Profile")){
                        i = new Intent(OnlineChanllengeTopToBotomActivity.this, ProfileView.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Professional Login")){
                        i = new Intent(OnlineChanllengeTopToBotomActivity.this, ITLoginCheckProfessionalActivity.class);//Profession
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("IT CHALLENGE EXAM")){
                        if (GeneralClass.isConnected(getApplicationContext())) {
                            setting = PreferenceManager.getDefaultSharedPreferences(OnlineChanllengeTopToBotomActivity.this);
                            ItUSerName = setting.getString("ItUSerName", "");
                            ItUserPassword = setting.getString("ItUserPassword", "");
                            GetOnlineExamResult();
                        } else {
                            Toast.makeText(OnlineChanllengeTopToBotomActivity.this,"No Internet Connection",Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (strBotoomPosition.equals("IT Result")){
                        i = new Intent(OnlineChanllengeTopToBotomActivity.this, ITResultAvtivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Available Subjects")){
                        i = new Intent(OnlineChanllengeTopToBotomActivity.this, AvailableValidActivity.class);//Available Subjects
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Question Bank")){
                        i = new Intent(OnlineChanllengeTopToBotomActivity.this, QuestionView.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Help/FAQ")){
                        i = new Intent(OnlineChanllengeTopToBotomActivity.this, FAQActivity.class);//Help/FAQ
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    // Contact Us stays on this screen and shows a dialog instead of starting an
                    // activity.
                    if (strBotoomPosition.equals("Contact Us")){
                        ContactsDetails();
                    }
                    if (strBotoomPosition.equals("Invite Friends")){
                        shareTextUrl();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemsData.length;
        }
    }

    /**
     * Builds a plain-text send intent that carries the app's store link as both subject and body,
     * and lets the user pick the target app from a chooser titled "Share link!".
     */
    private void shareTextUrl() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // This flag asks the system to clear the chosen share activity from the task when the task
        // is reset, so a relaunch from the launcher does not come back into it.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Add data to the intent, the receiving app will decide
        // what to do with it.

        share.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=disha.infisoft.elearning.elearningdisha&hl=en");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=disha.infisoft.elearning.elearningdisha&hl=en");

        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * Builds a new untitled dialog on each call and replaces the field reference; its OK button
     * uses this activity as listener, and onClick cancels the dialog.
     */
    private void ContactsDetails() {
        ContactUsDailog = new Dialog(OnlineChanllengeTopToBotomActivity.this);
        ContactUsDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ContactUsDailog.setContentView(R.layout.contact_details);
        btnOk=ContactUsDailog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(this);
        ContactUsDailog.show();
    }

    /**
     * Calls the GetSubDetails SOAP operation with the IT code and password held in the activity
     * fields, then handles the string reply on the UI thread; the fields must be set before
     * execute is called.
     */
    private class GetOnlineExamResultAsys extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/GetSubDetails";
        public final String OPERATION_NAME = "GetSubDetails";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";
        /**
         * Stays null when the call produces no body and no exception is thrown, and that null is
         * returned to onPostExecute.
         */
        private String resp;

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Adds two string parameters, ITCode and ITPass, in that order to the request
                // object for the operation in the tempuri namespace.
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo Code = new PropertyInfo();
                Code.setName("ITCode");
                Code.setValue(ItUSerName);
                Code.setType(String.class);
                request.addProperty(Code);

                PropertyInfo Password = new PropertyInfo();
                Password.setName("ITPass");
                Password.setValue(ItUserPassword);
                Password.setType(String.class);
                request.addProperty(Password);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                // Tells ksoap2 to serialize the request in the form that .NET ASMX services
                // expect.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);

                HttpTransportSE androidHttpTransport = new HttpTransportSE(
                        SOAP_ADDRESS);
                try {
                    // Hands the request text to onProgressUpdate on the UI thread; that method is
                    // empty, so nothing is shown.
                    publishProgress(request.toString());
                    // Network and parse failures are caught and logged here without stopping the
                    // task, so execution goes on to the bodyIn check.
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // Reads the first property of the response body as a primitive string; if the body
                // has another type, the cast throws and the outer catch handles it.
                if (envelope.bodyIn != null) {

                    SoapObject response = (SoapObject) envelope.bodyIn;
                    SoapPrimitive obj_prim = (SoapPrimitive) response
                            .getProperty(0);
                    resp = obj_prim.toString();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                // The exception message becomes the result, so onPostExecute handles it in the
                // same way as a real service reply.
                resp = ex.getMessage();
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A reply of two single quotes is ignored without any message; "Wrong eappcode"
                // shows the activation toast; any other reply is parsed as three dash-separated
                // parts.
                if (!result.equals("''")) {
                    if (!result.equals("Wrong eappcode")) {
                        // A reply of "a-b-c" gives Word "a", Excel "b" and PowerPoint "c"; with
                        // fewer than three parts the index access throws, the catch only logs it,
                        // and no screen opens.
                        String[] spl = result.split("-");
                        strMsWorld = spl[0].toString();
                        strExcel = spl[1].toString();
                        strPowerPoint = spl[2].toString();
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editr = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                        editr.putString("mWord", strMsWorld);
                        editr.putString("mExel", strExcel);
                        editr.putString("mPowerpoint", strPowerPoint);
                        // commit writes synchronously, so the three values are saved before the
                        // exam description activity starts and reads them.
                        editr.commit();
                        i = new Intent(OnlineChanllengeTopToBotomActivity.this, OnlineExamDecActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    } else {
                        Toast.makeText(OnlineChanllengeTopToBotomActivity.this, "Activate your account from nearest Acme Branch", Toast.LENGTH_SHORT).show();

                    }
                }

            } catch (Exception ex) {
                // A null result also ends up here, because result.equals throws inside the try, so
                // it is only logged.
                ex.printStackTrace();
            }

        }

    }

    /**
     * Creates a new task on each call, because an AsyncTask instance can be executed only once.
     */
    private void GetOnlineExamResult() {
        new GetOnlineExamResultAsys().execute();

    }
}
