/*
 * Builds its tab view and, only when a network is reported, loads the web mock test for the
 * subject id stored under "ItChallangeSubject"; offline it shows a toast and returns the layout
 * with nothing loaded.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;

/**
 * Third tab of SelectCourceExam: the practice mock test page of the IT-challenge subject
 * ("ItChallangeSubject"), beside PraticeExam's question bank.
 */
public class MockIT extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.it_web, container, false);
        // The check happens once at view creation; a connection arriving later does not reload the
        // page.
        if (GeneralMethod.isConnected(getActivity())) {
            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
            WebView mywebview = rootView.findViewById(R.id.webView1);
            // A missing preference appends an empty value, so the page gets an empty
            // Subjecttypeid.
            mywebview.loadUrl("https://portal.example/ITTest.aspx?Subjecttypeid=" + setting.getString("ItChallangeSubject", ""));
        } else {
            Toast.makeText(getActivity(), "No internet connection!", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }
}
