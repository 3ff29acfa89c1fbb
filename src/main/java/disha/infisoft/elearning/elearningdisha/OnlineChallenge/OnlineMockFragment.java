/*
 * Shows three course cards for Word, Excel and PowerPoint, and tapping one opens
 * OnlineDescActivity with that course name and a "MockFlag" of "MockTest". A second path fetches a
 * course list from a SOAP service on a background task. It keeps the entries whose text before the
 * first "-" is one of the three course names and binds them to a RecyclerView whose rows open the
 * same activity. The fragment's fields carry state between these parts: the progress dialog is
 * created in onPreExecute and dismissed in onPostExecute, and the lists and adapter are rebuilt on
 * each completed fetch.
 */
package disha.infisoft.elearning.elearningdisha.OnlineChallenge;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class OnlineMockFragment extends Fragment implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private MyAdapter1 mAdapter;
    private LinearLayoutManager mLayoutManager;
    private View rootView;
    private String UserId;
    private SharedPreferences setting;
    private ProgressDialog progress;
    /**
     * RowList holds every comma-separated entry of the last response; CouserList holds the
     * filtered subset given to the adapter.
     */
    private ArrayList<String> RowList;
    private ArrayList<String> CouserList;
    private String CheckCourceName;
    private String strCoursePosition;
    private String CourceName;
    private Intent intent;
    private String[] StrCoursce;
    private Typeface roboto;
    private CardView CArdMsWord, CArdMsExcel, CArdMsPowerPoint;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("onCreateView", "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_student_question, container, false);
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // CustomerId is read with an empty-string default, so UserId is empty rather than null
        // when the key is absent.
        UserId = setting.getString("CustomerId", "");
        // init must run after inflation because it looks the cards up in rootView.
        init();
        return rootView;
    }

    private void init() {

        CArdMsWord = rootView.findViewById(R.id.CArdMsWord);
        CArdMsExcel = rootView.findViewById(R.id.CArdMsExcel);
        CArdMsPowerPoint = rootView.findViewById(R.id.CArdMsPowerPoint);

        CArdMsWord.setOnClickListener(this);
        CArdMsExcel.setOnClickListener(this);
        CArdMsPowerPoint.setOnClickListener(this);
    }
    
    private void QuestionBank() {

        // Without a connection no task is started and only a toast is shown.
        if (GeneralClass.isConnected(getActivity())) {
            // An AsyncTask instance can execute only once, so each request gets a new runner.
            AsyncTaskRunner runner = new AsyncTaskRunner();
            runner.execute();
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
        // Each card sends its exact course string as "CourceNameSplit"; "Ms Excel " and "Ms Power
        // Point " carry a trailing space, which the next screen receives verbatim.
        if (view.getId() == R.id.CArdMsWord) {
            intent = new Intent(getActivity(), OnlineDescActivity.class);
            intent.putExtra("CourceNameSplit", "Ms Word");
            intent.putExtra("MockFlag", "MockTest");
            startActivity(intent);
            // Called after startActivity so the new screen slides in from the right while this one
            // slides out to the left.
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else if (view.getId() == R.id.CArdMsExcel) {
            intent = new Intent(getActivity(), OnlineDescActivity.class);
            intent.putExtra("CourceNameSplit", "Ms Excel ");
            intent.putExtra("MockFlag", "MockTest");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else if (view.getId() == R.id.CArdMsPowerPoint) {
            intent = new Intent(getActivity(), OnlineDescActivity.class);
            intent.putExtra("CourceNameSplit", "Ms Power Point ");
            intent.putExtra("MockFlag", "MockTest");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    /**
     * Adapter over course strings from the SOAP response; each row shows its string in the micross
     * font and opens OnlineDescActivity for it.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        ArrayList<String> mDataset;

        @Override
        public void onClick(View v) {

        }
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private View imgViewRemoveIcon;
            public TextView txtNumber;
            private final TextView txtMin;
            private final TextView txtDetails;
            private LinearLayout linerVire;
            private ImageView ImageViewCource;

            public ViewHolder(View view) {
                super(view);
                txtNumber = (TextView) view.findViewById(R.id.txtCource);
                txtMin = (TextView) view.findViewById(R.id.txtMin);
                txtDetails = (TextView) view.findViewById(R.id.txtDetails);
                linerVire = (LinearLayout) view.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView) view.findViewById(R.id.ImageViewCource);


            }

            @Override
            public void onClick(View v) {
                // Only a click on the remove icon view deletes this row.
                if (v.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }
        }

        public MyAdapter1(ArrayList<String> mDataset) {
            this.mDataset = mDataset;

        }

        /**
         * After removing the entry, notifyItemRangeChanged rebinds the rows from position onward;
         * this matters because each bound click listener captured its own position, so shifted
         * rows must be rebound to read the right entry.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_question_cource, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            String arrName = mDataset.get(position);
            holder.txtNumber.setText((arrName));
            // The typeface is created from the asset on every bind and stored in the fragment's
            // roboto field.
            roboto = Typeface.createFromAsset(getActivity().getAssets(), "font/micross.ttf");
            holder.txtNumber.setTypeface(roboto);
            holder.linerVire.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The entry is read when the row is tapped, using the position captured at
                    // bind time, and is also kept in CourceName.
                    CourceName = mDataset.get(position);
                    Intent intent = new Intent(getActivity(), OnlineDescActivity.class);
                    intent.putExtra("CourceNameSplit", CourceName);
                        startActivity(intent);
                }
            });


        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }
    }

    /**
     * Runs the myQb call off the UI thread, then parses and filters the result and sets the
     * adapter on the UI thread in onPostExecute.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;
        /**
         * Endpoint settings for the myQb call; doInBackground repeats the action, operation and
         * namespace as literals.
         */
        public final String SOAP_ACTION = "http://tempuri.org/myQb";
        public final String OPERATION_NAME = "myQb";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected void onPreExecute() {

            // The non-cancelable spinner blocks interaction until onPostExecute dismisses it; it
            // is kept in the fragment field so that method can reach it.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();

        }

        @Override
        protected String doInBackground(String... params) {

            try {

                // The request carries one string parameter, Imei, fixed to "1".
                SoapObject request = new SoapObject("http://tempuri.org/", "myQb");

                PropertyInfo propertyPass = new PropertyInfo();
                propertyPass.setName("Imei");
                propertyPass.setValue("1");
                propertyPass.setType(String.class);
                request.addProperty(propertyPass);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet makes ksoap2 encode the body the way an ASP.NET .asmx service expects.
                envelope.dotNet = true;

                envelope.bodyOut = request;

                HttpTransportSE httpTransport = new HttpTransportSE(
                        SOAP_ADDRESS);
                // Transport errors are only logged here, so execution continues; with no response,
                // bodyIn stays null and resp stays null, which onPostExecute reports with a toast.
                try {

                    publishProgress(request.toString());
                    httpTransport.call("http://tempuri.org/myQb", envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    // The first property of the response body is read as a primitive and treated
                    // as a comma-separated string of course entries.
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = (((SoapPrimitive) result.getProperty(0)).toString());

                }


            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;

        }

        @Override
        protected void onPostExecute(String s) {
            // A null result means the request failed; a message is shown and no list is built.
            try {
                // Dismissed first so the spinner goes away whether or not a list follows.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                if (s == null) {
                    Toast.makeText(getActivity(), "Unable to load courses. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }


                // When the response is exactly two single quotes, nothing is parsed and the
                // current adapter is kept.
                if (!(s.equals("''"))) {
                    RowList = new ArrayList<>();
                    // Example: "Ms Word-1,Java-2,Ms Excel -3" splits into three entries, all
                    // copied into RowList.
                    String[] data = s.split(",");
                    String Imei = data[0].toString();

                    Integer  count = data.length;
                    RowList.clear();
                    for (int i = 0; i < count; i++) {
                        RowList.add(data[i]);
                    }



                    CouserList = new ArrayList<>();

                    // Keep only the Ms Office courses
                    for (int i = 0; i < RowList.size(); i++)
                    {

                        // With that example, "Ms Word-1" gives "Ms Word" and is kept, "Java-2"
                        // gives "Java" and is dropped, and "Ms Excel -3" gives "Ms Excel " and is
                        // kept; matching is exact, so case and the trailing space count.
                        strCoursePosition = RowList.get(i);
                        StrCoursce = strCoursePosition.split("-");
                        CheckCourceName = StrCoursce[0].toString();
                        if (CheckCourceName.equals("Ms Word") || CheckCourceName.equals("Ms Excel ") || CheckCourceName.equals("Ms Power Point")) {
                            // RowList copies data one-to-one, so data[i] is the same full
                            // entry, suffix included.
                            CouserList.add(data[i]);
                        }


                    }

                    // A fresh adapter replaces any earlier one on each parsed response.
                    mAdapter = new MyAdapter1(CouserList);
                    mRecyclerView.setAdapter(mAdapter);
                }
            } catch (Exception e) {
                // A parsing or binding error is logged, and the screen keeps whatever list it had
                // before.
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }
    }


}
