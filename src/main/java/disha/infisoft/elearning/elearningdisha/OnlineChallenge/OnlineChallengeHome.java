/*
 * Hosts three tab pages in a ViewPager, shows the stored user name in the toolbar, and on every
 * resume with a connection refreshes account data from a SOAP service. onResume rereads the stored
 * credentials, then starts a version check that may show an update dialog, starts a profile
 * service, and launches a subject-details request. That request's reply is split into three values
 * saved to shared preferences. The two requests run as separate AsyncTasks and share only the
 * activity fields set before they start. The button moves to another activity and finishes this
 * one.
 */
package disha.infisoft.elearning.elearningdisha.OnlineChallenge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.MyApplication;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfileServies;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class OnlineChallengeHome extends AppCompatActivity implements View.OnClickListener {
    private Button button_open;
    private SharedPreferences setting;
    private String UserId, ItUSerName, ItUserPassword, appVersion, strMsWorld, strExcel, strPowerPoint;
    private TextView txtToolbarName;
    TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_home_professional);
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to an empty string; the same value becomes the toolbar text in init and is read
        // again in onResume.
        UserId = setting.getString("UserNameWebservies", "");
        // These credentials default to empty strings and are later sent as the ITCode and ITPass
        // parameters of the subject-details request.
        ItUSerName = setting.getString("ItUSerName", "");
        ItUserPassword = setting.getString("ItUserPassword", "");
        init();
    }

    private void init() {
        button_open = (Button) findViewById(R.id.button_open);
        button_open.setOnClickListener(this);

        ViewPager viewPager = (ViewPager) findViewById(R.id.container);
        // setupViewPager runs only when the layout contains the pager.
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        txtToolbarName = (TextView) findViewById(R.id.txtToolbarName);
        // Linking after the adapter is set lets the tab layout create one tab per page, labelled
        // from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        txtToolbarName.setText(UserId);
    }

    // Fills the ViewPager with the tab fragments
    private void setupViewPager(ViewPager viewPager) {
        // The order of the addFragment calls sets the tab order: subject list, practice questions,
        // then mock test.
        Adapter adapter = new Adapter(getSupportFragmentManager());
        adapter.addFragment(new OnlineChallengeFirstFragment(), "Subject");
        adapter.addFragment(new OnlineChallengeQuestionFragment(), "Practice Questions");
        // The newline in this title splits the tab's label over two lines.
        adapter.addFragment(new OnlineMockFragment(), "Practice \nMock Test");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so one index
     * selects a page and its title, and getCount follows the fragment list.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyApplication) getApplication()).setNotification();
        if (GeneralClass.isConnected(getApplicationContext())) {
            // Preferences are read again here, so credentials saved after onCreate reach the
            // requests started below, which read these fields when they run.
            setting = PreferenceManager.getDefaultSharedPreferences(this);
            UserId = setting.getString("UserNameWebservies", "");
            ItUSerName = setting.getString("ItUSerName", "");
            ItUserPassword = setting.getString("ItUserPassword", "");
            CheckVersion();
            ProfileDetails();
            GetOnlineExamResult();
        }
    }

    private void GetOnlineExamResult() {
        new GetOnlineExamResultAsys().execute();
    }

    // Profile Details
    private void ProfileDetails() {
        // Starting the service again while it is running delivers another start request to the
        // same service instance.
        Intent i = new Intent(getApplicationContext(), ProfileServies.class);
        startService(i);
    }

    private void CheckVersion() {
        new CheckVersion().execute();
    }

    /**
     * Asks the service for the current version string, and in onPostExecute compares it with this
     * app's version text.
     */
    private class CheckVersion extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/CheckVer";
        public final String OPERATION_NAME = "CheckVer";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {
            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo InputPd = new PropertyInfo();
                InputPd.setName("IMEI");
                // The IMEI parameter here is always the fixed value 1, not the stored identifier.
                InputPd.setValue("1");
                InputPd.setType(String.class);
                request.addProperty(InputPd);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(request.toString());
                    //Execute
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (XmlPullParserException e1) {
                    e1.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    SoapObject resSOAP = (SoapObject) envelope.bodyIn;
                    String result = ((SoapPrimitive) resSOAP.getProperty(0)).toString();
                    resp = result;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure returns null here, unlike the subject-details task, which returns
                // the exception message.
                resp = null;
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... result) {
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // When doInBackground failed, result is null and does not reach the comparison
                // below.
                if (GeneralClass.isNotNull(result)) {
                    // Compare the server's version with this app's version
                    appVersion = "2.3.11";
                    // Any reply that differs from the app's text shows the dialog, even an older
                    // number or another format: replies of 2.3.12 and 2.3.10 both prompt, and only
                    // an exact match stays silent.
                    if (!appVersion.equals(result)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(OnlineChallengeHome.this);
                        builder.setTitle("New Version is Now Available");
                        builder.setMessage("With this new version you have access to more customization feature.\n\nPlease click the button below to update your dashboard.");
                        // Back presses cannot close the dialog, so the user must pick Update or
                        // Skip.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Update",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Opens the update page in whichever app handles web
                                        // links, then closes the dialog.
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://elearning.example/update"));
                                        startActivity(browserIntent);
                                        dialog.dismiss();
                                    }

                                }
                        );
                        builder.setNegativeButton("Skip",
                                (dialog, which) -> dialog.cancel());
                        builder.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Loads the subject details from the web service
    private class GetOnlineExamResultAsys extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetSubDetails";
        public final String OPERATION_NAME = "GetSubDetails";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {

            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);


                PropertyInfo InputPd = new PropertyInfo();
                InputPd.setName("ITCode");
                InputPd.setValue(ItUSerName);
                InputPd.setType(String.class);
                request.addProperty(InputPd);

                InputPd = new PropertyInfo();
                InputPd.setName("ITPass");
                InputPd.setValue(ItUserPassword);
                InputPd.setType(String.class);
                request.addProperty(InputPd);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(request.toString());
                    //Execute
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (XmlPullParserException e1) {
                    e1.printStackTrace();
                }

                if (envelope.bodyIn != null) {

                    SoapObject resSOAP = (SoapObject) envelope.bodyIn;
                    String result = ((SoapPrimitive) resSOAP.getProperty(0)).toString();
                    resp = result;
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... result) {
        }
        @Override
        protected void onPostExecute(String result) {
            try {
                // Two reply texts are treated as no data and leave the stored values unchanged; a
                // null reply makes equals throw, and the catch absorbs it.
                if (!result.equals("''") && !result.equals("Wrong eappcode")) {
                    // The reply needs at least three hyphen-separated parts. A-B-C stores A under
                    // mWord, B under mExel and C under mPowerpoint. With fewer parts an index
                    // exception is thrown before the editor is created, so nothing is saved; parts
                    // after the third are ignored.
                    String[] strings = result.split("-");
                    strMsWorld = strings[0].toString();
                    strExcel = strings[1].toString();
                    strPowerPoint = strings[2].toString();
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    editor.putString("mWord", strMsWorld);
                    editor.putString("mExel", strExcel);
                    editor.putString("mPowerpoint", strPowerPoint);
                    // commit writes synchronously on the main thread, and its success flag is not
                    // checked.
                    editor.commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // finish removes this screen from the back stack, and calling overridePendingTransition
        // right after startActivity and finish applies the push-up animation to this switch.
        if (v.getId() == R.id.button_open) {
            startActivity(new Intent(OnlineChallengeHome.this, OnlineChanllengeTopToBotomActivity.class));
            finish();
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        }
    }

}
