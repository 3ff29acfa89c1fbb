/*
 * Shows the stored results of three subject exams and lets the user start any that are still
 * pending. init reads each score from default shared preferences as a string, labels it Exam
 * Pending, Fail or Pass with its mark, and hides the card of every subject that has a score.
 * onClick sends a tap on a remaining card to StartExam, which opens OnlineExamTestActivity with
 * the subject name, while the back button and back key close this screen with a slide animation.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;

public class OnlineExampleActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.it_result_online);

        init();
    }

    private void init() {
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        isCONTACTupload = setting.getBoolean("CONTACTUPLOAD", true);

        IMEI = setting.getString("USerName", "");

        CheckUserAppCode = setting.getString("USerName", "");
        CheckUserPassword = setting.getString("UserPassword", "");
        // The three scores are read as text under mWord, mExel and mPowerpoint; a missing key
        // gives an empty string.
        mWordusingCount = setting.getString("mWord", "");
        mExelusingCount = setting.getString("mExel", "");
        mPowerpointusingCount = setting.getString("mPowerpoint", "");



        UseingContactImei = GeneralClass.getDeviceId(this);
        FMsWord = (CardView) findViewById(R.id.FMsWord);
        FMsExcel = (CardView) findViewById(R.id.FMsExcel);
        FPP = (CardView) findViewById(R.id.FPP);

        txtMsWordPass = (TextView) findViewById(R.id.txtMsWordPass);
        txtMsWordPer = (TextView) findViewById(R.id.txtMsWordPer);
        txtExcelPass = (TextView) findViewById(R.id.txtExcelPass);
        txtExcelPer = (TextView) findViewById(R.id.txtExcelPer);
        txtPowerPass = (TextView) findViewById(R.id.txtPowerPass);
        txtPowerPer = (TextView) findViewById(R.id.txtPowerPer);
        // Point check condition for word
        if (!mWordusingCount.equals("NULL")) {

            if (!mWordusingCount.equals("")) {
                // The stored value must be a whole number, since Integer.parseInt throws
                // NumberFormatException on any other text.
                DWord = Integer.parseInt(mWordusingCount);
                // Only 0 to 25 counts as Fail; any other number, such as 40, shows Pass. Either
                // way the card is hidden, so a scored subject cannot be started from here.
                if (DWord >= 0 && DWord <= 25) {
                    txtMsWordPass.setText("Fail");
                    txtMsWordPer.setText("Mark Obtained = " + DWord);
                   FMsWord.setVisibility(View.GONE);
                } else {
                    txtMsWordPass.setText("Pass");
                    txtMsWordPer.setText("Mark Obtained =  " + DWord);
                    FMsWord.setVisibility(View.GONE);
                }
            } else {
                txtMsWordPass.setText("Exam Pending");
                txtMsWordPer.setText("");
            }
        } else {
            txtMsWordPass.setText("Exam Pending");
            txtMsWordPer.setText("");
        }
        // Point check condition for Exel
        if (!mExelusingCount.equals("NULL")) {

            if (!mExelusingCount.equals("")) {
                // Same rule as for Word: a stored "12" shows Fail with "Mark Obtained = 12" and
                // hides the Excel card.
                DExcel = Integer.parseInt(mExelusingCount);
                if (DExcel >= 0 && DExcel <= 25) {
                    txtExcelPass.setText("Fail");
                    txtExcelPer.setText("Mark Obtained = " + DExcel);
                    FMsExcel.setVisibility(View.GONE);
                } else {
                    txtExcelPass.setText("Pass");
                    txtExcelPer.setText("Mark Obtained = " + DExcel);

                   FMsExcel.setVisibility(View.GONE);
                }
            } else {
                txtExcelPass.setText("Exam Pending");
                txtExcelPer.setText("");
            }
        } else {
            txtExcelPass.setText("Exam Pending");
            txtExcelPer.setText("");
        }
        // Point check condition for Powerpoint
        if (!mPowerpointusingCount.equals("NULL")) {

            if (!mPowerpointusingCount.equals("")) {
                DPowerpoint = Integer.parseInt(mPowerpointusingCount);
                // For PowerPoint, 26 is the lowest score shown as Pass, while 25 still shows Fail.
                if (DPowerpoint >= 0 && DPowerpoint <= 25) {
                    txtPowerPass.setText("Fail");
                    txtPowerPer.setText("Mark Obtained = " + DPowerpoint);
                 FPP.setVisibility(View.GONE);
                } else {
                    txtPowerPass.setText("Pass");
                    txtPowerPer.setText("Mark Obtained = " + DPowerpoint);
                 FPP.setVisibility(View.GONE);
                }
            } else {
                txtPowerPass.setText("Exam Pending");
                txtPowerPer.setText("");
            }
        } else {
            txtPowerPass.setText("Exam Pending");
            txtPowerPer.setText("");
        }

        btnback = (Button) findViewById(R.id.btnback);


        // Cards hidden above still get listeners, but a view set to GONE receives no taps, so only
        // pending subjects can start an exam.
        FMsWord.setOnClickListener(this);
        FMsExcel.setOnClickListener(this);
        FPP.setOnClickListener(this);
        btnback.setOnClickListener(this);

    }
    @Override
    public void onBackPressed() {
        finish();
        // Called after finish so the closing screen slides out with the given animations instead
        // of the default transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onClick(View view) {
        // Dispatch by view id; the subject strings passed here are what the exam page receives in
        // its URL.
        if (view.getId() == R.id.FMsWord) {
            StartExam("Ms Word");
        } else if (view.getId() == R.id.FMsExcel) {
            StartExam("Ms Excel");
        } else if (view.getId() == R.id.FPP) {
            StartExam("Ms Power Point");
        } else if (view.getId() == R.id.btnback) {
            onBackPressed();
        }
    }

    // A pending subject's card: the exam page takes its subject as CaseDetailsId
    private void StartExam(String subject) {
        intent = new Intent(this, OnlineExamTestActivity.class);
        intent.putExtra("CaseDetailsId", subject);
        startActivity(intent);
    }

    // ************************** Varible Declaration ************************************

    private SharedPreferences.Editor editor;
    private ProgressDialog progress;
    private int DWord;
    private int DExcel;
    private int DPowerpoint;
    private TextView txtMsWordPass, txtMsWordPer, txtExcelPass, txtExcelPer, txtPowerPass, txtPowerPer;
    private Button btnback;
    private Intent intent;
    private SharedPreferences setting;
    private boolean isCONTACTupload;
    private String mWordusingCount = "";
    private String mExelusingCount = "";
    private String mPowerpointusingCount = "";
    private String CheckUserAppCode, CheckUserPassword, strMsWorld, strExcel, strPowerPoint, IMEI, UseingContactImei;
    private CardView FMsWord, FMsExcel, FPP;
}
