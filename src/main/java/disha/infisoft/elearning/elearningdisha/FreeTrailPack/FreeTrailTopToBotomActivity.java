/*
 * Runs a full-screen navigation menu for the free-trial area, built from a fixed list of titled
 * icons shown in a RecyclerView, with the stored user name and number in the header. Tapping a row
 * goes through the adapter's click listener, which matches the row title against string literals
 * and then opens another activity, shares the app link, shows a contact dialog or starts a
 * background SOAP request. The request reads stored exam credentials and posts a dash-separated
 * reply back to the UI thread, which saves three values into default SharedPreferences before
 * opening the exam screen. Closing or pressing back always restarts the free-trial home screen and
 * finishes this one.
 */
package disha.infisoft.elearning.elearningdisha.FreeTrailPack;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeTrailHPActivity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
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
import android.widget.Toast;

import disha.infisoft.elearning.elearningdisha.OldVersion.FAQActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.ItemData;
import disha.infisoft.elearning.elearningdisha.OldVersion.AvailableValidActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.ITResultAvtivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.OnlineExamDecActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.QuestionView;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.ITLoginCheckProfessionalActivity;
import disha.infisoft.elearning.elearningdisha.NewDesign.CheckIMEIITNewLayout;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class FreeTrailTopToBotomActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Drawer close button; its clicks and the contact dialog's OK button both go to this
     * activity's onClick.
     */
    private Button btnDrawerClose;
    private RecyclerView recyclerview;
    private LinearLayoutManager RecyclerViewLayoutManager;
    private Dialog dialog1;
    /**
     * Reused for every navigation intent, so it only ever holds the intent started most recently.
     */
    private Intent i;
    /**
     * Title of the row tapped last, compared against literals to pick the action.
     */
    private String strBotoomPosition;
    /**
     * Default SharedPreferences, read in init and read again from the click listener before the
     * SOAP call.
     */
    private SharedPreferences setting;
    private TextView txtName,txtNumber;
    private String Username,UserNumber;
    private Button btnOk,btnCancel;
    /**
     * Rebuilt on every Contact Us tap, so onClick cancels whichever dialog was created most
     * recently.
     */
    private Dialog ContactUsDailog;
    /**
     * Filled from the three dash-separated parts of the SOAP reply and saved under the keys mWord,
     * mExel and mPowerpoint.
     */
    private String strMsWorld, strExcel, strPowerPoint;
    /**
     * Exam credentials read from preferences just before the SOAP call and sent as ITCode and
     * ITPass.
     */
    private String ItUSerName, ItUserPassword;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the full-screen setup is in place when the layout is
        // first drawn.
        GeneralClass.FullScreen(this);
        setContentView(R.layout.main_testing_nav);
        init();

    }
    private void init() {
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys fall back to empty strings, so a user with nothing stored sees a blank name
        // and just "+91 " as the number.
        Username = setting.getString("UserNameWebservies","");
        UserNumber = setting.getString("UserNumberWebservies","");
        btnDrawerClose = (Button)findViewById(R.id.btnDrawerClose);
        btnDrawerClose.setOnClickListener(this);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerView);
        txtName = (TextView)findViewById(R.id.txtName);
        txtNumber = (TextView)findViewById(R.id.txtNumber);
        txtName.setText(Username);
        txtNumber.setText("+91 "+UserNumber);
        // The row order here is the on-screen order, and the titles are the keys the click
        // listener matches, so renaming one silently disables its action.
        ItemData itemsData[] = { new ItemData("Profile",R.drawable.user_profile_nav),
                new ItemData("Notification",R.drawable.notification_icon_nav),
                new ItemData("Help/FAQ",R.drawable.help_icon_nav),
                new ItemData("Other Available Subjects",R.drawable.free_trail_avilable),
                new ItemData("Question Bank",R.drawable.question_bank_icon),
                new ItemData("Professional Login",R.drawable.professional_icon),
                new ItemData("Contact Us",R.drawable.contact_icon_nav),
                new ItemData("Invite Friends",R.drawable.share_icon)};
        RecyclerViewLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(RecyclerViewLayoutManager);
        MyAdapter adapter = new MyAdapter(itemsData);
        recyclerview.setAdapter(adapter);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
    }
    @Override
    public void onBackPressed() {
        // Back does not simply pop this activity; it goes through the same path as the close
        // button.
        backFuc();
    }

    @Override
    public void onClick(View v) {
            // Both registered buttons share this listener, so the view id decides the action; any
            // other view id does nothing.
            if (v.getId() == R.id.btnDrawerClose) {
                backFuc();
            } else if (v.getId() == R.id.btnOk) {
                // btnOk exists only after ContactsDetails has built the dialog, so ContactUsDailog
                // is already set when this runs.
                ContactUsDailog.cancel();
        }
    }
    private void backFuc() {
        // Starts the home screen before finishing, so the user lands there even if this activity
        // was opened without one beneath it.
        startActivity(new Intent(FreeTrailTopToBotomActivity.this,FreeTrailHPActivity.class));
        finish();
        // Placed after startActivity and finish so the slide-up animation applies to this
        // transition.
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * Adapter over the fixed ItemData array; its position index lines up directly with the array.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private ItemData[] itemsData;

        public MyAdapter(ItemData[] itemsData) {
            this.itemsData = itemsData;
        }
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_layout, null);
            ViewHolder viewHolder = new ViewHolder(itemLayoutView);
            return viewHolder;
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.txtViewTitle.setText(itemsData[position].getTitle());
            holder.imgViewIcon.setImageResource(itemsData[position].getImageUrl());
            // A fresh listener is attached on every bind, replacing the one a recycled holder
            // carried, so a row always acts on its current position.
            holder.nav_menu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The literals below are all different and the chain uses separate ifs, so a
                    // tap matches at most one branch; a title matching none does nothing.
                    strBotoomPosition = itemsData[position].getTitle();
                    if (strBotoomPosition.equals("Notification")) {
                        i = new Intent(FreeTrailTopToBotomActivity.this, NotificationActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Profile")) {
                        i = new Intent(FreeTrailTopToBotomActivity.this,ProfileView.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Help/FAQ")) {
                        i = new Intent(FreeTrailTopToBotomActivity.this, FAQActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Professional Login")) {
                        i = new Intent(FreeTrailTopToBotomActivity.this,ITLoginCheckProfessionalActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Other Available Subjects")) {
                        i = new Intent(FreeTrailTopToBotomActivity.this,AvailableValidActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Question Bank")) {
                        i = new Intent(FreeTrailTopToBotomActivity.this,QuestionView.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("IT Challenge")) {
                        i = new Intent(FreeTrailTopToBotomActivity.this,CheckIMEIITNewLayout.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    // Checks connectivity first; the credentials are read at tap time so the
                    // request uses the latest stored values.
                    if (strBotoomPosition.equals("IT CHALLENGE EXAM")) {
                        if(GeneralClass.isConnected(getApplicationContext())) {
                            setting = PreferenceManager.getDefaultSharedPreferences(FreeTrailTopToBotomActivity.this);
                            ItUSerName = setting.getString("ItUSerName", "");
                            ItUserPassword = setting.getString("ItUserPassword", "");
                            GetOnlineExamResult();
                        }else
                            Toast.makeText(FreeTrailTopToBotomActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                    if (strBotoomPosition.equals("IT Result")) {
                        i = new Intent(FreeTrailTopToBotomActivity.this,ITResultAvtivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                    if (strBotoomPosition.equals("Invite Friends")) {
                        // Runs on the UI thread and opens a system chooser; nothing waits for its
                        // result.
                        shareTextUrl();
                    }
                    if (strBotoomPosition.equals("Contact Us")) {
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
                nav_menu = (LinearLayout)itemLayoutView.findViewById(R.id.nav_menu);
            }
        }
    }
    /**
     * Creates a new task on every call, since an AsyncTask instance can be executed only once.
     */
    private void GetOnlineExamResult() {
        GetOnlineExamResultAsys examResultAsys = new GetOnlineExamResultAsys();
        examResultAsys.execute();
    }
    /**
     * Fetches subject details over SOAP 1.1 on a background thread and handles the reply in
     * onPostExecute on the UI thread.
     */
    private class GetOnlineExamResultAsys extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetSubDetails";
        public final String OPERATION_NAME = "GetSubDetails";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "http://elearning.example/service.asmx";
        /**
         * Stays null if no body arrives, so onPostExecute then receives null.
         */
        private String resp;

        @Override
        protected String doInBackground(String... arg0) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo email = new PropertyInfo();
                email.setName("ITCode");
                email.setValue(ItUSerName);
                email.setType(String.class);
                request.addProperty(email);
                PropertyInfo itPass = new PropertyInfo();
                itPass.setName("ITPass");
                itPass.setValue(ItUserPassword);
                itPass.setType(String.class);
                request.addProperty(itPass);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Sets the .NET-style envelope serialization the ASMX endpoint expects.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // Hands the request text to onProgressUpdate, which leaves it unused.
                    publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e2) {
                    e2.printStackTrace();
                }
                // get the response
                SoapObject response = null;
                if (envelope.bodyIn != null) {
                    // If bodyIn is not a SoapObject, this cast throws, and the outer catch returns
                    // the exception message as the result.
                    response = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                // The error text is returned in place of a reply, so onPostExecute treats it like
                // server data and then splits or skips it.
                resp = e1.getMessage();
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A reply of two single quotes is treated as empty and ignored without any
                // message; a null result throws here and is swallowed by the catch below.
                if (!result.equals("''")) {
                    if (!result.equals("Wrong eappcode")) {
                        // Expects three dash-separated parts, for example "12-34-56" giving mWord
                        // "12", mExel "34" and mPowerpoint "56"; with fewer than three parts the
                        // indexing throws, the catch swallows it, and nothing is saved or opened.
                        String[] parts = result.split("-");
                        strMsWorld = parts[0].toString();
                        strExcel = parts[1].toString();
                        strPowerPoint = parts[2].toString();
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                        editor.putString("mWord",strMsWorld);
                        editor.putString("mExel",strExcel);
                        editor.putString("mPowerpoint",strPowerPoint);
                        // commit writes synchronously, so the values are stored before
                        // OnlineExamDecActivity starts and reads them.
                        editor.commit();
                        i = new Intent(FreeTrailTopToBotomActivity.this, OnlineExamDecActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        // Only this exact reply text triggers the activation toast; any other
                        // non-empty reply is parsed as data.
                        Toast.makeText(FreeTrailTopToBotomActivity.this, "Activate your account from nearest Acme Branch", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }
    private void shareTextUrl() {
        // Sends plain text through ACTION_SEND, with the same link used as both subject and body,
        // and lets the user pick the receiving app.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // With this flag, a task reset clears the activity started from the share intent.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT,"https://play.google.com/store/apps/details?id=disha.infisoft.elearning.elearningdisha&hl=en");
        share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=disha.infisoft.elearning.elearningdisha&hl=en");
        // The chooser wraps the intent, so the user picks an app on every share instead of a
        // default being used.
        startActivity(Intent.createChooser(share, "Share link!"));
    }
    private void ContactsDetails() {
        ContactUsDailog = new Dialog(this);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        ContactUsDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ContactUsDailog.setContentView(R.layout.contact_details);
        btnOk = (Button) ContactUsDailog.findViewById(R.id.btnOk);
        // Routes the OK tap to the activity's onClick, which cancels the dialog.
        btnOk.setOnClickListener(this);
        ContactUsDailog.show();
    }
}
