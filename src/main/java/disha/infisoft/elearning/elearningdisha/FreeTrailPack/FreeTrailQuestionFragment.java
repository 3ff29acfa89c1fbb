/*
 * Shows three course cards and opens NPDescActivity for the card the user taps. onCreateView
 * inflates the layout, reads the stored CustomerId and calls init. init finds the three CardViews
 * and registers the fragment itself as their click listener. onClick maps the tapped view's id to
 * a course-name string and hands it to getPracticeQuestion, which builds the intent and plays a
 * slide transition.
 */
package disha.infisoft.elearning.elearningdisha.FreeTrailPack;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPDescActivity;
import disha.infisoft.elearning.elearningdisha.R;

public class FreeTrailQuestionFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private SharedPreferences setting;
    private String UserId;

    private CardView CArdMsWord, CArdMsExcel, CArdMsPowerPoint;
    private Intent intent;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("onCreateView", "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_student_question,
                container, false);
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // If no CustomerId is stored, this yields an empty string rather than null.
        UserId = setting.getString("CustomerId", "");
        init();

        return rootView;
    }

    private void init() {
CArdMsWord=(CardView)rootView.findViewById(R.id.CArdMsWord) ;
        CArdMsExcel=(CardView)rootView.findViewById(R.id.CArdMsExcel) ;
        CArdMsPowerPoint=(CardView)rootView.findViewById(R.id.CArdMsPowerPoint) ;
// All three cards share this fragment as their listener, so onClick has to tell them apart by view
// id.
CArdMsWord.setOnClickListener(FreeTrailQuestionFragment.this);
        CArdMsExcel.setOnClickListener(FreeTrailQuestionFragment.this);
        CArdMsPowerPoint.setOnClickListener(FreeTrailQuestionFragment.this);
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
      // A view id that matches none of the three cards falls through and starts nothing.
      if (view.getId() == R.id.CArdMsWord) {
          getPracticeQuestion("Ms Word");
      } else if (view.getId() == R.id.CArdMsExcel) {
          getPracticeQuestion("Ms Excel ");
      } else if (view.getId() == R.id.CArdMsPowerPoint) {
          getPracticeQuestion("Ms Power Point ");
      }
    }

    /**
     * Opens NPDescActivity for one course. MockFlag is always sent as an empty string.
     */
    private void getPracticeQuestion(String courceName) {
        intent = new Intent(getActivity(), NPDescActivity.class);
        // QuestionFragment sends its course name under this same key, so NPDescActivity receives a
        // choice from either screen the same way.
        intent.putExtra("CourceNameSplit", courceName);
        intent.putExtra("MockFlag", "");
        startActivity(intent);

        // The transition is set after startActivity so that it applies to that launch.
        // getActivity() must still return the host here, so the fragment has to be attached when a
        // card is tapped.
        getActivity().overridePendingTransition(
                R.anim.slide_from_right, R.anim.slide_to_left);
    }


}
