/*
 * onCreateView reads CustomerId and calls init, which sets up a vertical list and then
 * QuestionBank. QuestionBank starts AsyncTaskRunner, or shows a toast if there is no connection.
 * The task shows a spinner that cannot be cancelled, calls the service off the UI thread and
 * returns the reply's first property as a string. onPostExecute dismisses the spinner, splits that
 * string on commas into RowList and installs a new MyAdapter1. The shared progress field links the
 * task's start and end.
 */
package disha.infisoft.elearning.elearningdisha.FreeTrailPack;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * Lists course names returned by the myQb SOAP call. Tapping a row opens NPDescActivity for that
 * course.
 */
public class QuestionFragment extends Fragment {
	private View rootView;
	private RecyclerView mRecyclerView;
	/**
	 * Each successful load replaces this with a new adapter built over the fresh RowList.
	 */
	private MyAdapter1 mAdapter;
	private LinearLayoutManager mLayoutManager;
	private ArrayList<String> RowList;
	/**
	 * onPreExecute creates this and onPostExecute dismisses it, so both steps work on one dialog
	 * instance.
	 */
	private ProgressDialog progress;
	private Typeface roboto;
	private SharedPreferences setting;
	private String UserId;
	/**
	 * This is set only when a row is tapped, from the row's position at that moment.
	 */
	private String CourceName;
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("onCreateView", "onCreateView");
		rootView = inflater.inflate(R.layout.fragment_subscribe_list,
				container, false);
		setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
		UserId = setting.getString("CustomerId", "");
		init();

		return rootView;
	}

	private void init() {
		mRecyclerView = (RecyclerView) rootView
				.findViewById(R.id.my_recycler_view);
		// Fixed size is off because the number of rows depends on the service reply.
		mRecyclerView.setHasFixedSize(false);
		mRecyclerView.setNestedScrollingEnabled(true);
		mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);
		QuestionBank();

	}

	private void QuestionBank() {
		// With no connection, no request is made and the list stays without an adapter.
		if (GeneralClass.isConnected(getActivity())) {
			new AsyncTaskRunner().execute();
		} else {
			Toast.makeText(getActivity(), "No internet connection!",
					Toast.LENGTH_SHORT).show();
		}
	}

	public void onResume() {
		super.onResume();
	}

	////// Adapter Class//////
	private class MyAdapter1 extends
			RecyclerView.Adapter<MyAdapter1.ViewHolder> implements
			View.OnClickListener {
		ArrayList<String> mDataset;

		public MyAdapter1(ArrayList<String> myDataset) {
			mDataset = myDataset;
		}

		public void remove(int position) {
			mDataset.remove(position);
			notifyItemRemoved(position);
			// Rows after the removed one are rebound, so each rebound row's click listener
			// captures its new, shifted position.
			notifyItemRangeChanged(position, mDataset.size());

		}

		public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,
				int viewType) {
			View v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.list_question_cource, parent, false);
			MyAdapter1.ViewHolder vh = new ViewHolder(v);
			return vh;
		}
	
		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			// - get data from your itemsData at this position
			// - replace the contents of the view with that itemsData
			final String item = mDataset.get(position);
			holder.txtNumber.setText(item);
			
			// The font is loaded from assets on every bind and stored in the shared roboto field.
			// The asset font/micross.ttf must exist, or createFromAsset throws.
			roboto = Typeface.createFromAsset(getActivity()
					.getAssets(), "font/micross.ttf");
			holder.txtNumber.setTypeface(roboto);
		
			// The listener captures the position given at bind time, and the tap reads the course
			// name again by that position.
			holder.linerVire.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CourceName =mDataset.get(position);
					Intent intent=new Intent(getActivity(), NPDescActivity.class);
					intent.putExtra("CourceNameSplit", CourceName);
					intent.putExtra("MockFlag", "");
					startActivity(intent);
					
					getActivity().overridePendingTransition(
							R.anim.slide_from_right, R.anim.slide_to_left);
				}
			});

		}
		// Return the size of your itemsData (invoked by the layout manager)
		@Override
		public int getItemCount() {
			return mDataset.size();
		}
		public class ViewHolder extends RecyclerView.ViewHolder implements
				View.OnClickListener {
			
			public TextView txtNumber;
			private final TextView txtMin;
			private final TextView txtDetails;
			private LinearLayout linerVire;
	
			private ImageView ImageViewCource;
			private View imgViewRemoveIcon;

			public ViewHolder(View itemLayoutView) {
				super(itemLayoutView);
			
				txtNumber = itemLayoutView.findViewById(R.id.txtCource);
				txtMin = itemLayoutView.findViewById(R.id.txtMin);
				txtDetails = itemLayoutView.findViewById(R.id.txtDetails);
				linerVire = itemLayoutView.findViewById(R.id.linerVire);
			
				ImageViewCource = itemLayoutView
						.findViewById(R.id.ImageViewCource);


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

	}


	private class AsyncTaskRunner extends AsyncTask<String, String, String> {
		/**
		 * The action is the namespace followed by OPERATION_NAME, the form that .NET ASMX services
		 * expect in the SOAPAction header.
		 */
		public final String SOAP_ACTION = "http://tempuri.org/myQb";
		public final String OPERATION_NAME = "myQb";
		public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
		public final String SOAP_ADDRESS = "https://elearning-service.example/service.asmx";
		private String resp;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(getActivity());
			progress.setMessage("Please Wait....");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The dialog cannot be dismissed with the back key, so it stays up until onPostExecute
			// dismisses it.
			progress.setCancelable(false);
			progress.setProgress(0);
			progress.show();

		}

		@Override
		protected String doInBackground(String... params) {

			try {

				SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE,
						OPERATION_NAME);

				PropertyInfo unameProp = new PropertyInfo();
				// The request carries a single string property named Imei.
				unameProp.setName("Imei");

				unameProp.setValue("1");
				unameProp.setType(String.class);
				Request.addProperty(unameProp);

				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				// dotNet makes ksoap2 encode the envelope the way .NET services expect to parse
				// it.
				envelope.dotNet = true;
				envelope.bodyOut = Request;
				HttpTransportSE httpTransport = new HttpTransportSE(
						SOAP_ADDRESS);

				try {
					// This triggers onProgressUpdate on the UI thread, which does nothing with the
					// text.
					publishProgress(Request.toString());
					// If the call throws an IO or parse error, it is only logged. bodyIn then
					// stays null, resp stays null and onPostExecute shows the error toast.
					httpTransport.call(SOAP_ACTION, envelope);

				} catch (IOException e) {
					e.printStackTrace();
				}

				catch (XmlPullParserException e) {
					e.printStackTrace();
				}

				if (envelope.bodyIn != null) {
					SoapObject result = (SoapObject) envelope.bodyIn;
					// A reply whose first property is not a primitive throws here, and resp
					// is returned as null.
					resp = ((SoapPrimitive) result.getProperty(0)).toString();

				}

			} catch (Exception e) {

				e.printStackTrace();
				resp = null;

			}

			// Each execute uses a new task instance, so resp is null unless this run parsed a
			// reply.
			return resp;

		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// The null and isShowing checks keep dismiss from running on a dialog that was
				// never created or is already gone.
				if ((progress != null) && progress.isShowing()) {
					progress.dismiss();
				}

				// On failure the user sees a toast, and the list keeps whatever adapter it had
				// before.
				if (result == null) {
					Toast.makeText(getActivity(), "Unable to load courses. Please try again.",
							Toast.LENGTH_SHORT).show();
					return;
				}

				// A reply of exactly two single quotes counts as no courses: no new adapter is
				// set.
				if (result.equals("''")) {

				} else {
					RowList = new ArrayList<String>();

					// For example, "Ms Word,Ms Excel" splits into two rows. Spaces are kept, and
					// trailing empty pieces are dropped, so "A,B," also gives two rows, while ",A"
					// gives an empty first row.
					String old[] = result.split(",");

					String selectedS;
					Integer count;

					selectedS = old[0].toString();
					count = old.length;
					RowList.clear();

					for (int i = 0; i < count; i++) {
						RowList.add(old[i]);
					}

					// Setting a new adapter rebuilds every row from RowList instead of updating
					// the old adapter in place.
					mAdapter = new MyAdapter1(RowList);
					mRecyclerView.setAdapter(mAdapter);

				}

			} catch (Exception e) {
				// Errors while building the list are only logged, so the user sees no message.
				e.printStackTrace();
			}

		}

		@Override
		protected void onProgressUpdate(String... text) {
		}
	}

}
