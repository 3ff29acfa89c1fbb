/*
 * Shows three course cards and sends each tap to onClick, which launches NPDescActivity with a
 * course name and a MockFlag extra. The fragment also has a question-bank loader: QuestionBank
 * checks connectivity and starts AsyncTaskRunner, which posts the myQb SOAP call in the
 * background. On the main thread, onPostExecute splits the comma-separated reply, keeps rows whose
 * leading hyphen part is one of three course names, and gives them to MyAdapter1. Adapter rows
 * show their full text and open NPDescActivity with that text as the course name. The task shares
 * its progress dialog and the parsing scratch fields with the fragment.
 */
package disha.infisoft.elearning.elearningdisha.StudentPack;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
 * Three cards open NPDescActivity in mock-test mode with a fixed course name each.
 */
public class StudentMockFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private CardView CArdMsWord, CArdMsExcel, CArdMsPowerPoint;
    /**
     * Reused by onClick and rebuilt for each card tap.
     */
    private Intent intent;
    /**
     * CourceName is set on each adapter row tap; CheckCourceName holds a row's leading name part
     * while onPostExecute filters.
     */
    private String CourceName, CheckCourceName;

    /*Integrate in RecyclerView*/
    private Typeface roboto;
    private RecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;

    private SharedPreferences setting;
    private ProgressDialog progress;

    /**
     * Scratch values that onPostExecute overwrites for each reply row.
     */
    private String[] StrCoursce;
    private String strCoursePosition;

    /**
     * RowList holds every reply row in order; CouserList holds the filtered rows and backs the
     * adapter.
     */
    private ArrayList<String> RowList, CouserList;

    private String UserId;

    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("onCreateView", "onCreateView");

        rootView = inflater.inflate(R.layout.fragment_student_question, container, false);
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Read from the CustomerId preference, falling back to the getString default; the myQb
        // request sends a constant instead.
        UserId = setting.getString("CustomerId", "");
        init();
        return rootView;

    }

    /**
     * The fragment itself listens to all three cards, so onClick must tell them apart by view id.
     */
    private void init() {
        CArdMsWord = (CardView) rootView.findViewById(R.id.CArdMsWord);
        CArdMsExcel = (CardView) rootView.findViewById(R.id.CArdMsExcel);
        CArdMsPowerPoint = (CardView) rootView.findViewById(R.id.CArdMsPowerPoint);


        CArdMsWord.setOnClickListener(this);
        CArdMsExcel.setOnClickListener(this);
        CArdMsPowerPoint.setOnClickListener(this);

    }


    /**
     * The question-bank download starts only when GeneralClass reports connectivity; otherwise a
     * toast is shown.
     */
    private void QuestionBank() {
        if (GeneralClass.isConnected(getActivity())) {
            StudentMockFragment.AsyncTaskRunner runner = new StudentMockFragment.AsyncTaskRunner();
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
    public void onClick(View v) {


            // A view id that is not one of the three card ids falls through every branch, and
            // nothing happens.
            if (v.getId() == R.id.CArdMsExcel) {
                intent = new Intent(getActivity(), NPDescActivity.class);
                // This name and "Ms Power Point " below end with a space, while "Ms Word" does
                // not; NPDescActivity gets each string exactly as written.
                intent.putExtra("CourceNameSplit", "Ms Excel ");
                // The "MockTest" value goes with every card launch.
                intent.putExtra("MockFlag", "MockTest");
                startActivity(intent);
                // Plays the slide-from-right transition as the new screen opens.
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            } else if (v.getId() == R.id.CArdMsPowerPoint) {
                intent = new Intent(getActivity(), NPDescActivity.class);
                intent.putExtra("CourceNameSplit", "Ms Power Point ");
                intent.putExtra("MockFlag", "MockTest");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            } else if (v.getId() == R.id.CArdMsWord) {
                intent = new Intent(getActivity(), NPDescActivity.class);
                intent.putExtra("CourceNameSplit", "Ms Word");
                intent.putExtra("MockFlag", "MockTest");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


        }
    }


    /**
     * Backed by filtered myQb rows; each row is shown and passed on as its full text,
     * hyphen-separated parts included.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {
        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {


            mDataset = myDataset;
        }

        /**
         * The range change after the removal makes later rows rebind, so their click handlers get
         * the shifted positions.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        @Override
        public StudentMockFragment.MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                            int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_question_cource, parent, false);
            StudentMockFragment.MyAdapter1.ViewHolder vh = new StudentMockFragment.MyAdapter1.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(StudentMockFragment.MyAdapter1.ViewHolder viewHolder, final int i) {
            String s = mDataset.get(i);
            // The card shows the whole row, so the row "Ms Word-q1" appears as "Ms Word-q1", not
            // just "Ms Word".
            viewHolder.txtNumber.setText(s);
            /*FontSet*/
            roboto = Typeface.createFromAsset(getActivity().getAssets(),
                    "font/micross.ttf");
            viewHolder.txtNumber.setTypeface(roboto);

            // Unlike the cards, a row opens NPDescActivity with no MockFlag extra.
            viewHolder.linerVire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row is read by the captured bind position at tap time, so the name sent
                    // is the full row text, such as "Ms Word-q1".
                    CourceName = mDataset.get(i);

                    Intent i = new Intent(getActivity(), NPDescActivity.class);
                    i.putExtra("CourceNameSplit", CourceName);
                    // No transition is set here, so the system's default animation plays.
                    startActivity(i);


                }
            });

        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public void onClick(View v) {


        }

        // specify an viewHolder (innerclass with in adapter)
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView txtNumber;
            private final TextView txtMin, txtDetails;
            private LinearLayout linerVire;
            private ImageView ImageViewCource;
            private View imgViewRemoveIcon;


            public ViewHolder(View v) {
                super(v);
                // txtNumber is bound to the view with the txtCource id in the list_question_cource
                // layout.
                txtNumber = (TextView) v.findViewById(R.id.txtCource);
                txtMin = (TextView) v.findViewById(R.id.txtMin);
                txtDetails = (TextView) v.findViewById(R.id.txtDetails);
                linerVire = (LinearLayout) v.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView) v.findViewById(R.id.ImageViewCource);
            }

            @Override
            public void onClick(View view) {
                if (view.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }
        }


    }


    /**
     * Fetches the raw myQb reply in the background; parsing happens only on the main thread in
     * onPostExecute.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/myQb";
        public final String OPERATION_NAME = "myQb";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "http://elearning.example/service.asmx";

        @Override
        protected void onPreExecute() {


            // The dialog is kept in the fragment field so onPostExecute can dismiss it; the user
            // cannot cancel it.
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

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo Property = new PropertyInfo();
                // The Imei argument is the constant "1", so the request does not depend on the
                // stored CustomerId.
                Property.setName("Imei");
                Property.setValue("1");
                Property.setType(String.class);
                request.addProperty(Property);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // In dotNet mode ksoap2 writes the request in the form that .asmx services expect.
                envelope.dotNet = true;
                envelope.bodyOut = request;

                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    // onProgressUpdate ignores this value, so nothing is shown.
                    publishProgress(request.toString());
                    // Transport and parse errors are only printed; if no reply was parsed, bodyIn
                    // stays unset and null is returned.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    // The first property is read as one string; any other shape throws, and the
                    // outer catch returns the exception message instead.
                    SoapPrimitive primitive = (SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0);

                    resp = primitive.toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                // The message, which may be null, reaches onPostExecute as if it were a reply.
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {


        }

        @Override
        protected void onPostExecute(final String s) {

            try {

                // The dialog is dismissed first, inside the try, so it closes even when a null s
                // throws at the equals check below and the catch ends the method with no list.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();

                }
                // Two single quotes mark an empty reply, and the list is left as it was.
                if (!s.equals("''")) {
                    RowList = new ArrayList<>();
                    // Example: "Ms Word-q1,Tally-q2,Ms Excel -q3" gives three rows, and the filter
                    // below keeps the first and third.
                    String[] rowSplit = s.split(",");
                    rowSplit[0].toString();
                    Integer rowLen = rowSplit.length;
                    RowList.clear();

                    for (int i = 0; i < rowLen; i++) {

                        RowList.add(rowSplit[i]);
                    }

                    CouserList = new ArrayList<>();
                    /*for Loop*/
                    for (int i = 0; i < RowList.size(); i++) {
                        strCoursePosition = RowList.get(i);
                        StrCoursce = strCoursePosition.split("-");
                        CheckCourceName = StrCoursce[0].toString();

                        // Names must match exactly, including the trailing space in "Ms Excel ";
                        // every other row is dropped.
                        if (CheckCourceName.equals("Ms Word") || CheckCourceName.equals("Ms Excel ") || CheckCourceName.equals("Ms Power Point")) {

                            // rowSplit[i] is the same entry as RowList.get(i), because the
                            // two share indexes.
                            CouserList.add(rowSplit[i]);
                        }
                    }


                    // A new adapter replaces any earlier one, so each finished load shows only its
                    // own matches.
                    mAdapter = new MyAdapter1(CouserList);
                    mRecyclerView.setAdapter(mAdapter);
                }


            } catch (Exception e) {

                // Any exception is only printed, so parsing errors and a null reply both end here
                // without a new list.
                e.printStackTrace();
            }
        }

    }


}
