/*
 * Fragment that shows a practice question bank in a WebView for the subject stored under
 * ItChallangeSubject in default shared preferences. init runs on each onCreateView, after the
 * layout is inflated, because it looks the WebView up in rootView.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;

public class PraticeExam extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.it_web, container, false);

        init();

        return rootView;
    }

    private void init() {

        if (GeneralMethod.isConnected(getActivity())) {

            setting = PreferenceManager.getDefaultSharedPreferences(getActivity());

            // An unset subject gives an empty string, so the page then loads with an empty
            // Subjecttypeid.
            ItChallangeSubject = setting.getString("ItChallangeSubject","");


            mywebview = (WebView) rootView.findViewById(R.id.webView1);

            mywebview.loadUrl("https://portal.example/questionBank.aspx?Subjecttypeid=" + ItChallangeSubject);

        } else {
            // Offline, only a toast appears and nothing is loaded into the WebView.
            Toast.makeText(getActivity(), "No internet connection!", Toast.LENGTH_SHORT).show();
        }

    }


    //Variable Start
    private View rootView;

    private WebView mywebview;

    private TelephonyManager telephonyManager;
    private String IMEI;
    private SharedPreferences setting;
    private String ItChallangeSubject;
    //Variable End
}
