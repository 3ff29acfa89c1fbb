/*
 * Builds the tab pager from two parallel arrays, shows the stored user name in the toolbar and
 * hands off to the student menu, closing itself.
 */
package disha.infisoft.elearning.elearningdisha.StudentPack;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.R;

/**
 * Student home: the subject, question-bank and mock-test tabs; the menu button opens the student
 * menu (StudentToBotomActivity), whose back returns here.
 */
public class StudenHomeActivity extends AppCompatActivity {
    /**
     * getItem hands out these instances and titles is read at the same index, so both arrays must
     * keep the same length and order.
     */
    private final Fragment[] tabs = {new StudentFirstFragment(), new StudentQuestionFragment(), new StudentMockFragment()};
    private final String[] titles = {"Subject", "Question Bank", "Mock Test"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        // The layout must contain container, tabs, txtToolbarName and button_open, all looked up
        // below.
        setContentView(R.layout.main_home_professional);

        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                // The tab count comes from tabs alone; a title missing for an extra tab would
                // throw in getPageTitle.
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        ((TextView) findViewById(R.id.txtToolbarName)).setText(
                PreferenceManager.getDefaultSharedPreferences(this).getString("UserNameWebservies", ""));
        findViewById(R.id.button_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudenHomeActivity.this, StudentToBotomActivity.class));
                // This screen finishes, so the menu is left alone on top and its back has to start
                // this screen again.
                finish();
                // The push_up animations make the menu rise over the home.
                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }
        });
    }
}
