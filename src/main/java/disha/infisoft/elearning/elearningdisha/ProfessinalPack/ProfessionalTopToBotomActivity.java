/*
 * Builds a full-screen navigation menu for the professional section. It reads the user's name,
 * number and course from default shared preferences into header text views, then fills a
 * RecyclerView with fixed title-and-icon entries. Tapping an entry compares its title against a
 * chain of string literals and then does one of four things: opens another activity with a slide
 * animation, shows a contact dialog, launches a share chooser, or starts a background SOAP
 * request. That request sends two stored credentials; on a usable reply it splits the text into
 * three parts, saves them to preferences and opens the exam screen. The activity is the click
 * listener for both the drawer close button and the dialog's OK button, and both the back key and
 * the close button leave through one method that opens the professional home screen and finishes
 * this one.
 */
package disha.infisoft.elearning.elearningdisha.ProfessinalPack;

import disha.infisoft.elearning.elearningdisha.NewDesign.CheckIMEIITNewLayout;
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
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.feespack.FeesActivity;
import disha.infisoft.elearning.elearningdisha.feespack.ProgressReport;
import disha.infisoft.elearning.elearningdisha.feespack.ReferFriendActivty;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class ProfessionalTopToBotomActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * The contact dialog is rebuilt on each Contact Us tap and kept in this field so onClick can
     * cancel it when its OK button is pressed.
     */
    private Dialog ContactUsDailog, dialog1;
    private Button btnOk, btnCancel;

    /**
     * Shared by every navigation branch and by the exam task; each use overwrites it just before
     * startActivity.
     */
    private Intent i;
    /**
     * Title of the last tapped menu entry; dispatch works on this string, so titles in the item
     * array and the literals in the click handler must match exactly, including case.
     */
    private String strBotoomPosition;
    /**
     * Filled from the first three dash-separated parts of the exam service reply and then written
     * to preferences.
     */
    private String strMsWorld, strExcel, strPowerPoint;
    private SharedPreferences setting;

//variable for get EExam URl Credential
    private String ItUSerName;
    /**
     * Exam credentials, reread from preferences just before the request starts and sent by the
     * background task as its ITCode and ITPass parameters.
     */
    private String ItUserPassword;


    // Navigation Guide
    private Button btnDrawerClose;
    private TextView txtName,txtNumber,txtCource;
    private RecyclerView recyclerview;
    private String Username;
    private String UserNumber;

    private LinearLayoutManager RecyclerViewLayoutManager;
    private String USerCourceName;

//PRogram Start has Started here

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GeneralClass.FullScreen(ProfessionalTopToBotomActivity.this);
        setContentView(R.layout.main_valid_testing_nav);


        // init() looks up views from this layout, so it must run after setContentView.
        init();

        }

//MEthod to Initiallize UI
    private void init(){
        //GET VALUE FROM PREFERENCE
        setting = PreferenceManager.getDefaultSharedPreferences(ProfessionalTopToBotomActivity.this);
        // A missing key yields an empty string, which the equals check and the string
        // concatenations below rely on.
        Username=setting.getString("UserNameWebservies", "");
        UserNumber=setting.getString("UserNumberWebservies", "");
        USerCourceName=setting.getString("USerCourceName", "");


        // Nav Principle
        btnDrawerClose = (Button) findViewById(R.id.btnDrawerClose);
        btnDrawerClose.setOnClickListener(this);

        //Set User Details

        txtName=(TextView)findViewById(R.id.txtName);
        txtNumber=(TextView)findViewById(R.id.txtNumber);
        txtCource=(TextView)findViewById(R.id.txtCource);

        txtName.setText(Username);
        txtCource.setText("COURSE NAME - "+USerCourceName);
        // An empty number leaves the field blank instead of showing a bare prefix; a stored
        // 9876543210 is shown as +91 9876543210.
        if(UserNumber.equals(""))
        {
            txtNumber.setText("");
        }else{
            txtNumber.setText("+91 "+UserNumber);
        }


        //SEt Values recycler view code
        ItemData itemsData[] = { new ItemData("Profile",R.drawable.user_profile_nav),
               new ItemData("Notification",R.drawable.notification_icon_nav),
                new ItemData("Help/FAQ",R.drawable.help_icon_nav),
                new ItemData("Available Subjects",R.drawable.free_trail_avilable),
                new ItemData("Fee Details",R.drawable.fees_details_icon),
                new ItemData("Progress Report",R.drawable.progress_report),
                new ItemData("Question Bank",R.drawable.question_bank_icon),
                new ItemData("Refer Friends",R.drawable.refer),
                new ItemData("Contact Us",R.drawable.contact_icon_nav),
                new ItemData("Invite Friends",R.drawable.share_icon)};
        // Rows appear in the same order as the array above, and each title also serves as the
        // dispatch key in onBindViewHolder.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // specify an adapter
        MyAdapter mAdapter = new MyAdapter(itemsData);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }



    // Recycler Adpter CLass
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        /**
         * The array passed in; its length is the item count and each index maps to one row.
         */
        private ItemData[] itemsData;


        // Provide a suitable constructor (depends on the kind of dataset)
        public MyAdapter(ItemData[] itemsData) {
            this.itemsData = itemsData;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
            // create a new view
            LayoutInflater inflater = LayoutInflater.from(
                    parent.getContext());
            // Inflated without a parent, then wrapped in a holder that looks up the title, icon
            // and clickable container once.
            View itemView = inflater.inflate(R.layout.item_layout, null);
            MyAdapter.ViewHolder viewHolder = new MyAdapter.ViewHolder(itemView);
            return viewHolder;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // - get data from your itemsData at this position
            // - replace the contents of the view with that itemsData
            viewHolder.txtViewTitle.setText(itemsData[position].getTitle());
            // getImageUrl is used as a drawable resource id here, since it is passed to
            // setImageResource.
            viewHolder.imgViewIcon.setImageResource(itemsData[position].getImageUrl());

            // Each bind attaches a new listener that replaces the earlier one and captures the
            // position of this bind, which indexes the fixed array.
            viewHolder.nav_menu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The branches are separate ifs rather than else-ifs; since every title in the
                    // array is distinct, at most one branch matches a tap.
                    strBotoomPosition=itemsData[position].getTitle();

                    if(strBotoomPosition.equals("Notification"))
                    {
                        i=new Intent(ProfessionalTopToBotomActivity.this,ProfNotificationActivity.class);
                        startActivity(i);
                        // The animation applies to the activity just started; the navigation
                        // branches below repeat this same start-and-animate pattern.
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }

                    if(strBotoomPosition.equals("Profile"))
                    {
                        i=new Intent(ProfessionalTopToBotomActivity.this,ProfileView.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if(strBotoomPosition.equals("Help/FAQ")){
                        i=new Intent(ProfessionalTopToBotomActivity.this,FAQActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if(strBotoomPosition.equals("IT Challenge")){
                        i=new Intent(ProfessionalTopToBotomActivity.this,CheckIMEIITNewLayout.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }

                    // This branch checks connectivity first, then reloads the credentials from
                    // preferences so the request uses the current stored values.
                    if (strBotoomPosition.equals("IT CHALLENGE EXAM")) {
                        if (GeneralClass.isConnected(getApplicationContext()) == true) {
                            setting = PreferenceManager.getDefaultSharedPreferences(ProfessionalTopToBotomActivity.this);
                            ItUSerName =setting.getString("ItUSerName","");
                            ItUserPassword=setting.getString("ItUserPassword","");
                            GetOnlineExamResult();
                        } else {
                            // When offline, nothing is sent and only a short toast is shown.
                            Toast.makeText(ProfessionalTopToBotomActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if(strBotoomPosition.equals("IT Result")){
                        i=new Intent(ProfessionalTopToBotomActivity.this,ITResultAvtivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if(strBotoomPosition.equals("Available Subjects")){
                        i=new Intent(ProfessionalTopToBotomActivity.this,AvailableValidActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }

                    if(strBotoomPosition.equals("Fee Details")){
                        i=new Intent(ProfessionalTopToBotomActivity.this,FeesActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }

                    if(strBotoomPosition.equals("Progress Report")){
                        i=new Intent(ProfessionalTopToBotomActivity.this,ProgressReport.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }

                    if(strBotoomPosition.equals("Refer Friends")){
                        i=new Intent(ProfessionalTopToBotomActivity.this,ReferFriendActivty.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if(strBotoomPosition.equals("Question Bank")){
                        i=new Intent(ProfessionalTopToBotomActivity.this,QuestionView.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if(strBotoomPosition.equals("Contact Us")){
                        // A fresh dialog is built and shown on every tap.
                        ContactsDetails();
                    }
                    if(strBotoomPosition.equals("Invite Friends")){
                        shareTextUrl();
                    }
                }


            });

        }


        // Return the size of your itemsData (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Fixed at the array length, which is ten with the entries listed in init.
            return itemsData.length;
        }

        // inner class to hold a reference to each item of RecyclerView
        public class ViewHolder extends RecyclerView.ViewHolder {

            public   TextView txtViewTitle;
            public  ImageView imgViewIcon;
            public LinearLayout nav_menu;

            public ViewHolder(View itemLayoutView) {
                super(itemLayoutView);
                txtViewTitle = (TextView) itemLayoutView.findViewById(R.id.item_title);
                imgViewIcon = (ImageView) itemLayoutView.findViewById(R.id.item_icon);
                // The click listener is set on this container rather than on the item root view.
                nav_menu = (LinearLayout) itemLayoutView.findViewById(R.id.nav_menu);

            }
        }

    }


    @Override
    public void onBackPressed() {

        // The system back key goes through the same exit as the drawer close button instead of
        // simply popping this activity.
        backFuc();

    }

    @Override
    public void onClick(View v) {
        // The drawer button and the contact dialog's OK button share this listener and are told
        // apart by view id.
        if (v.getId() == R.id.btnDrawerClose) {
            backFuc();
        } else if (v.getId() == R.id.btnOk) {
            // ContactsDetails assigns the dialog before its OK button gets this listener, so the
            // field is set whenever this branch runs.
            ContactUsDailog.cancel();
        }
    }

    //Return to the professional home screen
    private void backFuc(){
        // The home screen is started explicitly before finishing, so leaving here lands there
        // whatever was below this activity in the stack.
        startActivity(new Intent(ProfessionalTopToBotomActivity.this,ProfessionalHome.class));
        finish();
        // Called after finish so the push-up animation governs the exit transition.
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }


    private void shareTextUrl() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Marks the chosen share target to be cleared from the task when the task is reset from
        // the launcher.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.example.elearning&hl=en");
        // Subject and text carry the same link, so a target that reads either field receives it.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.elearning&hl=en");

        // A chooser is shown even when one app is the default for plain text.
        startActivity(Intent.createChooser(share, "Share link!"));
    }

//COntact Details
    private void ContactsDetails(){
        ContactUsDailog = new Dialog(ProfessionalTopToBotomActivity.this);
        // Dialog requires window features to be requested before setContentView.
        ContactUsDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ContactUsDailog.setContentView(R.layout.professional_contact_details);
        btnOk = (Button)ContactUsDailog.findViewById(R.id.btnOk);
        // The activity's onClick handles this button by cancelling the dialog.
        btnOk.setOnClickListener(this);
        ContactUsDailog.show();

    }

    //Get Credential of Exam From Server for Exam

    private void GetOnlineExamResult() {
        // Each call creates a new task instance, because an AsyncTask can be executed only once.
        new GetOnlineExamResultAsys().execute();
    }

    /**
     * Runs the SOAP call off the main thread, returns the first reply property as text, and acts
     * on that text back on the main thread in onPostExecute.
     */
    private class GetOnlineExamResultAsys extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/GetSubDetails";
        public final String OPERATION_NAME = "GetSubDetails";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://acme-learning.example/service.asmx";

        /**
         * Stays null if the call fails with an I/O or parse error, since those are caught inside
         * and leave bodyIn unset.
         */
        private String resp;
        protected String doInBackground(String... param) {

            try {

                // Parameters are added in order, ITCode then ITPass, from the fields set just
                // before the task started.
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE,OPERATION_NAME);
                // Property which holds input parameters
                PropertyInfo unamePI = new PropertyInfo();
                // Set Name
                unamePI.setName("ITCode");
                // Set Value
                unamePI.setValue(ItUSerName);
                // Set dataType
                unamePI.setType(String.class);
                // Add the property to request object
                Request.addProperty(unamePI);

                PropertyInfo unamePI1 = new PropertyInfo();
                // Set Name
                unamePI1.setName("ITPass");
                // Set Value
                unamePI1.setValue(ItUserPassword);
                // Set dataType
                unamePI1.setType(String.class);
                // Add the property to request object
                Request.addProperty(unamePI1);

                SoapSerializationEnvelope en = new SoapSerializationEnvelope(SoapEnvelope.VER11);

                // Makes ksoap2 serialize the envelope in the style expected by .NET web services.
                en.dotNet = true;
                en.bodyOut = Request;
                HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    // Posts the request text, but onProgressUpdate ignores it.
                    publishProgress(Request.toString());
                    httpTransport.call(SOAP_ACTION, en);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // Only a non-null bodyIn is read; its first property is cast to a primitive and
                // turned into the reply string.
                if (en.bodyIn != null) {
                    SoapObject result = (SoapObject) en.bodyIn;
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                // Any other failure, such as a reply of an unexpected type failing the casts,
                // returns the exception message, which then goes through the same checks as a real
                // reply.
                resp = ex.getMessage();
            }
            return resp;
        }

        protected void onProgressUpdate(String... progress) {
        }

        protected void onPostExecute(String data) {

            try {
                // The reply is compared with the literal text of two single quotes and then with
                // the error text; a null result throws here and is caught below, so nothing
                // visible happens.
                if (!data.equals("''")) {
                    if (!data.equals("Wrong eappcode")) {

                        // Expects at least three dash-separated parts; for example a-b-c stores a,
                        // b and c, and any parts beyond the third are ignored. Fewer than three
                        // throw inside the try, so nothing is saved and the exam screen is not
                        // opened.
                        String[] split = data.split("-");
                        strMsWorld = split[0].toString();
                        strExcel = split[1].toString();
                        strPowerPoint = split[2].toString();

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences mySharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                        SharedPreferences.Editor editor = mySharedPreferences.edit();

                        editor.putString("mWord", strMsWorld);
                        editor.putString("mExel", strExcel);
                        editor.putString("mPowerpoint", strPowerPoint);
                        // commit writes synchronously, so the three values are stored before the
                        // exam screen is started.
                        editor.commit();

                        i=new Intent(ProfessionalTopToBotomActivity.this,OnlineExamDecActivity.class);
                        startActivity(i);

                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    } else {

                        // Shown only for this exact error text; any other non-empty reply is
                        // treated as data.
                        Toast.makeText(ProfessionalTopToBotomActivity.this, "Activate your account from nearest Acme Branch", Toast.LENGTH_SHORT).show();
                    }
                }
            }catch (Exception e){
                // Failures here are only logged, and the user sees no message.
                e.printStackTrace();
            }




        }
    }
}
