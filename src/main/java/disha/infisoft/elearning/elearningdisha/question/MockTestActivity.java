/*
 * Loads mock-test questions for the course named in the launching intent from a SOAP web service
 * and shows them one per page in a horizontally snapping RecyclerView. init binds the views and
 * starts GetQuestionAsyncTask. Its onPostExecute passes the reply text to processRequestDetails,
 * which parses the JSON into PracticeQuestion objects in mList and attaches an Adapter over that
 * same list. Confirming an option adds 2 to the "question_mark" value in SharedPrefs when the
 * option's letter matches the stored answer, then removes the question so the next one moves into
 * place. The back arrow, the back key and the previous button all open one submit dialog that
 * leads to ResultActivity. ViewPagerAdapter is a separate page adapter that shows right or wrong
 * feedback per tap instead of keeping a score.
 */
package disha.infisoft.elearning.elearningdisha.question;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import disha.infisoft.elearning.elearningdisha.DishaNew.ResultActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Activity whose state lives in fields shared with its inner classes: the loaded list, the views
 * and the score scratch values are all read and written by both the network task and the adapters.
 */
public class MockTestActivity extends AppCompatActivity {

    /**
     * Running 1-based number stamped on each parsed question. It is only ever incremented, so each
     * question in a reply gets the next number in order.
     */
    private int questionNo = 1;
    private RecyclerView mRecyclerView;
    private TextView btnPrev, btnNext;
    /**
     * Scratch values for one scoring step; the running total itself lives as a string in
     * SharedPrefs under "question_mark", not in these fields.
     */
    private int currentMark, addMark;
    /**
     * Used only by getPracticeQuestion; processRequestDetails declares a local with the same name
     * that hides this field.
     */
    private PracticeQuestion valueCategory;
    /**
     * Shows the test title text set in init.
     */
    private TextView textViewTime;
    private ImageView imageBack;
    /**
     * Result banner that ViewPagerAdapter's option handlers show and hide.
     */
    private Button btnQuestionPosition;
    private TextView lblTotalQuestion;
    /**
     * The list Adapter reads and mutates. The Adapter constructor points it at mList, so both
     * names then refer to one list; until the first Adapter is built it is null.
     */
    List<PracticeQuestion> mDataset;
    /**
     * Used as the loading indicator: it spins while questions load and is stopped on every outcome
     * of the parse.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Intent intent;
    /**
     * Subject sent to the service, taken from the "CourceNameSplit" intent extra; it is null if
     * the extra is absent.
     */
    String mCourse;
    private Adapter mAdapter;
    /**
     * Horizontal, non-reversed layout so that questions sit side by side and are swiped left and
     * right.
     */
    private LinearLayoutManager LayoutManager;
    /**
     * Questions parsed from the service reply, in reply order; processRequestDetails appends to it
     * and hands it to Adapter.
     */
    ArrayList<PracticeQuestion> mList = new ArrayList<>();

    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before init runs, because init finds every view by id and
        // would get null from an unset layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pratice_question_test);

        init();

    }

    /**
     * Reads the course extra, binds the views, sets up the snapping list and the exit handlers,
     * then shows the spinner and starts the load. The load is started last so that every view the
     * task's callbacks touch is already bound.
     */
    private void init() {
        intent = getIntent();
        mCourse = intent.getStringExtra("CourceNameSplit");
        imageBack = findViewById(R.id.image_back);
        textViewTime = findViewById(R.id.textViewTime);
        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);
        mSwipeRefreshLayout = findViewById(R.id.refreshLayout);
        lblTotalQuestion = findViewById(R.id.lbl_total_question);
        // The header text comes from the saved "course_name" preference, not from the intent extra
        // that is sent with the request.
        textViewTime.setText(SharedPrefs.getSaveValue("course_name") + " Mock Test ");


        mRecyclerView = findViewById(R.id.mVidoerecycler);
        // PagerSnapHelper makes each fling settle on exactly one item, so the horizontal list
        // behaves like one question per page.
        SnapHelper snapHelper = new PagerSnapHelper();
        LayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(LayoutManager);
        snapHelper.attachToRecyclerView(mRecyclerView);

        // The previous button does not step back a page; it opens the same submit dialog as the
        // back controls.
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitExam();
            }
        });

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBack();
            }
        });

        // Refresher
        mSwipeRefreshLayout.setRefreshing(true);
        // A pull gesture only hides the spinner again; it does not reload the questions.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        getQuestionWebservices();
    }

    /**
     * Shared confirmation for leaving the test. Confirming starts ResultActivity and finishes this
     * activity, so pressing back on the result screen does not return to the test. Cancelling only
     * dismisses the dialog and the test goes on.
     */
    private void exitExam() {
        new SweetAlertDialog(MockTestActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Submit Exam?")
                .setContentText("Are you sure you want to exit?")
                .setConfirmText("Submit!")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The intent carries no extras; nothing from this screen is passed to the
                        // result screen through it.
                        Intent intent = new Intent(MockTestActivity.this, ResultActivity.class);
                        startActivity(intent);
                        finish();

                    }
                })
                .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    private void btnBack() {
        exitExam();
    }

    /**
     * Replaces the default finish so that the back key cannot leave the test without going through
     * the submit dialog.
     */
    @Override
    public void onBackPressed() {
        btnBack();
    }


    // Api Loader
    private void getQuestionWebservices() {
        // The connection check runs on the main thread before any task is created; when it fails
        // the warning dialog is the only feedback and no request is sent.
        if (GeneralClass.isConnected(MockTestActivity.this)) {
            new GetQuestionAsyncTask().execute();
        } else {
            GeneralClass.sweetAlertDialogWarning(MockTestActivity.this, "Ooops!!!", "No Internet Connection found Check your ");
        }
    }

    /**
     * Calls the GetQuestion SOAP operation off the main thread, with the course as the single
     * "Subject" parameter. It returns the first property of the response body as text, which
     * processRequestDetails expects to be a JSON array.
     */
    private class GetQuestionAsyncTask extends AsyncTask<String, String, String> {
        /**
         * The action, operation name and namespace must match the service definition;
         * HttpTransportSE sends the action string as the SOAPAction header of the request.
         */
        public final String SOAP_ACTION = "http://tempuri.org/GetQuestion";
        public final String OPERATION_NAME = "GetQuestion";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";
        /**
         * Stays null when the call produced no response body, and onPostExecute treats null as a
         * failed load.
         */
        private String resp;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                // The parameter name must match the web method's argument name, and the value is
                // typed as a string.
                PropertyInfo propInfo1 = new PropertyInfo();
                propInfo1.name = "Subject";
                propInfo1.setValue(mCourse);
                propInfo1.type = String.class;
                request.addProperty(propInfo1);

                // SOAP 1.1 envelope; dotNet set to true switches ksoap2 to the parameter encoding
                // that ASP.NET web services expect.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);

                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // Transport and parse errors are only logged here, so execution continues to the
                // bodyIn check below instead of leaving the method.
                try {
                    publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException | XmlPullParserException e) {
                    e.printStackTrace();
                }
                SoapObject result = null;
                // The web method's return value is the first property of the body. It is cast to
                // SoapPrimitive, so a complex return value would throw ClassCastException into the
                // outer catch.
                if (envelope.bodyIn != null) {
                    result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // When the call fails, the exception message becomes the result. onPostExecute
                // then tries to parse it as JSON, and that attempt fails in processRequestDetails.
                // A null message is reported there as a load failure instead.
                resp = e.getMessage();
            }
            // Returns the reply text, an exception message, or null.
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {
            try {
                // A null or empty reply stops the refresh spinner and shows a warning.
                if (result != null && !result.equals("")) {
                    processRequestDetails(result);
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    GeneralClass.sweetAlertDialogWarning(MockTestActivity.this, "Ooops!!!", "Could not load the questions. Please try again.");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Parses the reply, then numbers each question and appends it to mList. It then either
     * attaches a new Adapter or, when nothing was parsed, shows a dialog whose Ok closes the
     * activity. It always returns true, and its one caller ignores the value.
     */
    private boolean processRequestDetails(String result) {
        try {
            // The service reply must be a JSON array of question objects. On a JSONException
            // neither branch below runs; the catch stops the refresh spinner and shows a warning.
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {

                // getJSONObject throws JSONException for an element that is not an object. That
                // stops the whole loop, while questions added before that element stay in mList.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                PracticeQuestion valueCategory = new PracticeQuestion();

                // Each key is optional; a missing key leaves that setter uncalled on the new
                // question.
                if (jsonObject.has("Question")) {
                    valueCategory.setQuestionSet(jsonObject.getString("Question").trim());
                }
                if (jsonObject.has("Option1")) {
                    valueCategory.setOptionOne(jsonObject.getString("Option1").toString().trim());
                }
                if (jsonObject.has("Option2")) {
                    valueCategory.setOptionTwo(jsonObject.getString("Option2").toString().trim());
                }
                if (jsonObject.has("Option3")) {
                    valueCategory.setOptionThree(jsonObject.getString("Option3").toString().trim());
                }
                if (jsonObject.has("Option4")) {
                    valueCategory.setOptionFour(jsonObject.getString("Option4").toString().trim());
                }
                // The same "Result" value feeds both answer fields. Adapter compares getAnswerCard
                // with the letters A to D, so the service must send the correct option's letter
                // here.
                if (jsonObject.has("Result")) {
                    valueCategory.setAnswerSet(jsonObject.getString("Result").toString().trim());
                }
                if (jsonObject.has("Result")) {
                    valueCategory.setAnswerCard(jsonObject.getString("Result").toString().trim());
                }
                // The question id is kept as trimmed text even if the reply holds a number.
                if (jsonObject.has("QId")) {
                    valueCategory.setQuestionId(jsonObject.getString("QId").toString().trim());
                }

                // Generate Question Number
                valueCategory.setQuestionCount(questionNo++);
                mList.add(valueCategory);
            }

            // A valid but empty array, such as "[]", parses without error and ends in the
            // no-records branch.
            if (mList.size() > 0) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Building the Adapter points mDataset at mList. The label two lines down reads
                // mDataset, so this order matters: before this line mDataset is null.
                mAdapter = new Adapter(mList);
                mRecyclerView.setAdapter(mAdapter);
                // This label is replaced by the "TOTAL QUESTION" text in onBindViewHolder as soon
                // as the first page binds.
                lblTotalQuestion.setText("QUESTION : " + mDataset.size());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // With nothing to answer, Ok on this dialog finishes the activity rather than
                // leaving an empty test on screen.
                new SweetAlertDialog(MockTestActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("No records found")
                        .setContentText("There was no record based on the details you entered.Please contact the system,administrator.")
                        .setConfirmText("Ok")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        })
                        .show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            mSwipeRefreshLayout.setRefreshing(false);
            GeneralClass.sweetAlertDialogWarning(MockTestActivity.this, "Ooops!!!", "Could not load the questions. Please try again.");
        }
        return true;
    }

    /**
     * Binds one question per page and scores an answer after the user confirms it. It works on
     * mDataset, the list shared with the activity, and removes each answered question from it. The
     * list therefore shrinks as the test goes on, and the page that remains shows the next
     * unanswered question.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> implements View.OnClickListener {
        private View v;

        /**
         * Stores the given list by reference in the activity's mDataset field instead of keeping a
         * field of its own.
         */
        public Adapter(List<PracticeQuestion> myDataset) {
            mDataset = myDataset;
        }

        /**
         * Inserts into the shared list and notifies only that position, so just the new page
         * animates in.
         */
        public void add(int position, PracticeQuestion item) {
            mDataset.add(position, item);
            notifyItemInserted(position);
        }

        /**
         * Only notifies the RecyclerView. The caller must already have taken the item out of
         * mDataset, or the item count and the notifications disagree.
         */
        public void remove(int position) {
            notifyItemRemoved(position);
            // Tell recycler to pickup removal
            notifyItemRangeChanged(position, mDataset.size());
        }

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_item_view_pager_test, parent, false);
            Adapter.ViewHolder vh = new Adapter.ViewHolder(view);
            return vh;
        }

        /**
         * Fills in the texts and resets all four backgrounds and both optional rows on every bind.
         * Holders are recycled, so without these resets a page would keep an earlier question's
         * selection or hidden rows.
         */
        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, final int position) {
            final PracticeQuestion item = mDataset.get(position);
            // Example: question count 3 and question text "What is X?" show "3.What is X?".
            holder.txtQuestion.setText(item.getQuestionCount() + "." + item.getQuestionSet());
            holder.radioOptionA.setText("A - " + item.getOptionOne());
            holder.radioOptionB.setText("B - " + item.getOptionTwo());
            holder.radioOptionC.setText("C - " + item.getOptionThree());
            holder.radioOptionD.setText("D - " + item.getOptionFour());

            holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
            holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
            holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
            holder.linerOptionD.setBackgroundResource(R.drawable.question_border);

            // An empty third or fourth option hides its row, so questions with two or three
            // options show only those. equals is called on the value, so the option must not be
            // null.
            if (item.getOptionThree().equals("")) {
                holder.linerOptionC.setVisibility(View.GONE);
            } else {
                holder.linerOptionC.setVisibility(View.VISIBLE);
            }
            if (item.getOptionFour().equals("")) {
                holder.linerOptionD.setVisibility(View.GONE);
            } else {
                holder.linerOptionD.setVisibility(View.VISIBLE);
            }

            // This counts the questions still left, since answered ones are removed: with 20
            // loaded and 3 answered it reads "TOTAL QUESTION : 17 / 20". The 20 is fixed text, not
            // the loaded count.
            if (mDataset.size() > 0) {
                lblTotalQuestion.setText("TOTAL QUESTION : " + mDataset.size() + " / 20");
            }

            // Click Listner
            holder.linerOptionA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped option is highlighted at once and the others are reset. The score
                    // changes only if the dialog is confirmed, so Cancel leaves the highlight but
                    // scores nothing.
                    final PracticeQuestion currentArticle = mDataset.get(position);
                    holder.linerOptionA.setBackgroundResource(R.drawable.select_question);
                    holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
                    holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
                    holder.linerOptionD.setBackgroundResource(R.drawable.question_border);

                    new SweetAlertDialog(MockTestActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText("Are you sure you want to proceed?")
                            .setConfirmText("Answer Confirmation!")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    // Scoring reads the stored mark, adds 2 on a match and 0
                                    // otherwise, and writes the result back, so a stored "6"
                                    // becomes "8" after a correct answer and stays "6" after a
                                    // wrong one. Integer.parseInt throws if "question_mark" does
                                    // not hold a number, so the value must be set before the test.
                                    if (currentArticle.getAnswerCard().equals("A")) {
                                        currentMark = Integer.parseInt(SharedPrefs.getSaveValue("question_mark"));
                                        addMark = currentMark + 2;
                                        SharedPrefs.savePrefValue("question_mark", String.valueOf(addMark));
                                        // Both branches remove the question so it cannot be
                                        // answered twice. notifyItemRangeChanged rebinds the pages
                                        // that follow, because their positions have moved down by
                                        // one.
                                        mDataset.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, mDataset.size());
                                    } else {
                                        currentMark = Integer.parseInt(SharedPrefs.getSaveValue("question_mark"));
                                        addMark = currentMark + 0;
                                        SharedPrefs.savePrefValue("question_mark", String.valueOf(addMark));
                                        mDataset.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, mDataset.size());

                                    }
                                }
                            })
                            .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
            });
            holder.linerOptionB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Option B follows the same steps as option A, using "B" as the matching
                    // letter.
                    final PracticeQuestion currentArticle = mDataset.get(position);
                    holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
                    holder.linerOptionB.setBackgroundResource(R.drawable.select_question);
                    holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
                    holder.linerOptionD.setBackgroundResource(R.drawable.question_border);
                    new SweetAlertDialog(MockTestActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText("Are you sure you want to proceed?")
                            .setConfirmText("Answer Confirmation!")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    // The comparison is exact and case-sensitive, so a stored
                                    // answer of "b" scores 0 here.
                                    if (currentArticle.getAnswerCard().equals("B")) {
                                        currentMark = Integer.parseInt(SharedPrefs.getSaveValue("question_mark"));
                                        addMark = currentMark + 2;
                                        SharedPrefs.savePrefValue("question_mark", String.valueOf(addMark));
                                        mDataset.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, mDataset.size());
                                    } else {
                                        currentMark = Integer.parseInt(SharedPrefs.getSaveValue("question_mark"));
                                        addMark = currentMark + 0;
                                        SharedPrefs.savePrefValue("question_mark", String.valueOf(addMark));
                                        mDataset.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, mDataset.size());

                                    }
                                }
                            })
                            .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
            });
            holder.linerOptionC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Option C follows the same steps as option A, using "C" as the matching
                    // letter; its row is hidden when the third option is empty.
                    final PracticeQuestion currentArticle = mDataset.get(position);

                    holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
                    holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
                    holder.linerOptionC.setBackgroundResource(R.drawable.select_question);
                    holder.linerOptionD.setBackgroundResource(R.drawable.question_border);
                    new SweetAlertDialog(MockTestActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText("Are you sure you want to proceed?")
                            .setConfirmText("Answer Confirmation!")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    // A correct C answer adds 2 to the stored mark, as in the
                                    // other branches.
                                    if (currentArticle.getAnswerCard().equals("C")) {
                                        currentMark = Integer.parseInt(SharedPrefs.getSaveValue("question_mark"));
                                        addMark = currentMark + 2;
                                        SharedPrefs.savePrefValue("question_mark", String.valueOf(addMark));
                                        mDataset.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, mDataset.size());
                                    } else {
                                        currentMark = Integer.parseInt(SharedPrefs.getSaveValue("question_mark"));
                                        addMark = currentMark + 0;
                                        SharedPrefs.savePrefValue("question_mark", String.valueOf(addMark));
                                        mDataset.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, mDataset.size());

                                    }
                                }
                            })
                            .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
            });
            holder.linerOptionD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Option D follows the same steps as option A, using "D" as the matching
                    // letter; its row is hidden when the fourth option is empty.
                    final PracticeQuestion currentArticle = mDataset.get(position);
                    holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
                    holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
                    holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
                    holder.linerOptionD.setBackgroundResource(R.drawable.select_question);
                    new SweetAlertDialog(MockTestActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText("Are you sure you want to proceed?")
                            .setConfirmText("Answer Confirmation!")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    // Example: with a stored answer of "D" and a stored mark of
                                    // "10", confirming this option saves "12".
                                    if (currentArticle.getAnswerCard().equals("D")) {
                                        currentMark = Integer.parseInt(SharedPrefs.getSaveValue("question_mark"));
                                        addMark = currentMark + 2;
                                        SharedPrefs.savePrefValue("question_mark", String.valueOf(addMark));
                                        mDataset.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, mDataset.size());
                                    } else {
                                        currentMark = Integer.parseInt(SharedPrefs.getSaveValue("question_mark"));
                                        addMark = currentMark + 0;
                                        SharedPrefs.savePrefValue("question_mark", String.valueOf(addMark));
                                        mDataset.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, mDataset.size());

                                    }
                                }
                            })
                            .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
            });

        }


        /**
         * Reads the shared list's current size, which drops by one after each confirmed answer.
         */
        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public void onClick(View view) {

        }

        /**
         * Caches the question text, the four option labels and their clickable rows, so that
         * binding does not repeat the findViewById lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            Context context;
            private View v;
            private final TextView txtQuestion;
            private final TextView radioOptionA;
            private final TextView radioOptionB;
            private final TextView radioOptionC;
            private final TextView radioOptionD;
            LinearLayout linerOptionA, linerOptionB, linerOptionC, linerOptionD;

            public ViewHolder(View v) {
                super(v);
                txtQuestion = (TextView) v.findViewById(R.id.txtQuestion);
                radioOptionA = (TextView) v.findViewById(R.id.radioOptionA);
                radioOptionB = (TextView) v.findViewById(R.id.radioOptionB);
                radioOptionC = (TextView) v.findViewById(R.id.radioOptionC);
                radioOptionD = (TextView) v.findViewById(R.id.radioOptionD);

                // itemView is the same view as the v passed to super, so both sets of lookups
                // search the same page layout.
                linerOptionA = (LinearLayout) itemView.findViewById(R.id.linerOptionA);
                linerOptionB = (LinearLayout) itemView.findViewById(R.id.linerOptionB);
                linerOptionC = (LinearLayout) itemView.findViewById(R.id.linerOptionC);
                linerOptionD = (LinearLayout) itemView.findViewById(R.id.linerOptionD);

            }

            @Override
            public void onClick(View v) {

            }
        }
    }


    /**
     * Builds a fixed list of five sample questions in memory, with no network call. It reuses the
     * valueCategory field but creates a new PracticeQuestion before each question, so every list
     * entry is a separate object.
     */
    private ArrayList<PracticeQuestion> getPracticeQuestion() {
        ArrayList<PracticeQuestion> PratictQuestionset = new ArrayList<>();
        valueCategory = new PracticeQuestion();
        // Question text with inline and displayed formula markup; the escaped quotes and plus
        // signs are literal characters inside one string.
        valueCategory.setQuestionSet("This come from string. You can insert inline formula:\" +\n" +
                "            \" \\\\(ax^2 + bx + c = 0\\\\) \" +\n" +
                "            \"or displayed formula: $$\\\\sum_{i=0}^n i^2 = \\\\frac{(n^2+n)(2n+1)}{6}$$");
        valueCategory.setOptionOne("Apple");
        valueCategory.setOptionTwo("Android");
        valueCategory.setOptionThree("Google");
        valueCategory.setOptionFour("Microsoft");
        // Only this first sample has an answer card that one of the letters A to D can match; the
        // later samples store option text there instead.
        valueCategory.setAnswerCard("D");
        valueCategory.setAnswerSet("Microsoft Word is a word processing program that allows for the creation of both simple and complex documents.");
        PratictQuestionset.add(valueCategory);

        valueCategory = new PracticeQuestion();
        valueCategory.setQuestionSet("Which is the word processing software?");
        valueCategory.setOptionOne("Avast");
        valueCategory.setOptionTwo("MS word 2007");
        valueCategory.setOptionThree("Google");
        valueCategory.setOptionFour("Google Chrome");
        valueCategory.setAnswerCard("Mozilla Firefox");
        valueCategory.setAnswerSet("MS word 2007");
        PratictQuestionset.add(valueCategory);


        valueCategory = new PracticeQuestion();
        valueCategory.setQuestionSet("MS Word is ____ software.");
        valueCategory.setOptionOne("Web browser");
        valueCategory.setOptionTwo("Word processing");
        valueCategory.setOptionThree("Operating system");
        valueCategory.setOptionFour("Antivirus");
        valueCategory.setAnswerCard("Mozilla Firefox");
        valueCategory.setAnswerSet("MS word 2007");
        PratictQuestionset.add(valueCategory);


        valueCategory = new PracticeQuestion();
        valueCategory.setQuestionSet("Which is the word processing software?");
        valueCategory.setOptionOne("Avast");
        valueCategory.setOptionTwo("MS word 2007");
        valueCategory.setOptionThree("Google");
        valueCategory.setOptionFour("Google Chrome");
        valueCategory.setAnswerCard("Mozilla Firefox");
        valueCategory.setAnswerSet("MS word 2007");
        PratictQuestionset.add(valueCategory);

        valueCategory = new PracticeQuestion();
        valueCategory.setQuestionSet("Which is the word processing software?");
        valueCategory.setOptionOne("Avast");
        valueCategory.setOptionTwo("MS word 2007");
        valueCategory.setOptionThree("Google");
        valueCategory.setOptionFour("Google Chrome");
        valueCategory.setAnswerCard("Mozilla Firefox");
        valueCategory.setAnswerSet("MS word 2007");
        PratictQuestionset.add(valueCategory);

        return PratictQuestionset;

    }

    /**
     * Takes a question and an option letter but has an empty body, so calling it has no effect.
     */
    private void getAlreatbox(PracticeQuestion practicequestion, String option) {

    }


    /**
     * RecyclerView adapter over a question list that inflates one row per question with a position
     * label and a counter container. Its onBindViewHolder sets nothing, so each row shows the
     * layout's default content.
     */
    public class CountAdapter extends RecyclerView.Adapter<CountAdapter.ViewHolder> {
        ArrayList<PracticeQuestion> mPraticeQuestionList;
        /**
         * Holds only the most recently inflated row, because each onCreateViewHolder call
         * overwrites it.
         */
        View itemView;

        public CountAdapter(ArrayList<PracticeQuestion> mpraticequestions) {
            mPraticeQuestionList = mpraticequestions;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recyclerview_item, parent, false);
            ViewHolder vh = new ViewHolder(itemView);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {


        }


        @Override
        public int getItemCount() {
            // One row per question in the list passed to the constructor.
            return mPraticeQuestionList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView lblPoistion;
            LinearLayout linerCounter;

            public ViewHolder(View itemView) {
                super(itemView);
                lblPoistion = (TextView) itemView.findViewById(R.id.item_position);
                linerCounter = (LinearLayout) itemView.findViewById(R.id.liner_counter);
            }
        }
    }


    /**
     * PagerAdapter for a ViewPager that shows each question on its own page and gives immediate
     * feedback instead of scoring. A tapped option is styled right or selected, and the banner
     * shows the result. Nothing is removed, so the pages stay fixed.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        Context mContext;
        LayoutInflater inflater;
        ArrayList<PracticeQuestion> mQuestion;

        /**
         * Keeps the context for the inflater lookup in instantiateItem and the question list by
         * reference.
         */
        public ViewPagerAdapter(Context context, ArrayList<PracticeQuestion> mPraticeQuestionList) {
            mContext = context;
            mQuestion = mPraticeQuestionList;
        }

        @Override
        public int getCount() {
            return mQuestion.size();
        }

        /**
         * instantiateItem returns the page view itself as the key, so a view matches when it is
         * that same object. The cast requires the root of the page layout to be a ScrollView.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((ScrollView) object);

        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The inflater is fetched again for every page from the stored context's system
            // service.
            inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.item_view_pager_test, container,
                    false);

            TextView txtQuestion = (TextView) itemView.findViewById(R.id.txtQuestion);
            TextView radioOptionA = (TextView) itemView.findViewById(R.id.radioOptionA);
            TextView radioOptionB = (TextView) itemView.findViewById(R.id.radioOptionB);
            TextView radioOptionC = (TextView) itemView.findViewById(R.id.radioOptionC);
            TextView radioOptionD = (TextView) itemView.findViewById(R.id.radioOptionD);

            LinearLayout linerOptionA = (LinearLayout) itemView.findViewById(R.id.linerOptionA);
            LinearLayout linerOptionB = (LinearLayout) itemView.findViewById(R.id.linerOptionB);
            LinearLayout linerOptionC = (LinearLayout) itemView.findViewById(R.id.linerOptionC);
            LinearLayout linerOptionD = (LinearLayout) itemView.findViewById(R.id.linerOptionD);

            // position is fixed when the page is created, and the option handlers below use that
            // captured index.
            final PracticeQuestion item = mQuestion.get(position);

            txtQuestion.setText(item.getQuestionSet());
            radioOptionA.setText(item.getOptionOne());
            radioOptionB.setText(item.getOptionTwo());
            radioOptionC.setText(item.getOptionThree());
            radioOptionD.setText(item.getOptionFour());

            linerOptionA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final PracticeQuestion currentArticle = mList.get(position);
                    linerOptionA.setBackgroundResource(R.drawable.select_question);
                    // On a match the row switches to the right-answer style and the banner stays
                    // up showing "Correct Answer". On a miss the row keeps the selected style, and
                    // the banner shows "InCorrect Answer" and is hidden again 1500 ms later.
                    if (currentArticle.getAnswerCard().equals("A")) {

                        linerOptionA.setBackgroundResource(R.drawable.right_question);
                        btnQuestionPosition.setVisibility(View.VISIBLE);
                        btnQuestionPosition.setText("Correct Answer");
                        btnQuestionPosition.setTextColor(Color.WHITE);
                        btnQuestionPosition.setBackgroundResource(R.drawable.correct_asnwer);


                    } else {

                        btnQuestionPosition.setVisibility(View.VISIBLE);
                        btnQuestionPosition.setText("InCorrect Answer");
                        btnQuestionPosition.setTextColor(Color.WHITE);
                        btnQuestionPosition.setBackgroundResource(R.drawable.incorrect_asnwer);
                        // The Handler is created on the main thread, so the hide runs there one
                        // and a half seconds after the tap.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btnQuestionPosition.setVisibility(View.GONE);
                            }
                        }, 1500);


                    }
                }
            });
            linerOptionB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Option B repeats option A's steps with "B" as the matching letter.
                    final PracticeQuestion currentArticle = mQuestion.get(position);
                    linerOptionB.setBackgroundResource(R.drawable.select_question);

                    if (currentArticle.getAnswerCard().equals("B")) {

                        linerOptionB.setBackgroundResource(R.drawable.right_question);
                        btnQuestionPosition.setVisibility(View.VISIBLE);
                        btnQuestionPosition.setText("Correct Answer");
                        btnQuestionPosition.setTextColor(Color.WHITE);
                        btnQuestionPosition.setBackgroundResource(R.drawable.correct_asnwer);


                    } else {
                        btnQuestionPosition.setVisibility(View.VISIBLE);
                        btnQuestionPosition.setText("InCorrect Answer");
                        btnQuestionPosition.setTextColor(Color.WHITE);
                        btnQuestionPosition.setBackgroundResource(R.drawable.incorrect_asnwer);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btnQuestionPosition.setVisibility(View.GONE);
                            }
                        }, 1500);


                    }
                }
            });
            linerOptionC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Option C repeats option A's steps with "C" as the matching letter.
                    final PracticeQuestion currentArticle = mQuestion.get(position);
                    linerOptionC.setBackgroundResource(R.drawable.select_question);

                    if (currentArticle.getAnswerCard().equals("C")) {

                        linerOptionC.setBackgroundResource(R.drawable.right_question);
                        btnQuestionPosition.setVisibility(View.VISIBLE);
                        btnQuestionPosition.setText("Correct Answer");
                        btnQuestionPosition.setTextColor(Color.WHITE);
                        btnQuestionPosition.setBackgroundResource(R.drawable.correct_asnwer);


                    } else {
                        btnQuestionPosition.setVisibility(View.VISIBLE);
                        btnQuestionPosition.setText("InCorrect Answer");
                        btnQuestionPosition.setTextColor(Color.WHITE);
                        btnQuestionPosition.setBackgroundResource(R.drawable.incorrect_asnwer);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btnQuestionPosition.setVisibility(View.GONE);
                            }
                        }, 1500);


                    }
                }
            });
            linerOptionD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Option D repeats option A's steps with "D" as the matching letter.
                    final PracticeQuestion currentArticle = mQuestion.get(position);
                    linerOptionD.setBackgroundResource(R.drawable.select_question);


                    if (currentArticle.getAnswerCard().equals("D")) {

                        linerOptionD.setBackgroundResource(R.drawable.right_question);
                        btnQuestionPosition.setVisibility(View.VISIBLE);
                        btnQuestionPosition.setText("Correct Answer");
                        btnQuestionPosition.setTextColor(Color.WHITE);
                        btnQuestionPosition.setBackgroundResource(R.drawable.correct_asnwer);

                    } else {
                        btnQuestionPosition.setVisibility(View.VISIBLE);
                        btnQuestionPosition.setText("InCorrect Answer");
                        btnQuestionPosition.setTextColor(Color.WHITE);
                        btnQuestionPosition.setBackgroundResource(R.drawable.incorrect_asnwer);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btnQuestionPosition.setVisibility(View.GONE);
                            }
                        }, 1500);

                    }
                }
            });

            ((ViewPager) container).addView(itemView);

            // The page must be added to the container before it is returned, because ViewPager
            // only shows the views its adapter adds. The returned view is also the key that
            // isViewFromObject checks.
            return itemView;
        }

        /**
         * Removes the page view that instantiateItem added. The ScrollView cast again depends on
         * the root type of the page layout.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ScrollView) object);

        }
    }
}
