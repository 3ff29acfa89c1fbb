/*
 * Home screen of the professional section, made of a three-tab ViewPager of fragments, a toolbar
 * showing the stored user name, and a button that moves on to ProfessionalTopToBotomActivity. On
 * each resume with a connection, it starts the ProfileServies service and a CheckVersion task.
 * CheckVersion asks the CheckVer SOAP method for a version string and shows an update dialog when
 * that string differs from the one hard-coded in onPostExecute. The system back key does not close
 * the screen directly; it asks for confirmation first.
 */
package disha.infisoft.elearning.elearningdisha.ProfessinalPack;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.tabs.TabLayout;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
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

public class ProfessionalHome extends AppCompatActivity implements View.OnClickListener {

    private Button buttonOpen;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TextView txtToolbarName;
    private SharedPreferences setting;
    private String UserId;
    private String appVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.main_home_professional);
        // The user name is read once, in onCreate, so later changes to the preference show only
        // after the activity is recreated. A missing key gives an empty toolbar title.
        setting=PreferenceManager.getDefaultSharedPreferences(this);
        UserId=setting.getString("UserNameWebservies","");
        init();
    }

    private void init(){
        buttonOpen=findViewById(R.id.button_open);
        viewPager=findViewById(R.id.container);
        tabLayout=findViewById(R.id.tabs);
        txtToolbarName=findViewById(R.id.txtToolbarName);

        buttonOpen.setOnClickListener(this);

        // The pager gets an adapter only when it is found; setupWithViewPager then builds one tab
        // per adapter page, titled by getPageTitle.
        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        tabLayout.setupWithViewPager(viewPager);
        txtToolbarName.setText(UserId);
    }

    /**
     * Tab order follows the order of the addFragment calls: position 0 is Subscribed, 1 is
     * Question Bank and 2 is Mock Test.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager());
        adapter.addFragment(new SubscribeFragment(), "Subscribed");
        adapter.addFragment(new ProfessionalQuestionFragment(), "Question Bank");
        adapter.addFragment(new ProfessionalMockTest(), "Mock Test");
        viewPager.setAdapter(adapter);
    }
    /**
     * Keeps fragments and titles in two parallel lists that are filled only through addFragment,
     * so index i of one always matches index i of the other.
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
            // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
            // the position yet, so the stored instance is used on first display.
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
        // Both calls repeat on every resume while connected, so the update dialog can appear again
        // after the user returns from the browser or another screen.
        if(GeneralClass.isConnected(getApplicationContext())){
            //check new version available
            CheckVersion();
            ProfileDetails();
        }
    }

    private void ProfileDetails(){
        // The service is started rather than bound, so this screen receives no result from it
        // directly.
        Intent intent=new Intent(getApplicationContext(), ProfileServies.class);
        startService(intent);
    }

    private void CheckVersion(){
        // A new task is made on each call, since an AsyncTask can be executed only once.
        disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalHome.CheckVersion checkVersion=new CheckVersion();
        checkVersion.execute();
    }

    @Override
    public void onBackPressed() {
        confirmation();
    }

    private class CheckVersion extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/CheckVer";
        public final String OPERATION_NAME = "CheckVer";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learnapp.example/service.asmx";
        private String resp;

        @Override
        protected String doInBackground(String... strings) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("IMEI");
                // Sends the same fixed IMEI value "1" as the notification request does.
                propertyInfo.setValue("1");
                propertyInfo.setType(String.class);
                request.addProperty(propertyInfo);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.bodyOut = request;

                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
                // Transport and parse errors are only logged, and the bodyIn check below then
                // decides whether any version was received.
                try {
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envelope);
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    SoapObject resSOAP = (SoapObject) envelope.bodyIn;
                    // The first property of the response is read as a plain string holding the
                    // server's current version.
                    resp = ((SoapPrimitive) resSOAP.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = null;
            }

            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                //Result From WebService
                if (GeneralClass.isNotNull(s)) {
                    appVersion = "2.3.11";
                    // Any difference triggers the dialog, not only a newer server version. Against
                    // "2.3.11", a reply of "2.3.10" also prompts an update.
                    if (!appVersion.equals(s)) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(ProfessionalHome.this);
                        builder.setTitle("New Version is Now Available");
                        builder.setMessage("With this new version you have access to more customization feature.\n\nPlease click the button below to update your dashboard.");
                        // Not cancelable, so the user must choose Update or Skip.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the fixed update link with ACTION_VIEW in whatever app
                                // handles it, then closes the dialog; this screen stays
                                // underneath.
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse("https://goo.gl/lgC356"));
                                startActivity(i);
                                dialog.dismiss();
                            }
                        });

                        // Skip only closes the dialog, so the next connected resume asks again.
                        builder.setNegativeButton("Skip", (dialog, which) -> {
                            dialog.cancel();
                        });
                        builder.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The cancel text is set, but showCancelButton(false) hides that button, so only Yes is
     * offered, and Yes finishes the activity.
     */
    private void confirmation(){
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Do you want to exit.")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View view) {
       // finish follows startActivity so this screen leaves the back stack. The push-up animation
       // is set right after finish so it applies to that switch.
       if (view.getId() == R.id.button_open) {
           startActivity(new Intent(ProfessionalHome.this, ProfessionalTopToBotomActivity.class));
           finish();
           overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
       }
    }
}
