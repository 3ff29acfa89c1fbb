/*
 * Shows the list of courses fetched from a SOAP web service each time the fragment resumes.
 * onCreateView inflates the layout and reads the preference stored under "USerName", which
 * AsyncTaskRunner later sends as the IMEI parameter of getCourseList. The reply is one
 * comma-separated string whose entries each have the form name-link-id. onPostExecute turns those
 * entries into a list and attaches a new MyAdapter1 to the recycler view. Binding a row shows the
 * course name, and tapping it copies that row's link and id into fragment fields.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class ListOFFragment extends Fragment {
	/**
	 * Holds the stored user name, not a device identifier; it is read in onCreateView before
	 * onResume starts the request that sends it.
	 */
	private String IMEI;
	/**
	 * Shared by every row: binding overwrites the first three and tapping overwrites the rest, so
	 * they hold only the most recently bound or tapped entry.
	 */
	private String courceName, courceNameLink, courceNameLinkId, CoureceVideoLink,
			CoureceVideoLink1, CoureceId;
	private ArrayList<String> RowList;
	private Typeface roboto;
	private RecyclerView mRecyclerView;
	private MyAdapter1 mAdapter;
	private LinearLayoutManager mLayoutManager;
	private TelephonyManager telephonyManager;
	private View view;
	SharedPreferences setting;
	Boolean isInternetPresent = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept in a field because onPostExecute looks up the recycler view inside it once the call
		// returns.
		view = inflater.inflate(R.layout.one_fragment, container, false);
		setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// When nothing is stored under this key, the request is sent with the fixed default.
		IMEI = setting.getString("USerName", "0000000000");
		init();
		return view;
	}

	public void onResume() {
		super.onResume();
		// Every resume starts a fresh request, so the list is rebuilt each time the fragment comes
		// back; when offline only the toast appears and any earlier list stays.
		if (GeneralMethod.isConnected(getActivity())) {
			new AsyncTaskRunner().execute();
		} else {
			Toast.makeText(getActivity(), "No internet connection!",
					Toast.LENGTH_SHORT).show();
		}
	}

	private void init() {

	}

	private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder>
			implements View.OnClickListener {
		ArrayList<String> mDataset;

		public MyAdapter1(ArrayList<String> dataset) {
			this.mDataset = dataset;
		}

		/**
		 * The range notification makes rows after the removed one rebind, which refreshes the
		 * position captured by their click listeners.
		 */
		public void remove(int position) {
			this.mDataset.remove(position);
			notifyItemRemoved(position);
			notifyItemRangeChanged(position, this.mDataset.size());
		}

		public ViewHolder onCreateViewHolder(ViewGroup parent,
				int viewType) {
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.list_item, parent, false);
			return new ViewHolder(itemView);
		}

		public void onBindViewHolder(ViewHolder holder,
				final int position) {
			// Each entry has the form "name-link-id"
			String[] parts = ((String) this.mDataset.get(position))
					.split("-");
			// For example "Java-abc-7" gives name "Java", link "abc" and id "7"; an entry with
			// fewer than two hyphens throws ArrayIndexOutOfBoundsException here, and extra hyphens
			// shift which text lands in each field.
			courceName = parts[0].toString();
			courceNameLink = parts[1].toString();
			courceNameLinkId = parts[2].toString();

			holder.txtNumber.setText(courceName);

			// The font is loaded from assets again on every bind, not once per adapter.
			roboto = Typeface.createFromAsset(getActivity().getAssets(),
					"font/micross.ttf");

			holder.txtNumber.setTypeface(roboto);

			holder.linerVire.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Re-reads the entry at the position captured when the row was bound, so it
					// depends on the rebinds triggered in remove.
					CoureceVideoLink = ((String) MyAdapter1.this.mDataset
							.get(position));
					String[] linkParts = CoureceVideoLink.split("-");
					CoureceVideoLink1 = linkParts[1].toString();

					CoureceId = linkParts[2].toString();
				}
			});
		}

		public int getItemCount() {
			return this.mDataset.size();
		}

		public void onClick(View v) {
		}

		public class ViewHolder extends RecyclerView.ViewHolder implements
				View.OnClickListener {
			private View imgViewRemoveIcon;
			public TextView txtNumber;
			public LinearLayout linerVire;

			public ViewHolder(View itemView) {
				super(itemView);
				this.txtNumber = ((TextView) itemView
						.findViewById(R.id.txtCource));
				this.linerVire = ((LinearLayout) itemView
						.findViewById(R.id.linerVire));
			}

			public void onClick(View v) {
				if (v.equals(this.imgViewRemoveIcon))
					MyAdapter1.this.remove(getPosition());
			}
		}
	}

	/**
	 * Runs getCourseList off the main thread and builds the list on the main thread from the
	 * returned string.
	 */
	private class AsyncTaskRunner extends AsyncTask<String, String, String> {
		public final String SOAP_ACTION = "http://tempuri.org/getCourseList";
		public final String OPERATION_NAME = "getCourseList";
		public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
		public final String SOAP_ADDRESS = "https://service-host.example/service.asmx";

		private AsyncTaskRunner() {
		}

		private String resp;

		protected String doInBackground(String... params) {
			try {
				SoapObject request = new SoapObject(
						"http://tempuri.org/", "getCourseList");
				PropertyInfo imeiInfo = new PropertyInfo();
				imeiInfo.setName("IMEI");
				imeiInfo.setValue(ListOFFragment.this.IMEI);
				imeiInfo.setType(String.class);
				request.addProperty(imeiInfo);
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						110);
				// Makes ksoap2 serialize the request in the form expected by a .NET web service.
				envelope.dotNet = true;
				envelope.setOutputSoapObject(request);
				HttpTransportSE transport = new HttpTransportSE(
						"https://service-host.example/service.asmx");
				try {
					publishProgress(new String[] { request.toString() });
					transport.call(
							"http://tempuri.org/getCourseList",
							envelope);
				} catch (IOException e) {
					// Transport failures are only logged; bodyIn then stays null, resp stays null,
					// and onPostExecute shows the "Unable to load" toast.
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				}
				if (envelope.bodyIn != null) {
					SoapObject response = (SoapObject) envelope.bodyIn;
					// If the first property is not a primitive, the ClassCastException is caught
					// below and its message becomes the result, which is then split as if it were
					// course data.
					SoapPrimitive result = (SoapPrimitive) response
							.getProperty(0);
					this.resp = result.toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
				this.resp = e.getMessage();
			}
			return this.resp;
		}

		protected void onPostExecute(String result) {
			try {
				if (result == null) {
					Toast.makeText(getActivity(), "Unable to load course list!",
							Toast.LENGTH_SHORT).show();
					return;
				}
				// The two-quote reply means no courses, and the screen is left as it was.
				if (!result.equals("''")) {
					RowList = new ArrayList<String>();
					// For example "Java-a-1,C-b-2" gives two entries and so two rows.
					String[] entries = result.split(",");
					entries[0].toString();
					int count = entries.length;
					RowList.clear();
					for (int i = 0; i < count; i++) {
						RowList.add(entries[i]);
					}
					// A new layout manager and adapter are attached on each successful call,
					// replacing whatever the previous resume showed.
					mRecyclerView = (RecyclerView) view
							.findViewById(R.id.my_recycler_view);
					mRecyclerView.setHasFixedSize(false);
					mRecyclerView.setNestedScrollingEnabled(true);
					mLayoutManager = new LinearLayoutManager(ListOFFragment.this.getContext());
					mRecyclerView.setLayoutManager(mLayoutManager);
					mAdapter = new MyAdapter1(RowList);
					mRecyclerView.setAdapter(mAdapter);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		protected void onPreExecute() {
		}

		protected void onProgressUpdate(String[] values) {
		}
	}
}
