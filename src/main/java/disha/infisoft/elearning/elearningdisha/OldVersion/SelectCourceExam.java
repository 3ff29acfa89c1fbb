/*
 * Shows a three-tab screen for a selected course. onCreate reads the CaseDetailsId extra, places
 * an ITVideo fragment in the container, then wires the ViewPager and TabLayout, and last sets up
 * the toolbar. The inner pager adapter maps positions 0, 1 and 2 to the ITVideo, PraticeExam and
 * MockIT fragments, and gives each tab its title. The toolbar title shows the CaseDetailsId
 * string, so SetUpToolBar has to run after that field is read. Pressing back finishes the activity
 * with a slide animation.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import disha.infisoft.elearning.elearningdisha.R;

public class SelectCourceExam extends AppCompatActivity
{
    private ViewPager mViewPager;
    private Button btnAdd;
    private TextView txtSelectCourcse;
    private String CaseDetailsId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_cource_exam);
        CaseDetailsId =getIntent().getStringExtra("CaseDetailsId");
        ITVideo firstFragment = new ITVideo();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,firstFragment).commit();

        setUpViewPager();
        SetUpToolBar();


    }

    private void setUpViewPager() {
        // The adapter uses the activity's support fragment manager to create the page fragments
        // and keep them attached.
        SectionsPagerAdapter1 mSectionsPagerAdapter = new SectionsPagerAdapter1(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager makes one tab per adapter page and labels it with getPageTitle, so
        // the adapter must be set before this call.
        tabLayout.setupWithViewPager(mViewPager);
    }
    private void SetUpToolBar()
    {
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title view is looked up inside the toolbar rather than the whole layout.
        txtSelectCourcse = toolbar.findViewById(R.id.txtSelectCourcse);
        txtSelectCourcse.setText(CaseDetailsId);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        getWindow().getDecorView().setLayoutDirection(1024);

    }

    private class SectionsPagerAdapter1 extends FragmentPagerAdapter {

        public SectionsPagerAdapter1(FragmentManager fm) {
            super(fm);
        }

        /**
         * getCount returns 3, so only positions 0 to 2 are asked for; any other position would
         * fall through and return null.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new ITVideo();
                    break;
                case 1:
                    fragment = new PraticeExam();
                    break;
                case 2:
                    fragment = new MockIT();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This value must match the cases handled in getItem and getPageTitle.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title=null;
            switch (position) {
                case 0:
                    title = "Videos";
                    break;
                case 1:
                    title = "Practice Questions";
                    break;
                case 2:
                    // The line break shows this label on two lines in its tab.
                    title = "Practice\nMock Test";
                    break;
            }
            return title;
        }
    }
    private void btnBack()
    {
        finish();
        // This is called right after finish so the slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
    @Override
    public void onBackPressed()
    {
        // This overrides the default back behavior so that leaving also plays the slide animation.
        btnBack();
    }
}
