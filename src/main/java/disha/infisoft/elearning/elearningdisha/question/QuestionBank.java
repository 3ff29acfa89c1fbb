/*
 * Fetches practice questions for one course from a SOAP web service and shows them one per page in
 * a horizontal RecyclerView that snaps to each item. init sets up the views, turns on the refresh
 * indicator and calls getQuestionWebservices. When the device is connected, that method runs
 * GetQuestionAsyncTask off the main thread. The task's onPostExecute passes the returned JSON text
 * to processRequestDetails, which fills mList and builds an Adapter over it. Activity and Adapter
 * share that list through the mDataset field, so a question answered correctly is removed from
 * mList itself. Both the on-screen back image and the system back key open an exit confirmation
 * instead of closing the screen at once.
 */
package disha.infisoft.elearning.elearningdisha.question;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class QuestionBank  extends AppCompatActivity {
    private Intent intent;
    private ImageView imageBack;
    /**
     * Course name read from the launching intent's "CourceNameSplit" extra, and sent as the
     * request's Subject parameter.
     */
    String mCourse;
    private LinearLayoutManager LayoutManager;
    private TextView textViewTime;
    private TextView lblTotalQuestion;

    private RecyclerView mRecyclerView;
    private PracticeQuestion valueCategory;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds every parsed question. processRequestDetails only appends to it. Because the Adapter
     * is given this same object, its removals shrink this list too.
     */
    ArrayList<PracticeQuestion> mList = new ArrayList<>();


    private ViewPagerAdapter adapter;
    /**
     * Running 1-based number stamped on each parsed question. The first question gets 1 and the
     * third gets 3. It is never reset inside the class.
     */
    private int questionNo=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init, because init looks up every view by id.
        setContentView(R.layout.activity_pratice_question_layout);
        init();
    }
    private void init() {
        intent = getIntent();
        mCourse=intent.getStringExtra("CourceNameSplit");
        imageBack = (ImageView) findViewById(R.id.image_back);
        textViewTime = (TextView) findViewById(R.id.textViewTime);
        lblTotalQuestion = (TextView) findViewById(R.id.lbl_total_question);
        mSwipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.refreshLayout);

        // The title combines the course name saved in SharedPrefs with a fixed suffix. It does not
        // use mCourse.
        textViewTime.setText(SharedPrefs.getSaveValue("course_name")+" "+"Practice Question ");

        mRecyclerView = (RecyclerView) findViewById(R.id.mVidoerecycler);
        // PagerSnapHelper on a horizontal LinearLayoutManager makes each fling settle on exactly
        // one item, so every question behaves like a page.
        SnapHelper helper = new PagerSnapHelper();
        LayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(LayoutManager);

        helper.attachToRecyclerView(mRecyclerView);
        // The back image goes through the same confirmation as the system back key.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBack();
            }
        });
        // The indicator stays on until the load finishes or the connection check fails; those are
        // the only places that clear it on the load path.
        mSwipeRefreshLayout.setRefreshing(true);
        // A pull only hides the indicator. It does not start a new load.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // The load starts last, once every view it updates has been looked up.
        getQuestionWebservices();
    }

    /**
     * Confirming finishes the activity. Cancel only dismisses the dialog and leaves the activity
     * open.
     */
    private void exitExam() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Exit Exam?")
                .setContentText("Are you sure you want to exit?")
                .setConfirmText("Exit!")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        finish();
                    }
                }).setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        })
                .show();
    }

    private void btnBack() {
        exitExam();
    }

    /**
     * super is not called, so system back never finishes the activity directly. Only the confirm
     * button in exitExam does.
     */
    @Override
    public void onBackPressed() {
        btnBack();
    }
    /**
     * Checks connectivity before starting a fresh task. Each call runs at most one request.
     */
    private void getQuestionWebservices() {
        if (GeneralClass.isConnected(this)) {
            new GetQuestionAsyncTask().execute();

        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            GeneralClass.sweetAlertDialogWarning(QuestionBank.this, "Ooops!!!", "No Internet Connection found Check your ");
        }
    }

    /**
     * The String params are never read. The course name comes from the outer mCourse field, and
     * the result string goes to onPostExecute.
     */
    private class GetQuestionAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Stays null unless a response body is parsed or an exception message is stored.
         */
        private String resp;
        /**
         * The action is the namespace followed by the operation name, which is the form ASMX
         * services use to pick the method to run.
         */
        public final String SOAP_ACTION = "http://tempuri.org/GetPTQuestion";
        public final String OPERATION_NAME = "GetPTQuestion";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://api.example/service.asmx";
        @Override
        protected void onPreExecute() {

        }
        @Override
        protected String doInBackground(String... params) {
            try {
                // Builds a request for the named operation carrying one string parameter, Subject.
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo subAreaPI = new PropertyInfo();
                subAreaPI.setName("Subject");
                subAreaPI.setValue(mCourse);
                subAreaPI.setType(String.class);
                request.addProperty(subAreaPI);
                // A SOAP 1.1 envelope with dotNet set, so ksoap2 writes the parameters in the form
                // ASP.NET web services expect.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.bodyOut=request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(request.toString());
                    // Transport and parse errors are caught here, so bodyIn stays null, resp stays
                    // null, and onPostExecute clears the indicator and warns.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException | XmlPullParserException e) {
                    e.printStackTrace();
                }
                // The body's first property is read as a primitive, so the service must return its
                // JSON as a single string result. Any other shape throws, and the outer catch
                // handles it.
                if (envelope.bodyIn != null) {
                    SoapObject response = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The exception text, not JSON, then reaches onPostExecute. A null message takes
                // the warning branch there. A non-empty message normally fails JSON parsing, which
                // leads to the same warning.
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // Runs on the main thread, so processRequestDetails may touch views; a null or
                // empty response clears the indicator and warns.
                if(!(response==null || response.equals(""))){
                    processRequestDetails(response);
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    GeneralClass.sweetAlertDialogWarning(QuestionBank.this, "Ooops!!!", "Unable to load questions. Please try again.");
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Parses the JSON array into mList and shows it. It returns false when parsing fails.
     */
    private boolean processRequestDetails(String response) {
        // The whole response must be a JSON array of objects.
        try {
            JSONArray responseJson = new JSONArray(response);
            for (int a = 0; a < responseJson.length(); a++) {
                // getJSONObject throws on a non-object element, which aborts the parse. Questions
                // added before that element stay in mList.
                org.json.JSONObject jobj1 = responseJson.getJSONObject(a);
                PracticeQuestion mQuestion = new PracticeQuestion();

                // Every key is optional. A missing key just skips its setter, leaving that field
                // at PracticeQuestion's own default.
                if(jobj1.has("Question")){
                    mQuestion.setQuestionSet(jobj1.getString("Question").trim());
                }
                if(jobj1.has("Option1")){
                    mQuestion.setOptionOne(jobj1.getString("Option1").toString().trim());
                }
                if(jobj1.has("Option2"))
                {
                    mQuestion.setOptionTwo(jobj1.getString("Option2").toString().trim());
                }
                if(jobj1.has("Option3"))
                {
                    mQuestion.setOptionThree(jobj1.getString("Option3").toString().trim());
                }
                if(jobj1.has("Option4"))
                {
                    mQuestion.setOptionFour(jobj1.getString("Option4").toString().trim());
                }
                // Result is stored twice. The Adapter compares getAnswerSet with the letters A to
                // D, and ViewPagerAdapter compares getAnswerCard. The match is exact and
                // case-sensitive after trim. For example, " b " becomes "b", which matches no
                // option, so every tap shows a wrong answer.
                if(jobj1.has("Result"))
                {
                    mQuestion.setAnswerSet(jobj1.getString("Result").toString().trim());
                }
                if(jobj1.has("Result"))
                {
                    mQuestion.setAnswerCard(jobj1.getString("Result").toString().trim());
                }
                if(jobj1.has("QId"))
                {
                    mQuestion.setQuestionId(jobj1.getString("QId").toString().trim());
                }
                // Post-increment assigns the current number and then advances it.
                mQuestion.setQuestionCount(questionNo++);
                mList.add(mQuestion);
            }
            if (mList.size() > 0) {
                mSwipeRefreshLayout.setRefreshing(false);
                // The adapter receives mList itself, not a copy. That is how the shared mDataset
                // comes to refer to mList.
                mAdapter = new Adapter(mList);
                mRecyclerView.setAdapter(mAdapter);
                // The total is set only here, from the size at load time. Later removals do not
                // change the label.
                lblTotalQuestion.setText("TOTAL QUESTION" +" : "+mList.size());
            } else {
                // An empty array shows a dialog whose confirm button finishes the activity.
                mSwipeRefreshLayout.setRefreshing(false);
                new SweetAlertDialog(QuestionBank.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("No records found")
                        .setContentText("There was no record based on the details you entered.Please contact the system,administrator.")
                        .setConfirmText("Ok")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                finish();
                            }
                        })
                        .show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure clears the indicator and warns. The false result is the only failure
            // signal, since onPostExecute ignores the return value.
            mSwipeRefreshLayout.setRefreshing(false);
            GeneralClass.sweetAlertDialogWarning(QuestionBank.this, "Ooops!!!", "Unable to load questions. Please try again.");
            return false;
        }

        return true;
    }

    private Adapter mAdapter;
    /**
     * Assigned by the Adapter's constructor. Every bind, count and removal reads this outer field,
     * not a field of the adapter.
     */
    List<PracticeQuestion> mDataset;

    /**
     * Binds each question to a page with four tappable options. A correct tap highlights the
     * option, and pressing Continue removes the question so the next one slides in. A wrong tap
     * marks the option and keeps the question.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        public Adapter(List<PracticeQuestion> mDataset) {
            QuestionBank.this.mDataset = mDataset;
        }

        /**
         * The position of this very question, or -1 once it is gone. indexOf would not do: each
         * question is an empty list, so equals matches any of them.
         */
        private int positionOf(PracticeQuestion question) {
            for (int i = 0; i < QuestionBank.this.mDataset.size(); i++) {
                if (QuestionBank.this.mDataset.get(i) == question) return i;
            }
            return -1;
        }

        /**
         * Inserts into the shared list and then notifies, so the RecyclerView sees the new size at
         * the same time as the change.
         */
        public void add(int position, PracticeQuestion item) {
            QuestionBank.this.mDataset.add(position, item);
            notifyItemInserted(position);
        }

        /**
         * Only notifies the RecyclerView and leaves mDataset as it is. The item at position must
         * already be gone from the list before this is called.
         */
        public void remove(int position) {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        /**
         * attachToRoot is false because the RecyclerView attaches the view itself.
         */
        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_item_view_pager_test, parent, false);
            Adapter.ViewHolder vh = new Adapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Recycled holders keep earlier backgrounds, so all four options are reset to the
            // plain border below. Without that, a right or wrong mark from one question would
            // appear on another.
            final PracticeQuestion mPracticeData =QuestionBank.this.mDataset.get(position);
            // For example, count 3 and question "Define X" show "3.Define X".
            holder.txtQuestion.setText(mPracticeData.getQuestionCount()+"."+mPracticeData.getQuestionSet());
            holder.radioOptionA.setText("A" + " - " + mPracticeData.getOptionOne());
            holder.radioOptionB.setText("B" + " - " + mPracticeData.getOptionTwo());
            holder.radioOptionC.setText("C" + " - " + mPracticeData.getOptionThree());
            holder.radioOptionD.setText("D" + " - " + mPracticeData.getOptionFour());


            holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
            holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
            holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
            holder.linerOptionD.setBackgroundResource(R.drawable.question_border);
            // These handlers are rebuilt on every bind and capture that bind's position. Each one
            // rereads the question at that position from mDataset when tapped.
            holder.linerOptionA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final PracticeQuestion mPracticeData = QuestionBank.this.mDataset.get(position);
                    if (mPracticeData.getAnswerSet().equals("A")) {
                        holder.linerOptionA.setBackgroundResource(R.drawable.right_question);
                        holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionD.setBackgroundResource(R.drawable.question_border);
                        new SweetAlertDialog(QuestionBank.this,SweetAlertDialog.SUCCESS_TYPE).setContentText("Correct Answer").setConfirmText("Continue").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                                // The question is found again by identity when Continue is
                                // pressed, because earlier removals may have moved it from the
                                // bound position. The method returns early if the question is no
                                // longer in the list.
                                int index = positionOf(mPracticeData);
                                if (index < 0) return;
                                QuestionBank.this.mDataset.remove(index);
                                notifyItemRemoved(index);
                                // Items from index onward rebind, so their handlers capture their
                                // new positions. For example, removing index 1 from five items
                                // moves the old index 2 to 1.
                                notifyItemRangeChanged(index, QuestionBank.this.mDataset.size());

                            }
                        }).show();
                    }

                    else{
                        new SweetAlertDialog(QuestionBank.this,SweetAlertDialog.ERROR_TYPE).setTitleText("Wrong Answer").show();
                        holder.linerOptionA.setBackgroundResource(R.drawable.wrong_question);
                        holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionD.setBackgroundResource(R.drawable.question_border);
                    }
                }
            });
            // Option B follows the same steps as A, but checks the letter B and marks the B
            // container.
            holder.linerOptionB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final PracticeQuestion mPracticeData = QuestionBank.this.mDataset.get(position);
                    if (mPracticeData.getAnswerSet().equals("B")) {
                        holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionB.setBackgroundResource(R.drawable.right_question);
                        holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionD.setBackgroundResource(R.drawable.question_border);
                        new SweetAlertDialog(QuestionBank.this,SweetAlertDialog.SUCCESS_TYPE).setContentText("Correct Answer").setConfirmText("Continue").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                                int index = positionOf(mPracticeData);
                                if (index < 0) return;
                                QuestionBank.this.mDataset.remove(index);
                                notifyItemRemoved(index);
                                notifyItemRangeChanged(index, QuestionBank.this.mDataset.size());


                            }
                        }).show();
                    }
                    else{
                        new SweetAlertDialog(QuestionBank.this,SweetAlertDialog.ERROR_TYPE).setTitleText("Wrong Answer").show();
                        holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionB.setBackgroundResource(R.drawable.wrong_question);
                        holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionD.setBackgroundResource(R.drawable.question_border);
                    }
                }
            });
            // Option C follows the same steps, checking the letter C.
            holder.linerOptionC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final PracticeQuestion mPracticeData = QuestionBank.this.mDataset.get(position);
                    if (mPracticeData.getAnswerSet().equals("C")) {
                        holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionC.setBackgroundResource(R.drawable.right_question);
                        holder.linerOptionD.setBackgroundResource(R.drawable.question_border);
                        new SweetAlertDialog(QuestionBank.this,SweetAlertDialog.SUCCESS_TYPE).setContentText("Correct Answer").setConfirmText("Continue").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                                int index = positionOf(mPracticeData);
                                if (index < 0) return;
                                QuestionBank.this.mDataset.remove(index);
                                notifyItemRemoved(index);

                                notifyItemRangeChanged(index, QuestionBank.this.mDataset.size());


                            }
                        }).show();
                    }
                    else{
                        new SweetAlertDialog(QuestionBank.this,SweetAlertDialog.ERROR_TYPE).setTitleText("Wrong Answer").show();
                        holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionC.setBackgroundResource(R.drawable.wrong_question);
                        holder.linerOptionD.setBackgroundResource(R.drawable.question_border);
                    }
                }
            });
            // Option D follows the same steps, checking the letter D.
            holder.linerOptionD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final PracticeQuestion mPracticeData = QuestionBank.this.mDataset.get(position);

                    if (mPracticeData.getAnswerSet().equals("D")) {
                        holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionD.setBackgroundResource(R.drawable.right_question);
                        new SweetAlertDialog(QuestionBank.this,SweetAlertDialog.SUCCESS_TYPE).setContentText("Correct Answer").setConfirmText("Continue").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                                int index = positionOf(mPracticeData);
                                if (index < 0) return;
                                QuestionBank.this.mDataset.remove(index);
                                notifyItemRemoved(index);
                                notifyItemRangeChanged(index, QuestionBank.this.mDataset.size());
                            }
                        }).show();
                    }
                    else{
                        new SweetAlertDialog(QuestionBank.this,SweetAlertDialog.ERROR_TYPE).setTitleText("Wrong Answer").show();
                        holder.linerOptionA.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionB.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionC.setBackgroundResource(R.drawable.question_border);
                        holder.linerOptionD.setBackgroundResource(R.drawable.wrong_question);
                    }
                }
            });

		}


        @Override
        public int getItemCount() {
            // The count follows the shared list, so it drops by one for each correct Continue. It
            // reaches zero once every question has been answered.
            return QuestionBank.this.mDataset.size();
        }

        /**
         * Looks up the views once per inflated page. The radioOption fields are text views that
         * show the option text. The linerOption containers take the taps, and their background
         * shows the plain, right or wrong state.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView txtQuestion;
            private final TextView radioOptionA;
            private final TextView radioOptionB;
            private final TextView radioOptionC;
            private final TextView radioOptionD;


            LinearLayout linerOptionA, linerOptionB, linerOptionC, linerOptionD;

            public ViewHolder(View itemView) {
                super(itemView);
                txtQuestion = (TextView) itemView.findViewById(R.id.txtQuestion);
                radioOptionA = (TextView) itemView.findViewById(R.id.radioOptionA);
                radioOptionB = (TextView) itemView.findViewById(R.id.radioOptionB);
                radioOptionC = (TextView) itemView.findViewById(R.id.radioOptionC);
                radioOptionD = (TextView) itemView.findViewById(R.id.radioOptionD);

                linerOptionA = (LinearLayout) itemView.findViewById(R.id.linerOptionA);
                linerOptionB = (LinearLayout) itemView.findViewById(R.id.linerOptionB);
                linerOptionC = (LinearLayout) itemView.findViewById(R.id.linerOptionC);
                linerOptionD = (LinearLayout) itemView.findViewById(R.id.linerOptionD);

            }
        }
    }
    /**
     * A PagerAdapter that builds one page per question from item_view_pager_test. Tapping an
     * option changes its background, and a match against getAnswerCard shows right_question.
     * Nothing here removes questions or changes pages.
     */
    public class ViewPagerAdapter extends PagerAdapter{

        Context mContext;

        ArrayList<PracticeQuestion> mQuestion;
        LayoutInflater inflater;

        public ViewPagerAdapter(Context mContext, ArrayList<PracticeQuestion> mQuestion) {
            this.mContext = mContext;
            this.mQuestion = mQuestion;
        }

        @Override
        public int getCount() {
            // The page count is the size of the list given to the constructor.
            return mQuestion.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object is the view that instantiateItem returns. The cast requires the root
            // of item_view_pager_test to be a ScrollView.
            return view == ((ScrollView) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching, then added to the container by hand before it is
            // returned, as PagerAdapter requires.
            View itemView = inflater.inflate(R.layout.item_view_pager_test, container, false);

            final LinearLayout linerOptionA = (LinearLayout)itemView.findViewById(R.id.linerOptionA);
            final LinearLayout linerOptionB = (LinearLayout)itemView.findViewById(R.id.linerOptionB);
            final LinearLayout linerOptionC = (LinearLayout)itemView.findViewById(R.id.linerOptionC);
            final LinearLayout linerOptionD = (LinearLayout)itemView.findViewById(R.id.linerOptionD);

            final PracticeQuestion mQuestion = this.mQuestion.get(position);

            linerOptionA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Option A reads from the outer mList, while B to D read from this adapter's
                    // own list. The two agree only when the adapter is built over mList.
                    PracticeQuestion valueCategory = QuestionBank.this.mList.get(position);

                    if (valueCategory.getAnswerCard().equals("A")) {
                        linerOptionA.setBackgroundResource(R.drawable.right_question);

                        valueCategory.getAnswerSet().equals("A");
                    }
                }
            });


            linerOptionB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PracticeQuestion valueCategory = ViewPagerAdapter.this.mQuestion.get(position);
                    // B and C first show select_question, and then right_question on a match. A
                    // wrong pick therefore stays shown as selected. Option A changes nothing on a
                    // wrong pick.
                    linerOptionB.setBackgroundResource(R.drawable.select_question);
                    if (valueCategory.getAnswerCard().equals("B")) {
                        linerOptionB.setBackgroundResource(R.drawable.right_question);
                        valueCategory.getAnswerSet().equals("");
                    }
                }
            });
            linerOptionC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PracticeQuestion valueCategory = ViewPagerAdapter.this.mQuestion.get(position);

                    linerOptionC.setBackgroundResource(R.drawable.select_question);
                    if (valueCategory.getAnswerCard().equals("C")) {
                        linerOptionC.setBackgroundResource(R.drawable.right_question);
                        valueCategory.getAnswerSet().equals("");
                    }
                }
            });
            linerOptionD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PracticeQuestion valueCategory = ViewPagerAdapter.this.mQuestion.get(position);

                    // Option D uses rounded_border_edittext as its first background rather than
                    // select_question.
                    linerOptionD.setBackgroundResource(R.drawable.rounded_border_edittext);
                    if (valueCategory.getAnswerCard().equals("D")) {
                        linerOptionD.setBackgroundResource(R.drawable.right_question);
                        valueCategory.getAnswerSet().equals("");
                    }
                }
            });

            ((ViewPager) container).addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            ((ViewPager) container).removeView((ScrollView) object);
        }
    }
}
