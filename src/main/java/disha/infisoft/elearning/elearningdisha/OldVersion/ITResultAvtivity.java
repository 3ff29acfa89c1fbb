/*
 * Shows a pass or fail line and the mark for three subjects, read from the stored preferences
 * "mWord", "mExel" and "mPowerpoint". Each subject follows the same rule: a missing, empty or
 * literal "NULL" value shows "Exam Pending" with a blank mark line. Any other value is parsed as
 * an integer, and marks from 0 to 25 show "Fail" while other marks show "Pass". The back button
 * and the back key both close the screen with a slide animation.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.R;

public class ITResultAvtivity extends AppCompatActivity implements View.OnClickListener{
    private Button btnback;
    private String CourseNameSelectItResult,strBotoomPosition;
    private SharedPreferences setting;
    private TextView txtCource;
    private RecyclerView horizontal_recycler_view_bottom;
    public static final String[] TITLES = { "Ms Word", "Ms Excel", "Ms Power Point"};
    public static final Integer[] IMAGES = { R.drawable.bullet_ic, R.drawable.bullet_ic,
            R.drawable.bullet_ic};
    private static int SPLASH_TIME_OUT = 300;
    /**
     * These defaults are overwritten in onCreate before init reads them.
     */
    private String mWordusingCount = "",mExelusingCount = "",mPowerpointusingCount = "";
    private TextView  txtMsWordPass,txtMsWordPer,  txtExcelPass,txtExcelPer, txtPowerPass,txtPowerPer;
    private Integer DWord = 0;
    private int DExcel = 0,DPowerpoint =0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.it_result);
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key defaults to "", which takes the "Exam Pending" branch in init.
        mWordusingCount = setting.getString("mWord", "");
        mExelusingCount = setting.getString("mExel", "");
        mPowerpointusingCount = setting.getString("mPowerpoint", "");
        // init must run after the three values are loaded, because it decides each subject's text
        // from them.
        init();
    }
    private void init() {
        txtMsWordPass = (TextView) findViewById(R.id.txtMsWordPass);
        txtMsWordPer = (TextView) findViewById(R.id.txtMsWordPer);
        txtExcelPass = (TextView) findViewById(R.id.txtExcelPass);
        txtExcelPer = (TextView) findViewById(R.id.txtExcelPer);
        txtPowerPass = (TextView) findViewById(R.id.txtPowerPass);
        txtPowerPer = (TextView) findViewById(R.id.txtPowerPer);

        btnback = (Button) findViewById(R.id.btnback);
        btnback.setOnClickListener(this);
// The literal string "NULL" is checked first and "" second; both lead to the same pending text.
if(!mWordusingCount.equals("NULL")){
    if(!mWordusingCount.equals("")) {
        // A stored value that is not a whole number makes parseInt throw NumberFormatException,
        // which nothing here catches.
        DWord = Integer.parseInt(mWordusingCount);
        // Example: "25" shows "Fail" with "Mark Obtained = 25", while "26" shows "Pass" with "Mark
        // Obtained = 26".
        if (DWord >= 0 && DWord <= 25) {
            txtMsWordPass.setText("Fail");
            txtMsWordPer.setText("Mark Obtained = " + DWord);
        } else {
            txtMsWordPass.setText("Pass");
            txtMsWordPer.setText("Mark Obtained = " + DWord);
        }
    }else {
        txtMsWordPass.setText("Exam Pending");
        txtMsWordPer.setText("");
    }
}else {
    txtMsWordPass.setText("Exam Pending");
    txtMsWordPer.setText("");
}


        // Excel uses the same pending check and the same 0 to 25 fail range as Word.
        if(!mExelusingCount.equals("NULL")) {
            if (!mExelusingCount.equals("")) {
                DExcel = Integer.parseInt(mExelusingCount);
                if (DExcel >= 0 && DExcel <= 25) {
                    txtExcelPass.setText("Fail");
                    txtExcelPer.setText("Mark Obtained = " + DExcel);
                } else {
                    txtExcelPass.setText("Pass");
                    txtExcelPer.setText("Mark Obtained = " + DExcel);
                }
            }else {
                    txtExcelPass.setText("Exam Pending");
                    txtExcelPer.setText("");
                }
            }else {
                txtExcelPass.setText("Exam Pending");
                txtExcelPer.setText("");
            }

        // PowerPoint repeats the same pending check and fail range for its two text views.
        if(!mPowerpointusingCount.equals("NULL")) {
            if (!mPowerpointusingCount.equals("")) {
                DPowerpoint = Integer.parseInt(mPowerpointusingCount);
                if (DPowerpoint >= 0 && DPowerpoint <= 25) {
                    txtPowerPass.setText("Fail");
                    txtPowerPer.setText("Mark Obtained = " + DPowerpoint);
                } else {
                    txtPowerPass.setText("Pass");
                    txtPowerPer.setText("Mark Obtained = " + DPowerpoint);
                }
            }else {
                        txtPowerPass.setText("Exam Pending");
                        txtPowerPer.setText("");
                    }
                }else {
                    txtPowerPass.setText("Exam Pending");
                    txtPowerPer.setText("");
                }



    }
    @Override
    public void onBackPressed() {
        // The system back key is routed through btnBack so it plays the same exit animation as the
        // on-screen button.
        btnBack();
    }
    private void btnBack() {
        finish();
        // This is called right after finish so the closing transition uses these slide animations
        // instead of the default one.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
    @Override
    public void onClick(View v) {
        // Only btnback is registered with this listener, so every other id is ignored.
        if (v.getId() == R.id.btnback) {
            btnBack();
        }
    }
}
