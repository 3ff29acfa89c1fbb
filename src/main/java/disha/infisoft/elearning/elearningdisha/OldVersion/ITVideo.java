/*
 * Lists course videos fetched from a SOAP web service for one subject and language, shows progress
 * counts, and opens a player when a row is tapped. onCreateView inflates the layout, then init
 * reads stored preferences and builds strCode as subject, dash and language code. init also wires
 * a language spinner that rewrites those preferences and reloads. onResume, when online, starts
 * two AsyncTasks: CourceList splits its reply into rows for MyAdapter1, and AsyncTaskRunner1 fills
 * three count buttons. The adapter parses each row when it binds it and, on click, stores the
 * course id and starts VideoPlayerActivity.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.VideoPlayerActivity;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class ITVideo extends Fragment
{
    /**
     * Base address for thumbnails: the first "--" field of each row is appended to it, and Picasso
     * loads the result into the row image.
     */
    String Url = "https://courses.example/eappimage/";
    private RecyclerView mRecyclerView;
    private MyAdapter1 mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Rows from the latest GetSubVideo reply, one per "~~" segment; rebuilt on each successful
     * load and handed to a new adapter.
     */
    private ArrayList<String> RowList;
    private View rootView;
    private Button btnSppiner,first_Round,sec_Round,three_Round;
    private String strFlag;
    /**
     * These and the other Courece* fields are overwritten on every bind, so they hold the last
     * bound row, not the tapped one; the click handler re-parses its own row for that reason.
     */
    private String strHrs,strDes;
    private Spinner spinner ;
    private String strLangung;
    private String UserId;
    private ProgressDialog progress;
    private String CourceName;
    private String CourceNameSplit;
    private String MyImage;
    private String CoureceVideoLink,CoureceVideoLink1;
    private String CoureceTitle;

    private String CoureceTitleId;
    private SharedPreferences setting;
    private String IMEI;
    private String DemoIMEI;
    private String CoureceId;
    private String USerCourceName;
    private Typeface roboto;
    String[]languageNames={"Change Language","English","Marathi","Hindi"};
    /**
     * Key sent to GetSubVideo as CNAmeStr: subject, then "-", then the language code (English 0,
     * Hindi 1, Marathi 2); for example subject S with Hindi gives "S-1".
     */
    private String strCode;
    private String ItChallangeSubject;
    /**
     * The five parts of the dash-separated GetGrpathDet reply, in order.
     */
    private String strCount1,strCount2,strCount3,strCount4,strCount5;
    private String code;
    private Button btnMOdule;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.it_video_list, container, false);

        // init looks views up through rootView, so it must run after the inflate.
        init(); return rootView;
    }


    /**
     * Reads stored values, derives strCode, finds the views and sets up the language spinner; it
     * is also called again from the spinner listener.
     */
    private void init() {
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        IMEI = setting.getString("USerName", "");
        UserId = setting.getString("USerName", "");
        strLangung = setting.getString("SelectLaung", "");
        code = setting.getString("Code", "");
        USerCourceName = setting.getString("USerCourceName", "");
        ItChallangeSubject = setting.getString("ItChallangeSubject", "");

        // An empty Code means no language has been stored yet (the getString default), so the
        // fallback stores "0" and uses the same "-0" key that choosing English produces.
        if (!code.equals(""))
        {
            strCode=ItChallangeSubject+"-"+code;

        } else
        {
            PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getActivity());

            SharedPreferences.Editor editor = setting.edit();
            editor.putString("Code", "0");
            editor.commit();
            strCode=ItChallangeSubject+"-0";
        }

        // All views are found in rootView; the ids must exist in it_video_list.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        spinner = (Spinner) rootView.findViewById(R.id.spinner);
        btnSppiner = (Button)rootView.findViewById(R.id.btnSppiner);
        btnMOdule = (Button)rootView.findViewById(R.id.btnMOdule);
        first_Round = (Button)rootView.findViewById(R.id.first_Round);
        sec_Round = (Button)rootView.findViewById(R.id.sec_Round);
        three_Round = (Button)rootView.findViewById(R.id.three_Round);
        mRecyclerView.setHasFixedSize(false);

        // Position 0 holds a prompt entry that the listener ignores, so only the three language
        // names act.
        List<String> categories = new ArrayList<String>();
        categories.add(0,"Change Language");
        categories.add("English");
        categories.add("Hindi");
        categories.add("Marathi");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, categories);
        // Drop down layout style - list view with radio button
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choices are matched by their text, so these labels must equal the strings added
                // to categories above.
                String selItem = parent.getItemAtPosition(position).toString();
                if (!selItem.equals("Change Language")) {
                    btnSppiner.setText(selItem);
                    // Each branch maps the language name, not its list position, to a code,
                    // commits it with the name, reads both back into the fields, rebuilds strCode
                    // and the module label, and reloads the list.
                    if (selItem.equals("English")) {
                        PreferenceManager.getDefaultSharedPreferences(getActivity());
                        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getActivity());

                        SharedPreferences.Editor editor = setting.edit();
                        editor.putString("SelectLaung",selItem);
                        editor.putString("Code","0");
                        editor.commit();

                        // Values are read back after commit, so the fields match what is stored.
                        code = setting.getString("Code", "");
                        strLangung=setting.getString("SelectLaung","");
                        strCode=ItChallangeSubject+"-"+code;
                        btnMOdule.setText(ItChallangeSubject+" "+strLangung+" ");
                        // Starts a new load that sends the freshly built strCode.
                        CourceList();
                    } else if (selItem.equals("Hindi")) {

                        PreferenceManager.getDefaultSharedPreferences(getActivity());
                        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getActivity());

                        SharedPreferences.Editor editor = setting.edit();
                        editor.putString("SelectLaung",selItem);
                        editor.putString("Code","1");
                        editor.commit();

                        code = setting.getString("Code", "");
                        strLangung=setting.getString("SelectLaung","");
                        strCode=ItChallangeSubject+"-"+code;
                        btnMOdule.setText(ItChallangeSubject+" "+strLangung+" ");
                        // init re-reads the just-committed Code and rebuilds strCode and the
                        // spinner adapter before the reload.
                        init();
                        CourceList();
                    }
                    else if (selItem.equals("Marathi")) {
                        PreferenceManager.getDefaultSharedPreferences(getActivity());
                        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getActivity());

                        SharedPreferences.Editor editor = setting.edit();
                        editor.putString("SelectLaung",selItem);
                        editor.putString("Code","2");
                        editor.commit();

                        code = setting.getString("Code", "");
                        strLangung=setting.getString("SelectLaung","");
                        strCode=ItChallangeSubject+"-"+code;
                        btnMOdule.setText(ItChallangeSubject+" "+strLangung+" ");
                        init();
                        CourceList();
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg) {

            }
        });

    }

    /**
     * A new task instance is created on each call, because an AsyncTask can be executed only once.
     */
    private void CountWebservies() {
        new AsyncTaskRunner1().execute();
    }

    private void CourceList() {
        new CourceList().execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(GeneralMethod.isConnected(getActivity())) {
            CourceList();
            CountWebservies();

        } else {
            Toast.makeText(getActivity(), "No internet connection!", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Fetches the progress counts shown on the three round buttons.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {
        private String resp;

        public final String SOAP_ACTION = "http://tempuri.org/GetGrpathDet";
        public final String OPERATION_NAME = "GetGrpathDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://courses.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {
            try {
                // The request carries two string parameters, eAppCode and CNAme, both with fixed
                // values.
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo ld = new PropertyInfo();
                ld.setName("eAppCode");

                ld.setValue("YOUR_EAPP_CODE");
                ld.setType(String.class);
                request.addProperty(ld);


                PropertyInfo cn = new PropertyInfo();
                cn.setName("CNAme");
                cn.setValue("Certificate Course in MS Office");
                cn.setType(String.class);
                request.addProperty(cn);

                SoapSerializationEnvelope envelope = new
                        SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Makes ksoap2 use .NET-style encoding, as the asmx endpoint expects.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                // Transport and XML errors are only logged; bodyIn then stays null, resp stays
                // null, and onPostExecute receives null.
                try {
                    this.publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // When the server answers with a fault, bodyIn holds a SoapFault and this cast
                // throws ClassCastException; the outer catch turns its message into the result.
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    // The reply is expected as a single primitive string in property 0.
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The exception text is returned in place of data, so the post step must tell
                // error text apart from real replies.
                resp = e.getMessage();
            }
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {
            try {

                RowList = new ArrayList<>();

                // Expects five dash-separated parts, for example "3-10-5-10-2" gives "3 / 10", "5
                // / 10" and "2"; fewer parts or a null result throws, is logged, and leaves the
                // buttons' earlier text.
                String[] ar1 = result.split("-");
                strCount1 = ar1[0].toString();
                strCount2 = ar1[1].toString();
                strCount3 = ar1[2].toString();
                strCount4 = ar1[3].toString();
                strCount5 = ar1[4].toString();
                    first_Round.setText(strCount1+" / "+strCount2);
                    sec_Round.setText(strCount3+" / "+strCount4);
                    three_Round.setText(strCount5);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

        }

        @Override
        protected void onProgressUpdate(String... text) {


        }
    }



    /**
     * Loads the video rows for the current strCode behind a blocking progress dialog.
     */
    private class CourceList extends AsyncTask<String, String, String> {
        private String resp;

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://courses.example/service.asmx";

        @Override
        protected void onPreExecute() {
            // The non-cancelable dialog is kept in the shared progress field so onPostExecute can
            // dismiss it.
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
                PropertyInfo ld = new PropertyInfo();
                ld.setName("CNAmeStr");
                // strCode is read when the task runs, so a load started after a language change
                // sends the new key.
                ld.setValue(strCode);
                request.addProperty(ld);

                SoapSerializationEnvelope envelope = new
                        SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    this.publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // As in the counts task, a fault reply ends in the catch and returns the exception
                // message as the result.
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {

            // Dismissal comes first so the dialog closes on every path, including the early return
            // for null.
            if (progress != null) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
            // Null means the call failed in transport, since no body was parsed.
            if (result == null) {
                Toast.makeText(getActivity(), "Unable to load videos. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // This text is the ClassCastException message produced when the service returns a
                // SOAP fault; it is read as no videos for this language.
                if(result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")){
                    Toast.makeText(getActivity(), "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();
                } else{
                    RowList = new ArrayList<>();
                    // Rows are split on "~~", for example "r1~~r2" gives two rows; an empty reply
                    // gives one empty row, whose bind fails inside the adapter's try and is only
                    // logged.
                    String[] ar1 = result.split("~~");
                    String one = ar1[0].toString();
                    Integer coutner = ar1.length;

                    RowList.clear();
                    for (int i = 0; i < coutner; i++)
                        RowList.add(ar1[i]);
                    mRecyclerView.setNestedScrollingEnabled(true);
                    // A new layout manager and adapter are created on each load, replacing the
                    // previous list entirely.
                    mLayoutManager = new LinearLayoutManager(getActivity());
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mAdapter = new MyAdapter1(RowList);
                    mRecyclerView.setAdapter(mAdapter);
                }

            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

        }

        @Override
        protected void onProgressUpdate(String... text) {


        }
    }


    /**
     * Holds the raw row strings and parses each one when it is bound.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        ArrayList<String> mDataset;

        public  MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        /**
         * After removal, the range change rebinds the later rows so their positions match the
         * shorter list.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {

            private View imgViewRemoveIcon;
            public TextView details;
            public TextView duration;
            public TextView txtNumber;
            private LinearLayout linerVire;
            private ImageView ImageViewCource;
            private ImageView imageLock;
            private ImageView imageUnLock;

            /**
             * Child views are looked up once per holder and reused when the holder is recycled.
             */
            public ViewHolder(View v) {
                super(v);
                details = (TextView) v.findViewById(R.id.txtdet);
                duration = (TextView) v.findViewById(R.id.txtdur);
                txtNumber = (TextView) v.findViewById(R.id.txtCource);
                linerVire = (LinearLayout) v.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView) v.findViewById(R.id.ImageViewCource);
                imageLock = (ImageView)v.findViewById(R.id.imageLock);
                imageUnLock = (ImageView)v.findViewById(R.id.imageUnLock);
            }

            @Override
            public void onClick(View v) {
                if (v.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }
        }

        @Override
        public void onClick(View v) {
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            try
            {
                // Each row has seven "--" fields: image file, video link, title, id, description,
                // duration, flag; with fewer fields the index throws, and the catch leaves the
                // recycled views showing earlier content.
                String result = mDataset.get(position);
                String[] ar1 = result.split("--");
                CourceNameSplit=ar1[0].toString();
                CoureceVideoLink=ar1[1].toString();
                CoureceTitle=ar1[2].toString();
                CoureceTitleId=ar1[3].toString();
                strDes=ar1[4].toString();
                strHrs=ar1[5].toString();
                strFlag=ar1[6].toString();

                   // For example a duration field of "1:30" is shown as "Duration: 1:30".
                   String txt="Duration: "+strHrs;
                    holder.txtNumber.setText(CoureceTitle);
                    holder.details.setText(strDes);
                    holder.duration.setText(txt);

                    // for imgaes
                    MyImage=Url+CourceNameSplit;
                    // The row's image is its file name appended to Url, loaded asynchronously by
                    // Picasso.
                    Picasso.with(getActivity()).load(MyImage).into(holder.ImageViewCource);


                // The font is loaded from assets again on every bind.
                roboto = Typeface.createFromAsset(getActivity().getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);

                // Throws NumberFormatException when the flag field is not an integer, which jumps
                // to the catch before the click listener below is attached.
                Integer.parseInt(strFlag);
                DemoIMEI = setting.getString("IMEI", "");
                if(!DemoIMEI.equals("1")) {
                    DemoIMEI.equals("2");
                }

                // The listener parses the row at this position itself, because the shared fields
                // may by then hold another row's values.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ticket = mDataset.get(position);
                    CoureceVideoLink=ticket;
                    String[] ar1 = CoureceVideoLink.split("--");
                    CourceNameSplit=ar1[0].toString();
                    CoureceVideoLink1=ar1[1].toString();
                    CoureceTitle=ar1[2].toString();
                    CoureceId=ar1[3].toString();
                    strDes=ar1[4].toString();
                    strHrs=ar1[5].toString();
                    strFlag=ar1[6].toString();

                    // Store selected course
                    PreferenceManager.getDefaultSharedPreferences(getActivity());
                    SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getActivity());

                    // Stores the CourceName field and the tapped row's fourth field under CourceId
                    // in the default preferences.
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putString("CourceName",CourceName);
                    editor.putString("CourceId",CoureceId);
                    editor.commit();

                    // Intent data
                    Intent i = new Intent(getActivity(), VideoPlayerActivity.class);
                    // The extras carry the video link, its id, title, description and duration
                    // parsed from the tapped row.
                    i.putExtra("VideoLink",CoureceVideoLink1);
                    i.putExtra("VideoLinkId",CoureceId);
                    i.putExtra("VideoTilte",CoureceTitle);
                    i.putExtra("VideoDes",strDes);
                    i.putExtra("VideoHrs",strHrs);
                    // Opens the player as a new activity; this fragment stays in the back stack
                    // and reloads in onResume when the user returns.
                    startActivity(i);
                 }
                });

            }
            catch (Exception e)
            {
                // Any parse, image or font failure during binding is only logged, so the row stays
                // as it was.
                e.printStackTrace();
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Equals the number of "~~" segments in the last successful reply.
            return mDataset.size();
        }
    }



}
