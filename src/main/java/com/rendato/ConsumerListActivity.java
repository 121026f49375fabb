/*
 * Shows the saved consumer accounts from two local tables in one list, lets the user delete
 * several at once, and fetches bill data when a row is tapped. Rows flagged "CO" start a
 * bill-report request by local reference number; when that reports "Record Found", a second
 * request fetches the paid amount and opens BillSummaryActivity. Rows flagged "CA" query one of
 * two billing services chosen from the CA number and open BillSummaryActivity with the row's
 * contact details. The three tasks share the fbDialog progress dialog and the static responsedata
 * field, and pass response text to other screens through their static fields.
 */
package com.rendato;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.rendato.adapter.ListViewAdapter;
import com.rendato.data.ContactData;
import com.rendato.helper.Myhelper;
import com.rendato.util.ConnectionDetector;
import com.rendato.util.Utils;

import java.net.URI;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ConsumerListActivity extends AppCompatActivity {
	Button btn_add_consumer;
	ConnectionDetector cd;
	/**
	 * Refreshed from the ConnectionDetector on each row tap; the "CO" branch needs it true as well
	 * as Utils.isOnline.
	 */
	Boolean isInternetPresent=false;
	Myhelper helper;
	ListView lv_conlist;
	ListViewAdapter listviewadapter;
	ArrayList<ContactData> arr_userList;
	ArrayList<ContactData> arr_deluserlist;
	ArrayList<ContactData> arr_CAUserList;
	ProgressDialog fbDialog;
	public static String responsedata;
	String ref_no;
	String flag;
	/**
	 * Static, so the position of the last tapped row stays readable from outside this activity.
	 */
	public static int row_id;
	/**
	 * Set on each row tap and read later in the CA task's onPostExecute, so they always describe
	 * the most recently tapped row.
	 */
	String caNo,email,mobno,flag_data;
	Context context;
	ImageButton btn_menu;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.consumer_acc_list);
		cd = new ConnectionDetector(getApplicationContext());
		btn_add_consumer=(Button) findViewById(R.id.btn_aad_new_consid);
		lv_conlist=(ListView) findViewById(R.id.list_added_consumer);
		helper=new Myhelper(this);
		context=this;
		try {
			// The plain users are loaded first and the CA users appended after them; the delete
			// handler rebuilds the list in this same order, so positions line up.
			arr_userList=helper.getUserDetail();
			arr_CAUserList=helper.getCAUserDetail();
		} catch (Exception e) {
			System.out.println("exception in ConsumerListActivity...");
		}
		
		//Get All consumer details in one List.
		arr_userList.addAll(arr_CAUserList);
		Log.v("ConsumerListActivity","***************UserList Size"+arr_CAUserList.size());
		for (ContactData contactData : arr_CAUserList) {
			Log.v("ConsumerListActivity","****************UserName"+contactData.getCA_ConsumerNAme());
		}
		
		// The adapter is built on arr_userList, so its rows follow the combined order: plain
		// users, then CA users.
		listviewadapter=new ListViewAdapter(ConsumerListActivity.this, R.layout.consumer_acc_list_row, arr_userList);
		lv_conlist.setAdapter(listviewadapter);

		// A long press starts an action mode that is driven by the listener below, letting several
		// rows be checked at once.
		lv_conlist.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL); 
		lv_conlist.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() 
		{
			@Override
			public void onItemCheckedStateChanged(ActionMode mode, int position,long id, boolean checked) 
			{
				mode.setTitle(lv_conlist.getCheckedItemCount() + " Selected");
				// The adapter keeps its own selection record, which the delete action reads back
				// through getSelectedIds.
				listviewadapter.toggleSelection(position);
			}

			@Override
			public boolean onActionItemClicked(ActionMode actionmode, MenuItem item) 
			{
				switch (item.getItemId()) 
				{
				case R.id.delete:
					SparseBooleanArray selectedItems = listviewadapter.getSelectedIds();
					// Positions are walked from highest to lowest, so removing one row does not
					// shift the positions of rows still waiting to be handled.
					for (int i = (selectedItems.size() - 1); i >= 0; i--) 
					{
						if (selectedItems.valueAt(i)) 
						{
							// The item is fetched by its position before removal, since that
							// position refers to the list as it was.
							ContactData selectedItem=listviewadapter.getItem(selectedItems.keyAt(i));
							System.out.println("key data......"+selectedItems.keyAt(i)+"");
							listviewadapter.remove(selectedItem);

							// The combined list is reloaded from the database before this row's
							// entry is deleted, so the database still holds it and its flag and
							// key can be read at the same position.
							arr_userList=helper.getUserDetail();
							System.out.println("size of userlist......"+arr_userList.size());
							arr_CAUserList=helper.getCAUserDetail();
							System.out.println("size of CAuserlist......"+arr_CAUserList.size());
							arr_userList.addAll(arr_CAUserList);
							System.out.println("size data...."+arr_userList.size());

							// The flag picks the table: "CO" rows are deleted by local reference
							// number, "CA" rows by CA number; any other flag deletes nothing from
							// the database.
							flag=arr_userList.get(selectedItems.keyAt(i)).getCon_flag();
							System.out.println("flag data......"+flag+"");
							if(flag.equals("CO"))
							{
								String  ref_no_local=arr_userList.get(selectedItems.keyAt(i)).getRef_no_local();
								System.out.println("ref no data123.........."+ref_no_local);
								helper.deleteConsumerEntry(ref_no_local);

							}else if(flag.equals("CA"))
							{
								String CA_Number=arr_userList.get(selectedItems.keyAt(i)).getCA_Number();
								System.out.println("consumer no data.........."+CA_Number);
								helper.deleteCAConsumerEntry(CA_Number);

							}
						}
					}
					// After the loop arr_userList points at the adapter's list, so later taps
					// index the same rows the list shows.
					arr_userList=(ArrayList<ContactData>) listviewadapter.getConsumerList();
					// Finishing the mode calls onDestroyActionMode, which clears the adapter's
					// selection.
					actionmode.finish();
					return true;
				default:
					return false;
				}
			}

			@Override
			public boolean onCreateActionMode(ActionMode actionmode, Menu menu) 
			{
				actionmode.getMenuInflater().inflate(R.menu.activity_main, menu);
				return true;
			}

			@Override
			public void onDestroyActionMode(ActionMode actionmode) 
			{
				listviewadapter.removeSelection();
			}

			@Override
			public boolean onPrepareActionMode(ActionMode actionmode, Menu menu)
			{
				// Returning false tells the framework the menu was not changed.
				return false;
			}
		});	

		lv_conlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				// Two separate connectivity checks run: Utils.isOnline gates every tap, and the
				// detector result also gates the "CO" branch.
				isInternetPresent = cd.isConnectingToInternet();
				row_id=position;
				flag_data=arr_userList.get(position).getCon_flag();
				System.out.println("this is CA no or ConID....."+flag_data);
				if(!Utils.isOnline(ConsumerListActivity.this)){
					Utils.noInternetAlert(ConsumerListActivity.this);
				}
				else
				{
					if(flag_data.equals("CO"))
					{ 
						if(isInternetPresent)
						{
							ref_no=arr_userList.get(position).getRef_no_local();
							new JsonBillDetailActivity(context).execute(ref_no);
						}else
						{
							Utils.showAlertDialog(context, "No Internet Connection",
									"Plz connect your device to internet..", false);
						}
					}else if(flag_data.equals("CA"))
					{
						caNo=arr_userList.get(position).getCA_Number();
						System.out.println("caNo data..."+caNo);
						email=arr_userList.get(position).getCA_Email();
						mobno=arr_userList.get(position).getCA_MobNumber();
						Log.v("ConsumerListActivity","******************"+caNo+"||"+email+"||"+mobno);
						new JsonBillDetailCAActivity(context).execute(caNo);
					}
				}
			}	
		});
		
		// Opens the screen for adding a consumer.
		btn_add_consumer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),AddConsumerActivity.class));
				// This screen is closed, so returning from the add screen does not go back to a
				// stale copy of the list.
				finish();
			}
		});
		
	}
	/**
	 * Each call makes a new non-cancelable dialog and overwrites the field; each task's
	 * onPostExecute dismisses whatever fbDialog refers to at that moment.
	 */
	private void initFBDialog(String msg) {
		fbDialog = new ProgressDialog(this);
		fbDialog.setMessage(msg);
		fbDialog.setCancelable(false);
		fbDialog.show();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	/**
	 * The positive button sends the user to the home screen; the negative one only closes the
	 * dialog.
	 */
	public void alertMessage(){
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				switch (which)
				{
				case DialogInterface.BUTTON_POSITIVE:
				{
					Intent a = new Intent(Intent.ACTION_MAIN);
					a.addCategory(Intent.CATEGORY_HOME);
					a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(a);
					break;
				}
				case DialogInterface.BUTTON_NEGATIVE:
				{
					break;
				}
				}
			}
		};
		new AlertDialog.Builder(this).setMessage("Do you really want to Exit?").setPositiveButton("Yes", dialogClickListener)
		.setNegativeButton("No", dialogClickListener).show();
	}

	//Show Bill paid amount detail here........
	class JsonPaidAmtDetailActivity extends AsyncTask<String, Activity, String> 
	{	
		/**
		 * Started from JsonBillDetailActivity with a bill reference; it reads "amtPaid" from the
		 * first object of the returned JSON array.
		 */
		private Context mcontext;
		int statusCode;
		String respmsg;

		public JsonPaidAmtDetailActivity(Context mcontext) {
			this.mcontext = mcontext;
		}

		@Override
		protected void onPreExecute() 
		{	
			initFBDialog("Loading...");
			System.out.println("this is in onPreExecute");
		}
		@Override
		protected String doInBackground(String... params) {

			try
			{
				String link="http://203.0.113.10:8088/billing/rest/webservice/detailPaidTillNow/"+params[0];
				BasicHttpParams httpParameters = new BasicHttpParams();
				// Both connecting and waiting for data are limited to 15 seconds, in milliseconds.
				HttpConnectionParams.setConnectionTimeout(httpParameters, 15000);
				HttpConnectionParams.setSoTimeout(httpParameters,15000);
				HttpClient httpclient = new DefaultHttpClient(httpParameters);
				HttpGet httpget1 = new HttpGet();
				httpget1.setURI(new URI(Utils.serviceUrl(link)));
				System.out.println("response data............");
				HttpResponse response = httpclient.execute(httpget1);
				statusCode = response.getStatusLine().getStatusCode();
				System.out.println("response code...."+response.getStatusLine().getStatusCode());
				System.out.println("response code...."+response.getStatusLine().getReasonPhrase());
				responsedata = EntityUtils.toString(response.getEntity());
				return responsedata;
			}

			catch (Exception e) 
			{
				System.out.println("exception message........"+e);
				// On any failure a plain "Exception: ..." string is returned; it is not JSON, so
				// parsing in onPostExecute fails and the catch shows the server alert.
				return "Exception: " + e.getMessage();
			}
		}
		@Override
		protected void onPostExecute(String result) 
		{
			System.out.println("result in login JsonPaidAmtDetailActivity...."+result);
			fbDialog.dismiss();
			try 
			{  
				JSONArray mainobj=new JSONArray(result);

				JSONObject obj=mainobj.getJSONObject(0);

				String paidamt=obj.getString("amtPaid");

				// The status code is only checked after the body parsed and held "amtPaid";
				// otherwise the catch runs first.
				if(statusCode==HttpStatus.SC_BAD_REQUEST)
				{
					Toast.makeText(getApplicationContext(), "Network Problem, Plz contact to administreatorfor check webservices", Toast.LENGTH_LONG).show();
				}else
				{
					double paidAmount = Double.parseDouble(paidamt);
					// The amount is rounded to the nearest whole number before being passed on:
					// "1234.5" becomes 1235 and "1234.4" becomes 1234.
					int roundedPaidAmount = (int)Math.round(paidAmount);
					Intent in=new Intent(getApplicationContext(),BillSummaryActivity.class);
					in.putExtra("CA_FLAG", flag_data);
					in.putExtra("PAID_AMT", roundedPaidAmount);
					startActivity(in);
				}
			} 
			catch (Exception e) 
			{
				System.out.println("Exception in JsonPaidAmtDetailActivity"+e);
				Utils.serverNoResponseAlert(ConsumerListActivity.this);
			}
		}
	}

	class JsonBillDetailCAActivity extends AsyncTask<String, Activity, String> 
	{	
		private Context mcontext;
		int statusCode;
		String respmsg;
		String CA_Number = null;

		public JsonBillDetailCAActivity(Context mcontext) {
			this.mcontext = mcontext;
		}

		@Override
		protected void onPreExecute() 
		{	
			initFBDialog("Loading...");
			System.out.println("this is in onPreExecute");
		}
		@Override
		protected String doInBackground(String... params) {

			try{
				CA_Number = params[0];
				System.out.println("CA_Number....."+CA_Number);
				// Pick the billing service from the CA number's prefix and length.
				String link="https://billing-a.example/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber="+CA_Number+"&strMerchantCode=MERCHANT_CODE_A&strMerchantPassword=MERCHANT_PASSWORD_A";
				// Worked routes: "234567890" (starts with 2, 9 digits) and "112345678" (starts
				// with 1, 9 digits) use the second service; "412345678" and "1123456789" use the
				// default one; any other prefix or length keeps the default link set above.
				if(CA_Number.startsWith("2") && CA_Number.length()<=12 && CA_Number.length()>=9 )
				{
					link="https://billing-b.example/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber="+CA_Number+"&strMerchantCode=MERCHANT_CODE_B&strMerchantPassword=MERCHANT_PASSWORD_B";
				}
				else if(CA_Number.startsWith("4") && CA_Number.length() == 9 )
				{
					link="https://billing-a.example/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber="+CA_Number+"&strMerchantCode=MERCHANT_CODE_A&strMerchantPassword=MERCHANT_PASSWORD_A";
				}
				else if(CA_Number.startsWith("1"))
				{
					if(CA_Number.length() == 9 )
					{
						link="https://billing-b.example/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber="+CA_Number+"&strMerchantCode=MERCHANT_CODE_B&strMerchantPassword=MERCHANT_PASSWORD_B";					
					}
					else if((CA_Number.length() >= 10) && (CA_Number.length() <= 12))
					{
						link="https://billing-a.example/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber="+CA_Number+"&strMerchantCode=MERCHANT_CODE_A&strMerchantPassword=MERCHANT_PASSWORD_A";															
					}
				}

				// The merchant password value is replaced with *** in the logged link; the request
				// itself still uses the full link.
				System.out.println("link data.."+link.replaceAll("strMerchantPassword=[^&]*", "strMerchantPassword=***"));

				BasicHttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 15000);
				HttpConnectionParams.setSoTimeout(httpParameters,15000);
				HttpClient httpclient = new DefaultHttpClient(httpParameters);
				HttpGet httpget1 = new HttpGet();
				httpget1.setURI(new URI(Utils.serviceUrl(link)));
				HttpResponse response = httpclient.execute(httpget1);
				statusCode = response.getStatusLine().getStatusCode();
				Log.v("ConsumerList","*********************response *"+response);
				Log.v("ConsumerList","*********************statusCode*** *"+statusCode);

				responsedata = EntityUtils.toString(response.getEntity());
				// The raw response is also handed to AddConsumerActivity through its static field.
				AddConsumerActivity.respfromcaNo=responsedata;
				return responsedata;
			}
			catch (Exception e) 
			{
				System.out.println("exception message........"+e);
				return "Exception: " + e.getMessage();
			}
		}

		@Override
		protected void onPostExecute(String result) 
		{
			fbDialog.dismiss();
			try 
			{  
				JSONObject obj = new JSONObject(result);
				System.out.println("result CA,,,,,,"+result);
				// getString throws if any of these four keys is missing, which sends control to
				// the catch and the server alert.
				String msg = obj.getString("ErrorMessage");
				String ConsumerName = obj.getString("ConsumerName");
				String BillMonth = obj.getString("BillMonth");
				String AmountBeforeDueDate = obj.getString("AmountBeforeDueDate");
				Log.v("ConsumerListActivity","***********"+ConsumerName.length()+" "+BillMonth.length()+" "+AmountBeforeDueDate.length());
				System.out.println("msg data....."+msg);
				// Branch order: a 400 status shows a toast; an ErrorMessage containing "Failure",
				// or empty name, month and amount, shows the server alert; otherwise the app moves
				// on only when ErrorMessage is empty.
				if(statusCode==HttpStatus.SC_BAD_REQUEST)
				{
					Toast.makeText(getApplicationContext(), "Network Problem, Plz contact to administrator for check webservices", Toast.LENGTH_LONG).show();
				}
				else if(obj.getString("ErrorMessage").contains("Failure") || (obj.getString("ConsumerName").length()==0 && obj.getString("BillMonth").length()==0 && obj.getString("AmountBeforeDueDate").length()==0) )
				{
					Utils.serverNoResponseAlert(ConsumerListActivity.this);
				}
				else
				{
					// A non-empty ErrorMessage that does not contain "Failure" leaves the user on
					// this screen without any message.
					if(msg.equals(""))
					{
						System.out.println("in else....");
						Intent i=new Intent(getApplicationContext(),BillSummaryActivity.class);
						i.putExtra("CA_FLAG", flag_data);
						i.putExtra("caNo", caNo);
						i.putExtra("Email", email);
						i.putExtra("Mobno", mobno);
						Log.v("ConsumerListActivity","***************JsonBillDetailCAActivity"+flag_data+"||"+caNo+"||"+email+"||"+mobno+" Going to BillSummaryActivity");
						startActivity(i);

					}
				}
			} 
			catch (Exception e) 
			{
				System.out.println("exception in JsonBillDetailCAActivity of post... "+e);
				Utils.serverNoResponseAlert(ConsumerListActivity.this);
			}
		}
	}
	class JsonBillDetailActivity extends AsyncTask<String, Activity, String> 
	{	
		private Context mcontext;
		int statusCode;
		String respmsg;

		public JsonBillDetailActivity(Context mcontext) {
			this.mcontext = mcontext;
		}

		@Override
		protected void onPreExecute() 
		{	
			initFBDialog("Loading...");
			System.out.println("this is in onPreExecute");
		}
		@Override
		protected String doInBackground(String... params) {

			try
			{
				String ref_no=params[0];
				System.out.println("ref_no data..."+ref_no);
				String link="http://203.0.113.10:8088/billing/rest/webservice/billReport/"+ref_no;
				System.out.println("link..."+link);
				BasicHttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 15000);
				HttpConnectionParams.setSoTimeout(httpParameters,15000);
				HttpClient httpclient = new DefaultHttpClient(httpParameters);
				HttpGet httpget1 = new HttpGet();
				httpget1.setURI(new URI(Utils.serviceUrl(link)));
				System.out.println("response data............");
				HttpResponse response = httpclient.execute(httpget1);
				statusCode = response.getStatusLine().getStatusCode();
				System.out.println("response code...."+response.getStatusLine().getStatusCode());
				System.out.println("response code...."+response.getStatusLine().getReasonPhrase());
				responsedata = EntityUtils.toString(response.getEntity());
				// The raw bill report is handed to BillSummaryActivity through its static field
				// before the paid-amount request runs.
				BillSummaryActivity.responsedata=responsedata;
				return responsedata;
			}
			catch (Exception e) 
			{
				System.out.println("exception message........"+e);
				return "Exception: " + e.getMessage();
			}
		}

		@Override
		protected void onPostExecute(String result) 
		{
			System.out.println("result in login json123456...."+result);
			fbDialog.dismiss();
			try 
			{
				JSONArray mainobj=new JSONArray(result);
				JSONObject obj=mainobj.getJSONObject(0);
				// "message" and "billReference" are required through getString; the other fields
				// use optString, so a missing key counts as an empty string.
				String msg=obj.getString("message");
				String billno=obj.getString("billReference");
				System.out.println("billno data...."+billno);
				if(statusCode==HttpStatus.SC_BAD_REQUEST)
				{
					Toast.makeText(getApplicationContext(), "Network Problem, Plz contact to administreatorfor check webservices", Toast.LENGTH_LONG).show();
				}
				else if(obj.optString("ErrorMessage").contains("Failure") || (msg.equals("Record Found") && obj.optString("consumerName").length()==0 && obj.optString("billMonth").length()==0 && obj.optString("netPayable").length()==0) )
				{
					Utils.serverNoResponseAlert(ConsumerListActivity.this);
				}
				else
				{
					// Only the exact texts "No Record Found" and "Record Found" lead anywhere; any
					// other message leaves the screen unchanged.
					if(msg.equals("No Record Found"))
					{
						Toast.makeText(getApplicationContext(), "No Bill Found.......", Toast.LENGTH_LONG).show();
					}
					else if(msg.equals("Record Found"))
					{		
						// Chains the second request; its own onPreExecute opens a new progress
						// dialog after this one was dismissed above.
						new JsonPaidAmtDetailActivity(context).execute(billno);
					}
				}
			} 
			catch (Exception e) 
			{
				// Unlike the other two tasks, a parse failure here only logs; the dialog is
				// already dismissed and no alert is shown.
				System.out.println("exception in JsonConnectionDetailActivity of post... "+e);
			}
		}
	}
}
