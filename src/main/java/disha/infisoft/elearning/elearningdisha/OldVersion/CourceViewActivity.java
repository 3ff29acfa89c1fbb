/*
 * Shows one course's sub-course list and the user's progress counts, both fetched from a SOAP
 * service. onCreate reads the course name from the launching intent, and the user id, stored
 * course name and IMEI setting from default shared preferences, then binds the views. Each
 * onResume, when connected, starts two tasks: GetCourseDet, whose comma-separated reply becomes
 * the RecyclerView rows through MyAdapter1, and GetGrpathDet, whose dash-separated reply labels
 * the three round buttons. The tasks run independently and write activity fields and views from
 * their onPostExecute on the UI thread, so init must have bound the buttons before either
 * finishes.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;

import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class CourceViewActivity extends AppCompatActivity {
	private RecyclerView mRecyclerView;
	private LinearLayoutManager mLayoutManager;
	private TextView txtCount1, txtCount2, txtCont22, txtCont2, txtCount3,txtCourceName, txtName;
	private String CourceName, strCount1, strCount2, strCount3, strCount4, strCount5;
	private Button btnback, first_Round,sec_Round,three_Round;
	private Intent intent;
	private SharedPreferences setting;
	private  MyAdapter1 mAdapter;
	/**
	 * Rows of the last course reply; the adapter keeps the list it was given, so pointing this
	 * field at a new list leaves the shown rows unchanged.
	 */
	private ArrayList<String> RowList, RowList1;
	private ProgressDialog progress;
	private Toolbar toolbar;
	private Typeface roboto;
	/**
	 * Written by onBindViewHolder for each row it binds, so they hold the last bound row's values,
	 * not those of any particular row.
	 */
	private String CourceNameSplit,CourceName1,CourceImageSplit, MyImage, CourceMin, CourceTitle;
	/**
	 * Base address for row images; each row's second dash-separated part, the file name, is
	 * appended to it.
	 */
	String Url = "https://learning-portal.example/eappimage/";
	private String UserId, USerCourceName;
	private String IMEI, DemoIMEI;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cource_view_single);
		intent = getIntent();
		// Used both as the title and as the CNAme sent with GetCourseDet; a missing extra leaves
		// it null.
		CourceName = intent.getStringExtra("SelectCourceName");
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setting = PreferenceManager.getDefaultSharedPreferences(this);
		// Sent as eAppCode in GetGrpathDet; falls back to the fixed code shown when no "UserId" is
		// stored.
		UserId = setting.getString("UserId", "3594607109");
		// Sent as CNAme in GetGrpathDet, so the counts follow the stored course name, not the one
		// from the intent.
		USerCourceName = setting.getString("USerCourceName", "");
		DemoIMEI = setting.getString("IMEI", "");
		// When the stored "IMEI" preference is exactly "1", that value is sent as the Imei and the
		// device id is never read. Any other value, including the "" default, reads the device id.
		if (!DemoIMEI.equals("1")) {
			IMEI = GeneralClass.getDeviceId(this);
		} else {
			IMEI = DemoIMEI;
		}
		txtCourceName = (TextView) findViewById(R.id.txtCourceName);
		txtCourceName.setText(CourceName);
		// Binds the count views and round buttons that the counts task writes; onCreate runs
		// before onResume starts that task.
		init();
		btnback = (Button) findViewById(R.id.btnback);
		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back button and system back both open HomeGride and finish, so this screen
				// is not left beneath it.
				Intent intent = new Intent(CourceViewActivity.this, HomeGride.class);
				startActivity(intent);
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(CourceViewActivity.this, HomeGride.class);
		startActivity(intent);
		finish();
	}

	private void CountWebservies() {
		AsyncTaskRunner1 runner1 = new AsyncTaskRunner1();
		runner1.execute();
	}

	private void init() {
		txtCount1 = (TextView) findViewById(R.id.txtCount1);
		txtCount2 = (TextView) findViewById(R.id.txtCount2);
		txtCont22 = (TextView) findViewById(R.id.txtCont22);
		txtCont2 = (TextView) findViewById(R.id.txtCont2);
		txtCount3 = (TextView) findViewById(R.id.txtCount3);
		first_Round = (Button)findViewById(R.id.first_Round);
		sec_Round = (Button)findViewById(R.id.sec_Round);
		three_Round = (Button)findViewById(R.id.three_Round);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning from SubVideoCourceList fetches both replies again
		// and replaces the list adapter.
		if (GeneralMethod.isConnected(this)) {
			AsyncTaskRunner runner = new AsyncTaskRunner();
			runner.execute();
			CountWebservies();
		} else {
			Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Fetches the course's rows with GetCourseDet, sending the Imei and course name, and shows a
	 * non-cancelable spinner while it runs.
	 */
	private class AsyncTaskRunner extends AsyncTask<String, String, String> {
		private String resp;
		public final String SOAP_ACTION = "http://tempuri.org/GetCourseDet";
		public final String OPERATION_NAME = "GetCourseDet";
		public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
		public final String SOAP_ADDRESS = "https://learning-portal.example/service.asmx";

		@Override
		protected void onPreExecute() {
			// Kept in the activity field so onPostExecute can dismiss it.
			progress = new ProgressDialog(CourceViewActivity.this);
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
				PropertyInfo pi = new PropertyInfo();
				pi.setName("Imei");
				pi.setValue(IMEI);
				pi.setType(String.class);
				request.addProperty(pi);

				PropertyInfo pII = new PropertyInfo();
				pII.setName("CNAme");
				pII.setValue(CourceName);
				pII.setType(String.class);
				request.addProperty(pII);
				SoapSerializationEnvelope envelope =
						new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.dotNet = true;
				envelope.setOutputSoapObject(request);
				HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
				try {
					publishProgress(request.toString());
					// Network or parse errors are only printed here; bodyIn then stays null and so
					// does resp.
					androidHttpTransport.call(SOAP_ACTION, envelope);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				}
				if (envelope.bodyIn != null) {
					// A fault reply makes this cast throw; the outer catch then returns the
					// exception message, which is the text onPostExecute compares against.
					SoapObject response = (SoapObject) envelope.bodyIn;
					// The first property of the reply body is a primitive whose text is the whole
					// comma-separated row list.
					resp = ((SoapPrimitive) response.getProperty(0)).toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
				resp = e.getMessage();
			}
			return resp;
		}

		@Override
		protected void onProgressUpdate(String... text) {
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// Dismissed before parsing so the spinner goes away even when the reply can't be
				// used.
				if ((progress != null) && progress.isShowing()) {
					progress.dismiss();
				}
				try {
					// A matching cast-failure message shows nothing; a null result makes equals
					// throw into the inner catch, so whatever list was already shown stays.
					if (result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")) {
					} else {
						RowList = new ArrayList<>();
						// For example "Java-java.png-12-Basics,SQL-sql.png-8-Queries" gives two
						// rows; a reply with no comma gives one row.
						String[] RowSplit = result.split(",");
						RowSplit[0].toString();
						Integer i = RowSplit.length;
						RowList.clear();
						for (int j = 0; j < i; j++) {
							RowList.add(RowSplit[j]);
						}
						// A new adapter is built and set on each usable reply rather than updating
						// the old one.
						mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
						mRecyclerView.setHasFixedSize(false);
						mRecyclerView.setNestedScrollingEnabled(true);
						mLayoutManager = new LinearLayoutManager(CourceViewActivity.this);
						mRecyclerView.setLayoutManager(mLayoutManager);
						mAdapter = new MyAdapter1(RowList);
						mRecyclerView.setAdapter(mAdapter);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Binds each row string to a list_all_full_cource item and opens SubVideoCourceList for the
	 * tapped row.
	 */
	private class MyAdapter1 extends
			RecyclerView.Adapter<MyAdapter1.ViewHolder> implements
			View.OnClickListener {
		ArrayList<String> mDataset;

		public MyAdapter1(ArrayList<String> nDataset) {
			mDataset = nDataset;
		}

		/**
		 * Removes the item at the given position.
		 *
		 * @param position position of selected element
		 */
		public void remove(int position) {
			mDataset.remove(position);
			// Rows after the removed one are rebound too, because each click listener captured its
			// position when it was bound.
			notifyItemRemoved(position);
			notifyItemRangeChanged(position, mDataset.size());
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_all_full_cource,
					parent, false);
			ViewHolder vh = new ViewHolder(v);
			return vh;
		}

		@Override
		public void onBindViewHolder(ViewHolder viewHolder, final int position) {
			// Each row needs at least four dash-separated parts, or the index lookups throw.
			// "Java-java.png-12-Basics" gives the title "Java", the image Url+"java.png",
			// "COURSES-12" and the details "Basics"; a title containing a dash keeps only its text
			// before that dash.
			String[] CourceParts = mDataset.get(position).split("-");
			CourceNameSplit = CourceParts[0].toString();
			CourceImageSplit = CourceParts[1].toString();
			CourceMin = CourceParts[2].toString();
			CourceTitle = CourceParts[3].toString();
			viewHolder.txtNumber.setText(CourceNameSplit);
			viewHolder.txtMin.setText("COURSES-" +CourceMin);
			viewHolder.txtDetails.setText(CourceTitle);
			MyImage = Url + CourceImageSplit;
			Picasso.with(CourceViewActivity.this).load(MyImage).into(viewHolder.ImageViewCource);
			// The font is loaded from assets again on each bind.
			roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
			viewHolder.txtNumber.setTypeface(roboto);
			// A tap sends the row's first dash-separated part as "CourceNameSplit", with an empty
			// "Free" extra, and plays the custom transition.
			viewHolder.linerVire.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A local name, so the course that onResume fetches again stays as it was.
					String CourceName = mDataset.get(position);
					String[] SelectedParts = CourceName.split("-");
					CourceName1 = SelectedParts[0].toString();
					Intent intent = new Intent(CourceViewActivity.this, SubVideoCourceList.class);
					intent.putExtra("CourceNameSplit", CourceName1);
					intent.putExtra("Free", "");
					startActivity(intent);
					overridePendingTransition(R.animator.animation, R.animator.animation1);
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

		// Provide a reference to the views for each data item
		public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
			public TextView txtNumber;
			private final TextView txtDetails;
			private final TextView txtMin;
			private ImageView ImageViewCource;
			private LinearLayout linerVire;
			private View imgViewRemoveIcon;

			public ViewHolder(View v) {
				super(v);
				txtNumber = (TextView) v
						.findViewById(R.id.txtCource);
				txtMin = (TextView) v
						.findViewById(R.id.txtMin);
				txtDetails = (TextView) v
						.findViewById(R.id.txtDetails);
				linerVire = (LinearLayout) v
						.findViewById(R.id.linerVire);
				ImageViewCource = (ImageView) v
						.findViewById(R.id.ImageViewCource);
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
	 * Fetches the progress counts with GetGrpathDet, sending the user id as eAppCode; unlike the
	 * course task it shows no spinner.
	 */
	private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {
		private String resp;
		public final String SOAP_ACTION = "http://tempuri.org/GetGrpathDet";
		public final String OPERATION_NAME = "GetGrpathDet";
		public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
		public final String SOAP_ADDRESS = "https://learning-portal.example/service.asmx";

		@Override
		protected String doInBackground(String... params) {
			try {
				SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
				PropertyInfo pi = new PropertyInfo();
				pi.setName("eAppCode");
				pi.setValue(UserId);
				pi.setType(String.class);
				request.addProperty(pi);

				PropertyInfo pII = new PropertyInfo();
				pII.setName("CNAme");
				pII.setValue(USerCourceName);
				pII.setType(String.class);
				request.addProperty(pII);
				SoapSerializationEnvelope envelope =
						new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.dotNet = true;
				envelope.setOutputSoapObject(request);
				HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
				try {
					publishProgress(request.toString());
					androidHttpTransport.call(SOAP_ACTION, envelope);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				}
				if (envelope.bodyIn != null) {
					SoapObject response = (SoapObject) envelope.bodyIn;
					resp = ((SoapPrimitive) response.getProperty(0)).toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
				resp = e.getMessage();
			}
			return resp;
		}

		@Override
		protected void onProgressUpdate(String... text) {
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// Only repoints the field; the list adapter keeps its own list, so the rows on
				// screen are not cleared.
				RowList = new ArrayList<>();
				// A reply of "3-10-2-8-5" shows "3 / 10", "2 / 8" and "5". Fewer than five parts,
				// or a null result, throws before any setText, so all three buttons keep their
				// previous text.
				String[] Count = result.split("-");
				strCount1 = Count[0].toString();
				strCount2 = Count[1].toString();
				strCount3 = Count[2].toString();
				strCount4 = Count[3].toString();
				strCount5 = Count[4].toString();

				first_Round.setText(strCount1+" / "+strCount2);
				sec_Round.setText(strCount3+" / "+strCount4);
				three_Round.setText(strCount5);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
