/*
 * Shows a home screen with an eight-tile grid menu and a navigation drawer, where each tile opens
 * another screen or a referral dialog depending on flags stored in the default SharedPreferences.
 * onCreate reads the device id or demo value and the referral data from those preferences, then
 * builds the grid from two parallel lists. Each time the activity resumes with a network
 * connection, it starts the notification service and runs a background SOAP call. That call sends
 * the IMEI field and stores the returned course name under "USerCourceName". The Subscribed and
 * Question Bank tiles read that stored name only when they are tapped.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.ServicesPack.NotificaionServices;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;

import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class  HomePage extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private String strResult;
    ProgressDialog pDialog;

    private SharedPreferences setting;
    /**
     * These are filled once in onCreate from preferences; DemoIMEI and FreeTrial both come from
     * the "IMEI" key, so they always hold the same string, and "1" is the value the click handlers
     * treat as restricted mode.
     */
    private String  IMEI,UserAppCode,DemoIMEI,Countstr,FreeTrial,UserRefCodeSend,USerCourceName;
    private Dialog dialog;
    private Button btnClose,btnCode,txtShare,btnFAQ;
    private TextView RtxtReferView;
    VideoView videoview;
    private Toolbar toolbar;
    private GridView gridView;
    private GridviewAdapter mAdapter;
    /**
     * listCountry and listFlag are parallel: the title at index i belongs to the drawable at index
     * i, and the adapter indexes both with the same position.
     */
    private ArrayList<String> listCountry;
    private ArrayList<Integer> listFlag;
    /**
     * Holds the title of the most recently tapped tile; it only selects which branch of the click
     * handler runs.
     */
    private String CoureceVideoLink;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key defaults to "", which never equals "1", so a fresh install takes the
        // device-id path below.
        DemoIMEI = setting.getString("IMEI","");
        FreeTrial = setting.getString("IMEI","");
        UserRefCodeSend = setting.getString("UserRefCodeSend","");
        UserAppCode =setting.getString("UserAppCode","");
        Countstr =setting.getString("Count","");
        // When the stored value is "1", IMEI becomes the string "1" itself, and that is what
        // GetCourceName sends to the service.
        if(!DemoIMEI.equals("1")){
            IMEI = GeneralClass.getDeviceId(this);}else {
            IMEI = DemoIMEI;
        }
///////////////////////////////Menu/////////////////////////////////////////
        prepareList();
        // prepareList must have run first, because the adapter keeps the two list references it is
        // given and reads them on every getView.
        mAdapter = new GridviewAdapter(HomePage.this, listCountry, listFlag);
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(mAdapter);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match whether the drawer is currently open or
        // closed.
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getHeaderView(0);
    }
    /**
     * The titles added here double as the keys the grid click handler compares with equals, so a
     * title changed here without changing the matching check leaves that tile doing nothing when
     * tapped.
     */
    public  void  prepareList()
    {
        listCountry = new ArrayList<String>();
        listCountry.add("Available Subjects");
        listCountry.add("Subscribed");
        listCountry.add("Offers");
        listCountry.add("Question Bank");
        listCountry.add("Mock Test");
        listCountry.add("FAQ");
        listCountry.add("My Invitations");
        listCountry.add("Examination");

        listFlag = new ArrayList<Integer>();
        listFlag.add(R.drawable.availablesubjects);
        listFlag.add(R.drawable.subscribed);
        listFlag.add(R.drawable.offers_home);
        listFlag.add(R.drawable.question_bank);
        listFlag.add(R.drawable.mocktest_home);
        listFlag.add(R.drawable.faq_home);
        listFlag.add(R.drawable.myen);
        listFlag.add(R.drawable.exam);
    }
    /**
     * Binds each title and icon to a grid cell and attaches the tile's click behaviour; it is an
     * inner class so the handlers can use HomePage's fields and start activities directly.
     */
    private class GridviewAdapter extends BaseAdapter {
        private Activity activity;
        private ArrayList<String> listCountry;
        private ArrayList<Integer> listFlag;

        public GridviewAdapter(Activity activity, ArrayList<String> listCountry,
                               ArrayList<Integer> listFlag) {
            this.listCountry = listCountry;
            this.listFlag = listFlag;
            this.activity = activity;
        }
        @Override
        public int getCount() {
            // The grid size comes from the titles list alone, so listFlag must be at least as long
            // or getView throws for the extra positions.
            return listCountry.size();
        }
        @Override
        public String getItem(int location) {
            return listCountry.get(location);
        }
        @Override
        public long getItemId(int position) {
            // Every position reports id 0; click handling does not use ids because a listener is
            // attached to each cell's layout instead.
            return 0;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();
            ViewHolder holder;
            View rowView = convertView;
            if (convertView == null) {
                holder = new ViewHolder();
                rowView = inflater.inflate(R.layout.grid_item, null);
                // locate the views in the view holder
                holder.txtViewTitle = (TextView) rowView.findViewById(R.id.text);
                holder.imgViewFlag = (ImageView) rowView.findViewById(R.id.picture);
                holder.linerLayout = (LinearLayout) rowView.findViewById(R.id.linerLayout);
                // store the holder with the view.
                rowView.setTag(holder);

            } else {
                holder = (ViewHolder) rowView.getTag();
            }

            holder.txtViewTitle.setText(listCountry.get(position));
            holder.imgViewFlag.setImageResource(listFlag.get(position));
            holder.imgViewFlag.setImageResource(listFlag.get(position));
            // A fresh listener is set on every bind, so a recycled cell always captures its
            // current position rather than the one it was first built for.
            holder.linerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View s) {
                    // Example: tapping position 4 yields "Mock Test"; with FreeTrial "1" it shows
                    // a toast, otherwise it opens MockTest with TestType "MockTest" and finishes
                    // HomePage.
                    CoureceVideoLink = listCountry.get(position);
                    if (CoureceVideoLink.equals("Available Subjects")) {
                        if(DemoIMEI.equals("1")){
                            Intent i = new Intent(HomePage.this, AvailableValidActivity.class);
                            i.putExtra("OldHome", true);
                            startActivity(i);
                            // Each launch from this grid but the exam's finishes HomePage, so it is not
                            // left on the back stack behind the new screen.
                            finish();
                        }else {
                            Intent i = new Intent(HomePage.this, AvailableValidActivity.class);
                            i.putExtra("OldHome", true);
                            startActivity(i);
                            finish();
                        }
                    } else if (CoureceVideoLink.equals("Subscribed")) {
                        // In restricted mode ("1"), Subscribed only shows a toast and stays on
                        // this screen.
                        if(FreeTrial.equals("1")){
                            Toast.makeText(HomePage.this,"Activate your account from nearest Northwind Branch",Toast.LENGTH_SHORT).show();
                        }else {
                            // The course name is read at tap time, so it reflects what
                            // GetCourceName stored on the latest connected resume, or "" if
                            // nothing has been stored yet.
                            USerCourceName = setting.getString("USerCourceName", "");
                            Intent intent = new Intent(HomePage.this, CourceViewActivity.class);
                            intent.putExtra("SelectCourceName", USerCourceName);
                            startActivity(intent);
                            finish();
                        }
                    } else if (CoureceVideoLink.equals("Offers")) {
                        Intent i = new Intent(HomePage.this, OffersActivity.class);
                        startActivity(i);
                        finish();
                    } else if (CoureceVideoLink.equals("Question Bank")) {
                        // Question Bank has no restricted-mode check and passes the stored course
                        // name, which may be "".
                        USerCourceName = setting.getString("USerCourceName","");
                        Intent i = new Intent(HomePage.this, QuestionView.class);
                        i.putExtra("SelectCourceName",USerCourceName);
                        startActivity(i);
                        finish();
                    } else if (CoureceVideoLink.equals("Mock Test")) {
                        if(FreeTrial.equals("1")){
                            Toast.makeText(HomePage.this,"You Are Not Authorized",Toast.LENGTH_SHORT).show();
                        }else {
                            Intent intent = new Intent(HomePage.this, MockTest.class);
                            intent.putExtra("TestType", "MockTest");
                            startActivity(intent);
                            finish();
                        }
                    }else if (CoureceVideoLink.equals("FAQ")) {
                        Intent i = new Intent(HomePage.this, FAQActivity.class);
                        i.putExtra("OldHome", true);
                        startActivity(i);
                        finish();
                    }else if (CoureceVideoLink.equals("My Invitations")) {
                        if(FreeTrial.equals("1")){
                            Toast.makeText(HomePage.this,"You Are Not Authorized",Toast.LENGTH_SHORT).show();
                        }else {
                        // Opens the referral dialog on top of HomePage without finishing it.
                        invitation();
                        }
                    }else if (CoureceVideoLink.equals("Examination")) {
                        // As HomeGride's tile: the exam's back only closes it, so HomePage stays.
                        startActivity(new Intent(HomePage.this, OnlineExamDecActivity.class));
                    }
                }
            });
            return rowView;
        }
        /**
         * Holds the three views found once per inflated cell, so recycled cells skip the
         * findViewById lookups.
         */
        public class ViewHolder {
            public TextView txtViewTitle;
            public ImageView imgViewFlag;
            public LinearLayout linerLayout;

        }
    }
/////Resume////
    @Override
    protected void onResume() {
        super.onResume();
// With no connection, neither the service nor the course-name request starts, and the previously
// stored course name remains in use.
if (GeneralMethod.isConnected(getApplicationContext())) {
    GetCourceName();
    // Calling startService on every connected resume sends another start request to the same
    // service instead of creating a second instance.
    startService(new Intent(this, NotificaionServices.class));
}
    }
    private void GetCourceName() {
        // The task takes no parameters; it reads the IMEI field set in onCreate.
        String[] paramff = new String[0];;
        // A new task object is created on each call because an AsyncTask instance can be executed
        // only once.
        new GetCourceName().execute(paramff);
    }
    private void invitation(){
        dialog = new Dialog(HomePage.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.invitation);

        // Back presses and outside taps do not close the dialog; only btnClose or btnFAQ dismiss
        // it.
        dialog.setCancelable(false);

        btnClose = (Button) dialog.findViewById(R.id.btnClose);
        RtxtReferView = (TextView) dialog.findViewById(R.id.RtxtReferView);
        btnCode = (Button) dialog.findViewById(R.id.btnCode);

        txtShare = (Button) dialog.findViewById(R.id.txtShare);
        btnFAQ = (Button) dialog.findViewById(R.id.btnFAQ);
        // The code and count are shown exactly as stored; an empty Countstr gives "My Referrals  (
        // ) ".
        btnCode.setText(UserAppCode);
        RtxtReferView.setText("My Referrals  ( " + Countstr +" ) ");
        txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTextUrl1();
            }
        });
        btnFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the FAQ screen starts and HomePage finishes, so
                // its window is not left showing on a finishing activity.
                dialog.cancel();
                Intent i = new Intent(HomePage.this, FAQ_Activity.class);
                startActivity(i);
                finish();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
    private void shareTextUrl1(){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // If the task is later reset from the launcher, this flag clears the share target activity
        // out of it.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
////////////////////////////////////Short Url///////////
        String douUrl = "https://goo.gl/lgC356 \n" +
                " Invited Code : "+ UserRefCodeSend;;
        share.putExtra(Intent.EXTRA_SUBJECT, "Northwind's - eLearning");
        // The shared text is a fixed link line followed by the stored referral code, which is
        // empty if "UserRefCodeSend" was never saved.
        share.putExtra(Intent.EXTRA_TEXT, douUrl );
        // The chooser makes the user pick a target app on every share instead of reusing a
        // default.
        startActivity(Intent.createChooser(share, "Share link!"));
    }
  ///////////////////////////////Menu/////////////////////////////////////////
    @Override
    public boolean onNavigationItemSelected(MenuItem item){

        // Returning false leaves the tapped drawer item unhighlighted, and no drawer item leads
        // anywhere.
        return false;
    }
 ///////////////////////////Async Task for Get Cource Name//////////////////////////////
    private class GetCourceName extends AsyncTask<String, String, String> {
        private String resp;
        /**
         * The SOAP action is the target namespace followed by the operation name, and the server
         * matches requests on it.
         */
        public final String SOAP_ACTION = "http://tempuri.org/getCourseName";
        public final String OPERATION_NAME = "getCourseName";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://service-host.example/service.asmx";
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The request carries a single string parameter named "IMEI".
                SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE,OPERATION_NAME);
                PropertyInfo propInfo1=new PropertyInfo();
                propInfo1.setName("IMEI");
                propInfo1.setValue(IMEI);
                propInfo1.setType(String.class);
                soapObject.addProperty(propInfo1);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet true makes ksoap2 serialize parameters in the namespace-qualified form
                // that ASMX web services expect.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(soapObject);

                HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // The request text is published as progress, but onProgressUpdate is empty, so
                    // nothing is shown.
                    publishProgress(new String[] { soapObject.toString() });
                    // An IOException or parse error is only logged here; bodyIn then stays null,
                    // resp stays null, and onPostExecute stores nothing.
                    httpTransportSE.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    // The response's first property is read as a primitive; a response in any
                    // other shape throws here and falls to the outer catch.
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapPrimitive sResponse = (SoapPrimitive) ((SoapObject) result).getProperty(0);
                    this.resp = sResponse.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while building the request or reading the response gives no result.
                this.resp = null;
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }
        @Override
        protected void onPostExecute(String s) {
            try {
                // A failed call keeps the name stored before.
                if (s == null) return;
                // On success the name goes into both strResult and the "USerCourceName" preference
                // that the Subscribed and Question Bank tiles read.
                strResult = s;
                setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                final SharedPreferences.Editor editor = setting.edit();
                editor.putString("USerCourceName", strResult);
                // commit writes synchronously on the main thread, so the name is saved before any
                // later tile tap reads it.
                editor.commit();
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
