/*
 * Shows three course cards and opens OnlineDescActivity with a fixed course name in the
 * "CourceNameSplit" extra when one is tapped. QuestionBank checks connectivity and then runs an
 * AsyncTask that calls the SOAP operation myQb and splits the comma-separated reply into rows. It
 * keeps only rows whose text before the first dash is one of three course names, and hands them to
 * MyAdapter1, whose rows open OnlineDescActivity with their own text. The user id is read from
 * default shared preferences each time the view is created.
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

/**
 * The fragment is the click listener for all three cards, so onClick tells them apart by view id.
 */
public class OnlineChallengeQuestionFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;
    private ProgressDialog progress;
    private SharedPreferences setting;
    private Typeface roboto;
    /**
     * strCoursePosition, CheckCourceName and StrCoursce are overwritten for each reply row in
     * onPostExecute and hold only the last row's values afterwards.
     */
    private String strCoursePosition;
    private String CheckCourceName;
    private String[] StrCoursce;
    private String  UserId;
    /**
     * Holds the filtered rows that onPostExecute hands to the adapter, which keeps this same list
     * object.
     */
    private ArrayList<String> CouserList;
    private ArrayList<String> RowList;
    private String CourceName;
    private CardView CArdMsWord,CArdMsExcel,CArdMsPowerPoint;
    private Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("onCreateView", "onCreateView");
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_student_question, container, false);
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // If "CustomerId" was never stored, UserId becomes the empty string.
        UserId = setting.getString("CustomerId", "");
        // init runs after rootView is assigned, because it looks up the cards inside that view.
        init();
        return rootView;
    }


    private void init() {
        CArdMsWord=(CardView)rootView.findViewById(R.id.CArdMsWord);
        CArdMsExcel=(CardView)rootView.findViewById(R.id.CArdMsExcel);
        CArdMsPowerPoint=(CardView)rootView.findViewById(R.id.CArdMsPowerPoint);
        CArdMsWord.setOnClickListener(this);
        CArdMsExcel.setOnClickListener(this);
        CArdMsPowerPoint.setOnClickListener(this);

    }

    /**
     * With no connection it only shows a toast and sends no request.
     */
    private void QuestionBank() {
        if (GeneralClass.isConnected(getActivity())){
            // An AsyncTask instance can execute only once, so each call creates a new one.
            new AsyncTaskRunner().execute();
        }else {
            Toast.makeText(getActivity(),"No internet connection!",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which does the
     * network call off it.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        /**
         * resp stays null when the call fails before a body is read, and onPostExecute turns that
         * null into a toast.
         */
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/myQb";
        public final String OPERATION_NAME = "myQb";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://service.example/service.asmx";
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog cannot be cancelled by the user, so only onPostExecute closes it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();

        }

        @Override
        protected String doInBackground(String... Imei) {
            String Imeistr;
            try {
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                // The request always sends "Imei" as "1"; the arguments passed to execute are not
                // read.
                Imeistr = "1";

                PropertyInfo piImei = new PropertyInfo();
                piImei.setName("Imei");
                piImei.setValue(Imeistr);
                piImei.setType(String.class);
                Request.addProperty(piImei);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet set to true makes ksoap2 encode the request in the form ASMX services
                // expect.
                envelope.dotNet = true;
                envelope.bodyOut = Request;

                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // The request text is published as progress, but onProgressUpdate ignores it.
                    publishProgress(Request.toString());
                    // IO and XML parse errors are caught here and only printed, so execution still
                    // reaches the bodyIn check below.
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    // The first property of the reply body is cast to SoapPrimitive; if the shape
                    // differs, the outer catch sets resp to the exception message instead.
                    resp = ((SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // getMessage can return null, which onPostExecute then reports as a load failure.
                resp = e.getMessage();
            }
            return resp;
        }


        @Override
        protected void onProgressUpdate(final String... text) {
        }

        @Override
        protected void onPostExecute(String resultant) {


            try {

                // The dialog is dismissed before any checks, so it also closes on a null reply or
                // a parsing error.
                if (progress != null) {
                    if (progress.isShowing())
                        progress.dismiss();
                }
                if (resultant == null) {
                    Toast.makeText(getActivity(), "Unable to load data. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is already closed by now. The literal "''" means nothing to show.
                if (!resultant.equals("''")) {
                    RowList = new ArrayList<>();
                    // For example, "Ms Word-10,Ms Excel -5" splits into "Ms Word-10" and "Ms Excel
                    // -5".
                    String[] RowSplit = resultant.split(",");
                    RowSplit[0].toString();
                    Integer RowLength = RowSplit.length;
                    RowList.clear();
                    // RowList is filled in the same order as RowSplit, so index i refers to the
                    // same row in both.
                    for (int i = 0; i < RowLength; i++) {
                        RowList.add(RowSplit[i]);

                    }

                    CouserList = new ArrayList<>();

                    for (int i = 0; i < RowList.size(); i++) {
                        strCoursePosition=RowList.get(i);

                        // "Ms Word-10" splits on "-" into "Ms Word" and "10". The first piece must
                        // match a course name exactly, and "Ms Excel " matches only with its
                        // trailing space.
                        StrCoursce=strCoursePosition.split("-");
                        CheckCourceName=StrCoursce[0].toString();
                        if (CheckCourceName.equals("Ms Word") || CheckCourceName.equals("Ms Excel ") || CheckCourceName.equals("Ms Power Point")){
                            CouserList.add(RowSplit[i]);
                        }
                    }


                    mAdapter = new MyAdapter1(CouserList);
                    mRecyclerView.setAdapter(mAdapter);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }



    @Override
    public void onClick(View v) {
        int i=v.getId();
        if (i == R.id.CArdMsWord) {
            intent = new Intent(getActivity(), OnlineDescActivity.class);
            // Each card sends a fixed string under the same extra key used by the adapter rows.
            // The Excel and PowerPoint strings end with a space.
            intent.putExtra("CourceNameSplit", "Ms Word");
            startActivity(intent);
            // This is called right after startActivity so the slide animation applies to that
            // transition.
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else if (i == R.id.CArdMsExcel) {
            intent = new Intent(getActivity(), OnlineDescActivity.class);
            intent.putExtra("CourceNameSplit", "Ms Excel ");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else if (i == R.id.CArdMsPowerPoint) {
            intent = new Intent(getActivity(), OnlineDescActivity.class);
            intent.putExtra("CourceNameSplit", "Ms Power Point ");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    /**
     * The adapter keeps the list it is given, so remove also changes the caller's CouserList.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {
        ArrayList<String> mDataset;
        // Provide a suitable constructor (depends on the kind of dataset)
        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        // Provide a reference to the views for each data item
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView txtNumber;
            private View imgViewRemoveIcon;
            private LinearLayout linerVire;
            private final TextView txtMin;
            private final TextView txtDetails;
            private ImageView ImageViewCource;




            public ViewHolder(View view) {
                super(view);
                txtNumber = ((TextView) view.findViewById(R.id.txtCource));
                txtMin = (TextView) view.findViewById(R.id.txtMin);
                txtDetails = (TextView) view.findViewById(R.id.txtDetails);
                linerVire = (LinearLayout) view.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView) view.findViewById(R.id.ImageViewCource);

            }
            /**
             * Removes this holder's row only when the clicked view is imgViewRemoveIcon.
             */
            public void onClick(View v) {
                // remove item on close icon clicked
                if (v.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }
        }
        @Override
        public void onClick(View view) {

        }

        /**
         * position must be within the list, or remove throws. notifyItemRangeChanged rebinds the
         * rows that shifted up so they pick up their new positions.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }


        // Create new views (invoked by the layout manager)
        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            LayoutInflater inflater = LayoutInflater.from(
                    parent.getContext());
            // attachToRoot is false because RecyclerView attaches and recycles row views itself.
            View view = inflater.inflate(R.layout.list_question_cource, parent, false);
            MyAdapter1.ViewHolder myViewHolder = new MyAdapter1.ViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final String name = mDataset.get(position);
            holder.txtNumber.setText(name);
            // The font asset is loaded again on every bind and stored in the fragment's roboto
            // field.
            roboto = Typeface.createFromAsset(getActivity().getAssets(), "font/micross.ttf");
            holder.txtNumber.setTypeface(roboto);

            holder.linerVire.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Reads the row text at the position captured when this row was bound and
                    // sends it as the "CourceNameSplit" extra.
                    CourceName= mDataset.get(position);
                    Intent intent=new Intent(getActivity(),OnlineDescActivity.class);
                    intent.putExtra("CourceNameSplit",CourceName);
                    startActivity(intent);

                }
            });

        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list size, so it stays in step with remove.
            return mDataset.size();
        }
    }

}
