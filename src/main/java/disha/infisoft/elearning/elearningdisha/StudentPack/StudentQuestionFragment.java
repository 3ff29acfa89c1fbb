/*
 * Shows a student screen where three course cards each open NPDescActivity with a fixed course
 * name, and where a question-bank list can be loaded over SOAP. QuestionBank checks connectivity
 * and starts an AsyncTaskRunner. That task shows a blocking spinner, calls the myQb operation off
 * the UI thread and returns the reply's first value as text. onPostExecute then splits the reply
 * on commas, keeps entries whose part before the first hyphen names one of three courses, and
 * hands them to MyAdapter1. Tapping a row passes that whole entry to NPDescActivity. The task and
 * adapter share the fragment's fields (progress, CouserList, roboto, CourceName) rather than
 * passing values between them.
 */
package disha.infisoft.elearning.elearningdisha.StudentPack;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPDescActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Student screen with three fixed course cards, each opening NPDescActivity, and a question-bank
 * list filled from a SOAP reply.
 */
public class StudentQuestionFragment extends Fragment implements View.OnClickListener {
     /**
      * Inflated layout; init finds the cards through it, so it must be set before init runs.
      */
     private View rootView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;
    /**
     * Created in onPreExecute and dismissed in onPostExecute of the same task.
     */
    private ProgressDialog progress;
    /**
     * Scratch value for parsing: the current entry split on hyphens, overwritten for each entry.
     */
    private String[] StrCoursce;
    private String CheckCourceName;
    private SharedPreferences setting;
    /**
     * Read once in onCreateView from the "CustomerId" preference.
     */
    private String UserId;
    private CardView CArdMsWord,CArdMsExcel,CArdMsPowerPoint;
    private Intent intent;
    /**
     * Every comma-separated entry of the last reply, in reply order.
     */
    private ArrayList<String> RowList;
    /**
     * Only the entries whose course prefix matched; this is the list the adapter shows.
     */
    private ArrayList<String> CouserList ;
    /**
     * Reloaded from assets and reassigned on every row bind.
     */
    private Typeface roboto;
    private String strCoursePosition;
    /**
     * Entry of the most recently tapped row.
     */
    private String CourceName;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("onCreateView","onCreateView");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView =inflater.inflate(R.layout.fragment_student_question, container, false);
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        UserId = setting.getString("CustomerId", "");
        // Runs after rootView is assigned because init looks up the cards on it.
        init();
        return rootView;
    }
    /**
     * Registers this fragment as the click handler for all three cards, so onClick tells them
     * apart by view id.
     */
    private void init() {
         CArdMsWord=(CardView)rootView.findViewById(R.id.CArdMsWord);
        CArdMsExcel=(CardView)rootView.findViewById(R.id.CArdMsExcel);

        CArdMsPowerPoint=(CardView)rootView.findViewById(R.id.CArdMsPowerPoint);
        CArdMsWord.setOnClickListener(this);
        CArdMsExcel.setOnClickListener(this);
        CArdMsPowerPoint.setOnClickListener(this);

    }

    /**
     * Starts a fetch only when GeneralClass.isConnected returns true; otherwise a toast is shown
     * and nothing is loaded.
     */
    private void QuestionBank() {
        boolean i= GeneralClass.isConnected(getActivity());
        if (i==true) {
            // A new task object is needed for each load, because an AsyncTask instance can be
            // executed only once.
            new AsyncTaskRunner().execute();
        } else {
            Toast.makeText(getActivity(), "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onClick(View view) {
            if (view.getId() == R.id.CArdMsWord) {
                // The course name goes to NPDescActivity as "CourceNameSplit". "Ms Excel " and "Ms
                // Power Point " carry a trailing space, so any receiver comparing them must match
                // it exactly. These card launches also pass MockFlag, which the list-row launch
                // does not.
                intent =new Intent(getActivity(), NPDescActivity.class);
                intent.putExtra("CourceNameSplit","Ms Word");
                intent.putExtra("MockFlag","");
                startActivity(intent);
                // Called after startActivity so the slide animation applies to this transition.
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } else if (view.getId() == R.id.CArdMsExcel) {
                intent =new Intent(getActivity(), NPDescActivity.class);
                intent.putExtra("CourceNameSplit","Ms Excel ");
                intent.putExtra("MockFlag","");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } else if (view.getId() == R.id.CArdMsPowerPoint) {
                intent =new Intent(getActivity(), NPDescActivity.class);
                intent.putExtra("CourceNameSplit","Ms Power Point ");
                intent.putExtra("MockFlag","");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }



    /**
     * Fetches the question-bank reply as one string; it is started with no arguments and returns
     * null on failure.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {


        /**
         * The SOAP action is the namespace followed by the operation name, matching the two
         * constants below.
         */
        public final String SOAP_ACTION = "http://tempuri.org/myQb";
        public final String OPERATION_NAME = "myQb";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "http://service-host.example/service.asmx";
        /**
         * Reply text; stays null unless a response body arrives and parses.
         */
        private String resp;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the user cannot dismiss the spinner while the call is running.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo p1 = new PropertyInfo();
                // The request carries a single string parameter named "Imei" with the literal
                // value "1".
                p1.setName("Imei");
                p1.setValue("1");
                p1.setType(String.class);
                Request.addProperty(p1);
                SoapSerializationEnvelope SoapEnvlop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Makes ksoap2 encode the request in the style .NET ASMX services expect.
                SoapEnvlop.dotNet = true;
                SoapEnvlop.bodyOut = Request;


                HttpTransportSE HttpTran = new HttpTransportSE(SOAP_ADDRESS);
                // Network and XML parse errors are only logged here, so execution continues to the
                // bodyIn check instead of leaving the method.
                try {
                    publishProgress(new String[]{Request.toString()});
                    HttpTran.call(SOAP_ACTION, SoapEnvlop);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }


                // Expects bodyIn to be a SoapObject whose first property is a primitive; for
                // example, a reply of "Ms Word-Q1,Ms Excel -Q2" becomes that exact string. Any
                // other shape throws a ClassCastException, which the outer catch turns into null.
                if (SoapEnvlop.bodyIn != null)
                    resp = ((SoapPrimitive) ((SoapObject) SoapEnvlop.bodyIn).getProperty(0)).toString();
            } catch (Exception e) {
                e.printStackTrace();
                // No data is returned, so onPostExecute reports the failure instead of parsing.
                resp = null;
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The spinner is dismissed before any branch, so it is closed on success, on a
                // null result and on a parse error alike.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                // A null result shows a message and stops here. A reply of exactly two apostrophes
                // leaves the list as it was.
                if (result == null) {
                    Toast.makeText(getActivity(), "Unable to load question bank!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!result.equals("''")) {
                    RowList = new ArrayList<>();
                    // For example, "Ms Word-Q1,Ms Excel -Q2,Other-Q3" gives three entries. A reply
                    // with no commas gives a single entry.
                    String[] RowSplit = result.split(",");
                    String singleRow = RowSplit[0].toString();
                    Integer lengs = RowSplit.length;
                    RowList.clear();
                    for (int i = 0; i < lengs; i++) {
                        String Question = RowSplit[i];
                        RowList.add(Question);
                    }
                    CouserList=new ArrayList<>();
                    for (int i=0;i<RowList.size();i++){
                        strCoursePosition = RowList.get(i);
                        // For example, "Ms Excel -Q2" splits to "Ms Excel " and "Q2". An entry
                        // with no hyphen is compared as a whole.
                        StrCoursce = strCoursePosition.split("-");
                        CheckCourceName = StrCoursce[0].toString();
                        // Matching is exact, including spaces. "Ms Excel " needs its trailing
                        // space, "Ms Power Point" must have none, and "Other-Q3" is dropped.
                        if (CheckCourceName.equals("Ms Word") || CheckCourceName.equals("Ms Excel ") ||CheckCourceName.equals("Ms Power Point")) {
                            // RowSplit and RowList hold the same entries in the same order, so
                            // index i picks the same string from either.
                            CouserList.add(RowSplit[i]);
                        }
                    }
                    // A new adapter on each load replaces whatever list was shown before.
                    mAdapter = new MyAdapter1(CouserList);
                    mRecyclerView.setAdapter(mAdapter);
                }
                }catch(Exception e){
                    // Any exception while parsing or binding is logged, and the list stays as it
                    // was.
                    e.printStackTrace();
                }
        }
    }
    /**
     * Shows each kept reply entry as one text row. Tapping a row opens NPDescActivity for that
     * entry.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        /**
         * Holds the list reference passed to the constructor, so remove changes CouserList itself.
         */
        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        /**
         * notifyItemRangeChanged makes the later rows rebind, so the positions captured by their
         * click listeners move down by one to match the shortened list.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_question_cource, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemLayoutView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            String cource = mDataset.get(position);
            holder.txtNumber.setText(cource);
            roboto=Typeface.createFromAsset(getActivity().getAssets(),"font/micross.ttf");
            holder.txtNumber.setTypeface(roboto);
            // The listener captures the position from bind time. Rebinding after a change is what
            // keeps it current.
            holder.linerVire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The full entry is passed, including the part after the hyphen, for example
                    // "Ms Word-Q1", not just the course name.
                    CourceName=mDataset.get(position);
                    Intent  intent = new Intent(getActivity(), NPDescActivity.class);
                    intent.putExtra("CourceNameSplit",CourceName);
                    startActivity(intent);
                }
            });
        }
        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public void onClick(View view) {


        }


        /**
         * Looks up the row's views once per holder so that binding does not search the layout
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
            public TextView txtNumber;
            private final TextView txtMin,txtDetails;
            private LinearLayout linerVire;
            private View imgViewRemoveIcon;
            private ImageView ImageViewCource;
            public ViewHolder(View itemLayoutView) {
                super(itemLayoutView);
                txtNumber = (TextView) itemLayoutView.findViewById(R.id.txtCource);
                txtMin = (TextView) itemLayoutView.findViewById(R.id.txtMin);
                txtDetails = (TextView) itemLayoutView.findViewById(R.id.txtDetails);
                linerVire = (LinearLayout) itemLayoutView.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView) itemLayoutView.findViewById(R.id.ImageViewCource);
            }

            @Override
            public void onClick(View v) {
                if (v.equals(imgViewRemoveIcon)) {
                    // getPosition gives the holder's position at the moment of the click, not the
                    // position it had when bound.
                    remove(getPosition());
                }
            }
        }
    }
}
