/*
 * Runs a timed online exam inside a WebView. onCreate resets two stored one-shot flags, then loads
 * the exam page for the subject passed in, with the id from GeneralClass.getDeviceId appended.
 * When the first page finishes loading, myWebClient records the start time and posts
 * updateTimerMethod, which reposts itself, shows the elapsed minutes and seconds, and opens a
 * warning at 20 minutes and a finish dialog at 25, each guarded by its stored flag. The back key
 * and the back button both lead to a confirm dialog that ends the exam by returning to the splash
 * screen, and onDestroy removes the pending timer.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.NewDesign.DishaSplashScreen;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;

public class OnlineExamTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_online_exam);
        // Each exam gets its own warning and finish dialog.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("EXAMFINISH", true).putBoolean("TIMEFLAG", true).commit();
        // Get the data passed from the previous screen
        intent = getIntent();
        IMEI = GeneralClass.getDeviceId(this);

        btnback = (Button) findViewById(R.id.btnback);
        txtTime = (TextView) findViewById(R.id.txtTime);


        // The subject name arrives under the CaseDetailsId extra; it and the device id form the
        // SubjectTypeId query value, joined by a hyphen, so for Ms Word the value is "Ms Word-"
        // followed by the id.
        CourceName = intent.getStringExtra("CaseDetailsId");

        TestType = intent.getStringExtra("Free");

        mywebview = (WebView) findViewById(R.id.webView1);

        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        // Offline, only a toast is shown: the page never loads, onPageFinished never runs, and so
        // the clock never starts.
        if (GeneralMethod.isConnected(getApplicationContext())) {
            try {
                mywebview.setWebViewClient(new myWebClient());
                mywebview.getSettings().setJavaScriptEnabled(true);
                mywebview.loadUrl("https://portal.example/ITtestNew.aspx?SubjectTypeId=" + CourceName + "-" + IMEI);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {


            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();

            }
        });

    }



    // Web View Client Class
    public class myWebClient extends WebViewClient {

        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        /**
         * Keeps every link inside this WebView: the progress bar shows, the new URL loads here,
         * and returning true stops the system from handing it to another app; onPageFinished hides
         * the bar again.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);

            return true;

        }

        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
            mywebview.setVisibility(View.VISIBLE);


            // The clock starts when the first page has loaded; later pages of the exam keep it
            // running.
            if (startTime == 0L) {
                startTime = SystemClock.uptimeMillis();
                myHandler.postDelayed(updateTimerMethod, 0);
            }


        }

    }


    //Call back button
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press first walks back through the exam's page history; only when there is none
        // does the default handling run, which reaches onBackPressed and its confirm dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mywebview.canGoBack()) {

            mywebview.goBack();
            return true;

        }

        return super.onKeyDown(keyCode, event);

    }

    private String CourceName;
    private int DTIME;
    private Button btnFinish;
    private Dialog dialog;
    private ProgressBar progressBar;
    private WebView mywebview;

    private String TestType = "";

    private Intent intent;
    private String IMEI;
    private SharedPreferences setting;

    private TextView txtTime;

    /**
     * Zero means the clock has not started yet; onPageFinished tests it so that only the first
     * loaded page starts timing.
     */
    private long startTime = 0L;
    private Handler myHandler = new Handler();
    long timeInMillies = 0L;
    /**
     * Time banked when the clock stops; it is added to each new reading so a stopped total carries
     * over.
     */
    long timeSwap = 0L;
    long finalTime = 0L;
    private String strTimer;
    public Button btnback;


    /**
     * Each run recomputes elapsed time from startTime rather than counting ticks, so gaps between
     * runs do not skew the display.
     */
    private Runnable updateTimerMethod = new Runnable() {

        @Override
        public void run() {
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            finalTime = timeSwap + timeInMillies;

            // Example: a finalTime of 1,262,500 ms gives 1262 seconds, which is 21 minutes and 2
            // seconds, shown as "21:02"; the milliseconds value is not displayed.
            int seconds = (int) (finalTime / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            long milliseconds = finalTime % 1000;

            txtTime.setText("" + minutes + ":"
                    + String.format("%02d", seconds));
            // The next run is posted before the checks below, so the finish branch must remove
            // this very post to halt the clock.
            myHandler.postDelayed(this, 0);

            strTimer = txtTime.getText().toString();


            if (!strTimer.equals("")) {
                // minutes > 24 first holds at 25:00. The "EXAMFINISH" flag is set to true when the
                // exam opens. Once it is stored as false, this branch does nothing on any later run.
                if (minutes > 24) {
                    setting = PreferenceManager.getDefaultSharedPreferences(OnlineExamTestActivity.this);
                    // Show the finish dialog only once
                    boolean Count_One_Time_flage = setting.getBoolean("EXAMFINISH", true);
                    if (Count_One_Time_flage) {
                        // Banks the elapsed time and removes the run just posted above, so the
                        // clock freezes at 25:00 while the finish dialog is up.
                        timeSwap += timeInMillies;
                        myHandler.removeCallbacks(updateTimerMethod);

                        ExamFinish1();
                        // Below Code Is For Set False
                        SharedPreferences.Editor editor = setting.edit();
                        editor.putBoolean("EXAMFINISH", false);
                        editor.commit();
                    }


                }
                // From 20:00 on, the warning opens once; storing TIMEFLAG as false keeps the later
                // runs, one per tick, from opening it again until onCreate resets the flag.
                if (minutes < 0 || minutes > 19) {
                    setting = PreferenceManager.getDefaultSharedPreferences(OnlineExamTestActivity.this);
                    boolean Count_One_Time_flage = setting.getBoolean("TIMEFLAG", true);
                    if (Count_One_Time_flage) {
                        TimerPopup();
                        // Below Code Is For Set False
                        SharedPreferences.Editor editor = setting.edit();
                        editor.putBoolean("TIMEFLAG", false);
                        editor.commit();
                    }


                }
            }
        }

    };


    /**
     * Non-cancelable warning; its ok button only closes the dialog, and the clock keeps running.
     */
    private void TimerPopup() {
        AlertDialog.Builder DesignatioBox = new AlertDialog.Builder(this);
        // Setting Dialog Title
        DesignatioBox.setTitle("");
        // Setting Dialog Message
        DesignatioBox.setMessage("Hurry Up.......5 minutes left..");
        DesignatioBox.setCancelable(false);
        // first button click button
        DesignatioBox.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog2 = DesignatioBox.create();
        // Showing Alert Message
        alertDialog2.show();
    }

    /**
     * Its Finish button opens the splash screen and closes this activity, so going back does not
     * return to the exam.
     */
    private void ExamFinish() {
        AlertDialog.Builder DesignatioBox = new AlertDialog.Builder(this);
        // Setting Dialog Title
        DesignatioBox.setTitle("Finish Exam");
        // Setting Dialog Message
        DesignatioBox.setMessage("Your Exam is Finish");
        DesignatioBox.setCancelable(false);
        // first button click button
        DesignatioBox.setPositiveButton("Finish",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {

                        Intent intent = new Intent(OnlineExamTestActivity.this, DishaSplashScreen.class);
                        startActivity(intent);
                        finish();
                    }
                });

        AlertDialog alertDialog2 = DesignatioBox.create();
        // Showing Alert Message
        alertDialog2.show();
    }

    /**
     * Shown when time runs out; unlike ExamFinish, its Finish button only closes the dialog,
     * leaving the page open with the clock stopped.
     */
    private void ExamFinish1() {
        AlertDialog.Builder DesignatioBox = new AlertDialog.Builder(this);
        // Setting Dialog Title
        DesignatioBox.setTitle("Finish Exam");
        // Setting Dialog Message
        DesignatioBox.setMessage("Your Exam is Finish");
        DesignatioBox.setCancelable(false);
        // first button click button
        DesignatioBox.setPositiveButton("Finish",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {


                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog2 = DesignatioBox.create();
        // Showing Alert Message
        alertDialog2.show();
    }

    /**
     * Shared by the back button and onBackPressed: Finish opens the splash screen and closes the
     * activity, while Cancel closes only the dialog and the exam and clock go on.
     */
    private void showAlertDialog() {

        AlertDialog.Builder DesignatioBox = new AlertDialog.Builder(this);
        // Setting Dialog Title
        DesignatioBox.setTitle("Finish Exam?");
        // Setting Dialog Message
        DesignatioBox.setMessage("Are you sure you want to finish your exam ?");
        DesignatioBox.setCancelable(false);
        // first button click button
        DesignatioBox.setPositiveButton("Finish",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {

                        Intent intent = new Intent(OnlineExamTestActivity.this, DishaSplashScreen.class);
                        startActivity(intent);
                        finish();


                    }
                });
        DesignatioBox.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {

                        dialog.cancel();


                    }
                });
        AlertDialog alertDialog2 = DesignatioBox.create();
        // Showing Alert Message
        alertDialog2.show();
    }


    @Override
    public void onBackPressed() {
        showAlertDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The clock reposts itself, so it stops here, or its dialogs would open on a closed screen.
        myHandler.removeCallbacks(updateTimerMethod);
        super.onDestroy();
    }
}
