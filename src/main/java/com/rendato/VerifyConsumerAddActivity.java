/*
 * Shows one consumer's details and lets the user confirm a mobile number and an optional email
 * before the consumer is saved locally. onCreate picks one of two paths from the "CA_FLAG" extra:
 * "True" fills the screen from the first bill-detail row of Myhelper.getBillDetailOnCANumber, and
 * any other value fills it from the first row of getConnectionDetail. The save button validates
 * the input and then does one of three things: it inserts a CA user record, inserts a user record
 * directly when the mobile and email are unchanged, or sends the changes through
 * JsonUpdateConsumerDetailActivity and inserts only after a "Success" reply. Duplicates are found
 * by comparing the CA number or the reference number against rows already stored.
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
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.rendato.data.ContactData;
import com.rendato.helper.Myhelper;
import com.rendato.util.ConnectionDetector;
import com.rendato.util.Utils;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class VerifyConsumerAddActivity extends Activity {

	Context context;
	EditText ed_mobno, ed_email;
	Button btn_cancel, btn_save;
	TextView tv_cus_idCA, cons_name, address;
	/**
	 * data is rebuilt on each non-CA save and read again by onPostExecute, so the async task
	 * depends on it still holding the values from the click that started the request.
	 */
	ContactData data, caData;
	/**
	 * con_id_ref is the connection reference from the first connection row; it serves both as the
	 * duplicate key and as the custId sent to the web service.
	 */
	String con_id_ref, CA_Number;
	/**
	 * Holds the raw body of the last response, written by doInBackground.
	 */
	public static String responsedata;
	ProgressDialog fbDialog;
	/**
	 * helper is created only on the non-CA path and caHelper only on the CA path, so each stays
	 * null on the other path.
	 */
	Myhelper helper, caHelper;
	ArrayList<ContactData> arr_userList, arr_connection_list,
			arr_billdetailCA, arr_CAuserList;
	ConnectionDetector cd;
	/**
	 * Kept as a field so the OK listener, which is created before the dialog exists, can dismiss
	 * it later.
	 */
	private AlertDialog userAddedSuccessfullyAlertDialog;
	Boolean isInternetPresent = false;
	ImageButton btn_menu;
	String mail, mobno;
	/**
	 * mail_orig and mob_orig are captured only on the non-CA path, and the save handler compares
	 * the edited values with them to decide whether the web service is needed; pole_num joins
	 * mobile and mail with "|".
	 */
	String pole_num, mail_orig, mob_orig;
	/**
	 * Only the exact string "True" selects the CA path; any other value uses the connection path.
	 */
	String caFlag = "False";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.consumer_detail);
		this.context = this;

		btn_save = (Button) findViewById(R.id.btn_save);
		btn_cancel = (Button) findViewById(R.id.verify_btn_cancel);
		ed_mobno = (EditText) findViewById(R.id.ed_ca_mobno);
		ed_email = (EditText) findViewById(R.id.ed_ca_email);
		tv_cus_idCA = (TextView) findViewById(R.id.tv_con_ca_no_data);
		cons_name = (TextView) findViewById(R.id.tv_con_name_data);
		address = (TextView) findViewById(R.id.tv_con_address_data);
		cd = new ConnectionDetector(getApplicationContext());

		// here we are getting CA_Flag and CA_Number from the bundle
		Bundle b = getIntent().getExtras();
		// Without extras, caFlag keeps "False" and CA_Number stays null.
		if(b!=null) {
			caFlag = b.getString("CA_FLAG");
			CA_Number = b.getString("CA_No");
		}

		Log.v("VrfyConsumerAddActivity", "CaFlag is "+caFlag);
		/* Condition is made according to CA_FLAG */

		if (caFlag.equals("True")) {
			// Only the first bill-detail row is used, so the list must hold at least one row or
			// get(0) throws.
			caData = new ContactData();
			// The CA number comes from the intent rather than the row, and it is the key later
			// checked for duplicates.
			caData.setCA_Number(CA_Number);
			caHelper = new Myhelper(this);
			arr_billdetailCA = caHelper.getBillDetailOnCANumber();
			
			tv_cus_idCA.setText(CA_Number);
			cons_name.setText(arr_billdetailCA.get(0).getCA_ConsumerNAme());
			address.setText(arr_billdetailCA.get(0).getCA_Address());
			
			// Copies the bill fields into caData so that insertCAUserDetail stores them together
			// with the contact values entered on save.
			caData.setCA_ConsumerNAme(arr_billdetailCA.get(0).getCA_ConsumerNAme());
			caData.setCA_BillMonth(arr_billdetailCA.get(0).getCA_BillMonth());
			caData.setCA_BillDueDate(arr_billdetailCA.get(0).getCA_BillDueDate());
			caData.setCA_AmtBeforeDueDate(arr_billdetailCA.get(0).getCA_AmtBeforeDueDate());
			caData.setCA_AmtUptoDueDatePlustendays(arr_billdetailCA.get(0).getCA_AmtUptoDueDatePlustendays());
			caData.setCA_AmtAfterDueDatePlustendays(arr_billdetailCA.get(0).getCA_AmtAfterDueDatePlustendays());
			caData.setCA_PrevAmt(arr_billdetailCA.get(0).getCA_PrevAmt());
			caData.setCA_PrevDate(arr_billdetailCA.get(0).getCA_PrevDate());

			Log.v("VrfyConsumerAddActivity", "*******"+caData.getCA_ConsumerNAme()+"||"+caData.getCA_BillMonth()+"||"+caData.getCA_BillDueDate()+"||"
					+caData.getCA_AmtBeforeDueDate()+"||"+caData.getCA_AmtUptoDueDatePlustendays()+"||"+caData.getCA_AmtAfterDueDatePlustendays()
					+"||"+caData.getCA_PrevAmt()+"||"+caData.getCA_PrevDate());


		} else {
			helper = new Myhelper(this);
			// Only the first connection row is used, so the list must hold at least one row.
			arr_connection_list = helper.getConnectionDetail();

			con_id_ref = arr_connection_list.get(0).getCon_id_ref().toString();

			tv_cus_idCA.setText(arr_connection_list.get(0).getCon_id()
					.toString());
			cons_name.setText(arr_connection_list.get(0).getCon_name()
					.toString());
			// The regex removes one trailing comma, for example "Ward 4, Sector 2," becomes "Ward
			// 4, Sector 2".
			address.setText(arr_connection_list.get(0).getCon_address()
					.toString().replaceAll(",$", ""));
			ed_mobno.setText(arr_connection_list.get(0).getCon_mobno()
					.toString());
			ed_email.setText(arr_connection_list.get(0).getCon_email()
					.toString());

			// Captured before any editing, so they reflect the stored values.
			mail_orig = arr_connection_list.get(0).getCon_email().toString();
			mob_orig = arr_connection_list.get(0).getCon_mobno().toString();

		}

		/* here we are saving the consumer details locally and, if they changed, sending them to the web service */
		btn_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Connectivity is checked at click time so it reflects the current state; only the
				// web-service branch uses it.
				isInternetPresent = cd.isConnectingToInternet();
				mobno = ed_mobno.getText().toString().trim();
				System.out
						.println("mobno in VerifyConsumerAddActivity..............."
								+ mobno);
				mail = ed_email.getText().toString().trim();
				if (mail == null || mail.length() == 0) {
					mail = "";
				}
				System.out
						.println("Email in VerifyConsumerAddActivity..............."
								+ mail);

				if (caFlag.equals("True")) 
				{
					// validation of mobile number and email
					if (mobno.equals("")) {
						ed_mobno.setError(Html.fromHtml("<font color='red'>Please Enter Mobile Number</font>"));
						ed_mobno.setHint("Please Enter Mobile Number");
						ed_mobno.setHintTextColor(getResources().getColor(R.color.red));
					} else if (mobno.length() < 10) {
						ed_mobno.setError(Html.fromHtml("<font color='red'>Please Enter 10 Digit Mobile Number</font>"));
						ed_mobno.setHint("Please Enter 10 Digit Mobile Number");
						ed_mobno.setHintTextColor(getResources().getColor(R.color.red));
					} else if (!(mobno.startsWith("9") | mobno.startsWith("8")
							| mobno.startsWith("7") | mobno.startsWith("6"))) {
						// For example, "5123456789" passes the length check but fails here because
						// it starts with 5.
						ed_mobno.setError(Html.fromHtml("<font color='red'>Please Enter Correct Mobile Number</font>"));
						ed_mobno.setHint("Please Enter Correct Mobile Number");
						ed_mobno.setHintTextColor(getResources().getColor(R.color.red));
					}
					else if (mail.length() > 0 && !Utils.isValidEmail(mail)) 
					{
						ed_email.setError(Html.fromHtml("<font color='red'>Please enter valid email id</font>"));
						ed_email.setHint("Please enter valid email id");
						ed_email.setHintTextColor(getResources().getColor(R.color.red));
					}
					else {
						// Contact values are written into caData only after every check has
						// passed.
						caData.setCA_Email(mail);
						caData.setCA_MobNumber(mobno);

						// All stored CA users are read on each click to build the list of their CA
						// numbers.
						arr_CAuserList = caHelper.getCAUserDetail();
						System.out.println("data CAUserList...." + arr_CAuserList.size());
						ArrayList<String> CA_List = new ArrayList<String>();
						if(arr_CAuserList.size()>0)
						{
							for (ContactData contactData : arr_CAuserList) 
							{
								String ca_no = contactData.getCA_Number();
								CA_List.add(ca_no);
							}
							// contains uses String.equals, so a CA number must match exactly to
							// count as a duplicate.
							if(CA_List.contains(caData.getCA_Number()))
							{
								Toast.makeText(getApplicationContext(), "You are already register......", Toast.LENGTH_LONG).show();
							}
							else
							{
								Log.v("ConsumerDetailAcivity", "**"+caData.getCA_Email()+"||"+caData.getCA_MobNumber()+" *** Going to AddConsumeActivity");
								caHelper.insertCAUserDetail(caData);

								// Pressing OK dismisses the dialog and finishes this activity.
								final AlertDialog.Builder userAddedSuccessfullyAlertDialogBuilder = new AlertDialog.Builder(
										context);
								View userAddedSuccessfullyAlertDialogLayout = View
										.inflate(
												context,
												R.layout.user_added_goto_paybills,
												null);
								userAddedSuccessfullyAlertDialogBuilder
										.setView(userAddedSuccessfullyAlertDialogLayout);
								userAddedSuccessfullyAlertDialogBuilder.setPositiveButton("OK",
												new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,
															int id) {
														userAddedSuccessfullyAlertDialog
																.dismiss();
														finish();
													}
												});

								userAddedSuccessfullyAlertDialog = userAddedSuccessfullyAlertDialogBuilder
										.create();
								userAddedSuccessfullyAlertDialog.show();
							}
						}
						else
						{
							// With no stored CA users there is nothing to compare against, so the
							// record is inserted directly.
							caHelper.insertCAUserDetail(caData);

							final AlertDialog.Builder userAddedSuccessfullyAlertDialogBuilder = new AlertDialog.Builder(
									context);
							View userAddedSuccessfullyAlertDialogLayout = View
									.inflate(
											context,
											R.layout.user_added_goto_paybills,
											null);
							userAddedSuccessfullyAlertDialogBuilder
									.setView(userAddedSuccessfullyAlertDialogLayout);
							userAddedSuccessfullyAlertDialogBuilder.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int id) {
											userAddedSuccessfullyAlertDialog
													.dismiss();
											finish();
										}
									});

							userAddedSuccessfullyAlertDialog = userAddedSuccessfullyAlertDialogBuilder
									.create();
							userAddedSuccessfullyAlertDialog.show();
						}

						
					}
				} 
				else  // if consumer came here with CA_flag as False
				{
					// The name and ID are taken from the displayed text views, and the reference
					// number from con_id_ref.
					data = new ContactData();
					data.setConsumer_name(cons_name.getText().toString());
					data.setConID_CANO(tv_cus_idCA.getText().toString());
					data.setRef_no(con_id_ref);
					// For example, mobile "9876543210" with an empty mail gives "9876543210|";
					// doInBackground later strips the trailing "|".
					pole_num = mobno + "|" + mail;

					// validation of mobile number and email
					if (mobno.equals("")) {
						ed_mobno.setError(Html.fromHtml("<font color='red'>Please Enter Mobile Number</font>"));
						ed_mobno.setHint("Please Enter Mobile Number");
						ed_mobno.setHintTextColor(getResources().getColor(R.color.red));
					} else if (mobno.length() < 10) {
						ed_mobno.setError(Html.fromHtml("<font color='red'>Please Enter 10 Digit Mobile Number</font>"));
						ed_mobno.setHint("Please Enter 10 Digit Mobile Number");
						ed_mobno.setHintTextColor(getResources().getColor(R.color.red));
					} else if (!(mobno.startsWith("9") | mobno.startsWith("8")
							| mobno.startsWith("7") | mobno.startsWith("6"))) {
						ed_mobno.setError(Html.fromHtml("<font color='red'>Please Enter Correct Mobile Number</font>"));
						ed_mobno.setHint("Please Enter Correct Mobile Number");
						ed_mobno.setHintTextColor(getResources().getColor(R.color.red));
					}
					else if (mail.length() > 0 && !Utils.isValidEmail(mail)) {
						ed_email.setError(Html
								.fromHtml("<font color='red'>Please enter valid email id</font>"));
						ed_email.setHint("Please enter valid email id");
						ed_email.setHintTextColor(getResources().getColor(R.color.red));
					} else if (mob_orig.equals(mobno)
							&& mail_orig.equals(mail)) {
						// details are unchanged, so the rest service is not
						// called here; the user is only saved in the database.

						// condition for duplicate user
						arr_userList = helper.getUserDetail();

						// The reference numbers of all stored users are compared with
						// data.getRef_no(), which holds con_id_ref.
						ArrayList<String> ref_no_list = new ArrayList<String>();
						if (arr_userList.size() > 0) {
							for (ContactData contactData : arr_userList) {
								String ref_no = contactData.getRef_no_local();
								ref_no_list.add(ref_no);
							}

							if (ref_no_list.contains(data.getRef_no())) {

								Toast.makeText(getApplicationContext(),
										"You are already register......",
										Toast.LENGTH_LONG).show();

							} else {

								// The insert happens before the dialog is built, so the record is
								// saved even if the user leaves without pressing OK.
								helper.insertUserDetail(data);

								final AlertDialog.Builder userAddedSuccessfullyAlertDialogBuilder = new AlertDialog.Builder(
										context);
								View userAddedSuccessfullyAlertDialogLayout = View
										.inflate(
												context,
												R.layout.user_added_goto_paybills,
												null);
								userAddedSuccessfullyAlertDialogBuilder
										.setView(userAddedSuccessfullyAlertDialogLayout);
								userAddedSuccessfullyAlertDialogBuilder.setPositiveButton("OK",
												new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,
															int id) {
														userAddedSuccessfullyAlertDialog
																.dismiss();
														finish();
													}
												});

								userAddedSuccessfullyAlertDialog = userAddedSuccessfullyAlertDialogBuilder
										.create();
								userAddedSuccessfullyAlertDialog.show();

							}

						} else {

							// The user table is empty, so no duplicate is possible.
							helper.insertUserDetail(data);

							final AlertDialog.Builder userAddedSuccessfullyAlertDialogBuilder = new AlertDialog.Builder(
									context);
							View userAddedSuccessfullyAlertDialogLayout = View
									.inflate(
											context,
											R.layout.user_added_goto_paybills,
											null);
							userAddedSuccessfullyAlertDialogBuilder
									.setView(userAddedSuccessfullyAlertDialogLayout);
							userAddedSuccessfullyAlertDialogBuilder.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int id) {
											userAddedSuccessfullyAlertDialog
													.dismiss();
											finish();
										}
									});

							userAddedSuccessfullyAlertDialog = userAddedSuccessfullyAlertDialogBuilder
									.create();
							userAddedSuccessfullyAlertDialog.show();

						}

					}

					// rest api is to call
					else {
						// In this branch nothing is saved locally until onPostExecute sees a
						// "Success" reply; when offline, only an alert is shown and nothing is
						// stored.
						if (isInternetPresent) {

							JsonUpdateConsumerDetailActivity json = new JsonUpdateConsumerDetailActivity(
									context);

							// doInBackground reads the parameters by index: custId, the
							// sub-division held in a static field of AddConsumerActivity, then
							// pole_num.
							json.execute(new String[] { con_id_ref,
									AddConsumerActivity.sub_div, pole_num });

						} else {
							Utils.showAlertDialog(VerifyConsumerAddActivity.this,
									"No Internet Connection",
									"Plz connect your device to internet..",
									false);
						}
					}

				}
			}

		});

		// in case user want to go back
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes the screen without saving anything.
				finish();

			}
		});

	}

	/* this method is for press back button of phone */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/*
	 * this method will initialize the pogress dialog
	 */

	private void initFBDialog(String msg) {

		// Not cancelable, so the user cannot dismiss it while the request runs; onPostExecute
		// dismisses it. Each call replaces the field with a new dialog.
		fbDialog = new ProgressDialog(this);
		fbDialog.setMessage(msg);
		fbDialog.setCancelable(false);
		fbDialog.show();

	}

	/*
	 * json service with web this async class will update consumer details and
	 * it will check user is already exist or not and if not it will add the
	 * user to user table.
	 */

	class JsonUpdateConsumerDetailActivity extends
			AsyncTask<String, Activity, String> {
		/**
		 * statusCode stays 0 if the request throws before a response arrives.
		 */
		Context mcontext;
		String respmsg;
		int statusCode;

		public JsonUpdateConsumerDetailActivity(Context mcontext) {
			this.mcontext = mcontext;

		}

		@Override
		protected void onPreExecute() {

			// Runs on the UI thread before doInBackground, so the dialog is already showing when
			// the request starts.
			initFBDialog("Loading...");
			System.out.println("this is in onPreExecute");

		}

		@Override
		protected String doInBackground(String... params) {

			try {

				// The order matches the array built in the save handler.
				String consumer_id = params[0];
				String sub_div = params[1];
				String pole_data = params[2];

				System.out.println("this is pole_data..." + pole_data);

				// Removes one trailing "|", which is left when the email is empty; for example
				// "9876543210|" becomes "9876543210".
				if (pole_data.endsWith("|")) {
					pole_data = pole_data.substring(0,
							pole_data.length() - 1);
				}

				System.out.println("this is pole_data after..." + pole_data);

				// Each value is URL-encoded with the platform default charset, so the "|" in
				// pole_data is sent as "%7C".
				String url = "http://203.0.113.10:8088/billing/rest/webservice/detailsUpdate?custId="
						+ URLEncoder.encode(consumer_id)
						+ "&subDivision="
						+ URLEncoder.encode(sub_div)
						+ "&poleNum="
						+ URLEncoder.encode(pole_data);

				BasicHttpParams httpParameters = new BasicHttpParams();
				// Both the connection timeout and the socket read timeout are 15 seconds.
				HttpConnectionParams.setConnectionTimeout(httpParameters, 15000);
				HttpConnectionParams.setSoTimeout(httpParameters, 15000);

				HttpClient httpclient = new DefaultHttpClient(httpParameters);
				HttpGet request = new HttpGet();
				// The URI is built from whatever Utils.serviceUrl returns for the assembled URL.
				request.setURI(new URI(Utils.serviceUrl(url))); // this is for get
				System.out.println("response data............");
				HttpResponse response = httpclient.execute(request);
				statusCode = response.getStatusLine().getStatusCode();
				System.out.println("response code...."
						+ response.getStatusLine().getStatusCode());
				System.out.println("response code...."
						+ response.getStatusLine().getReasonPhrase());
				// The whole body is read as a string and returned whatever the status code is.
				responsedata = EntityUtils.toString(response.getEntity());
				httpclient.getConnectionManager().shutdown();

				return responsedata;
			} catch (Exception e) {

				System.out.println("exception message........" + e);
				// Any failure returns text starting with "Exception: ", which never equals
				// "Success", so onPostExecute shows the generic error toast.
				return "Exception: " + e.getMessage();
			}

		}

		// after getting response from server this method will get called
		@Override
		protected void onPostExecute(String result) {
			System.out.println("result in login json123456...." + result);

			// Dismissed first so the dialog disappears on every outcome, including a failure later
			// in this method.
			fbDialog.dismiss();
			try {

				// Only 400 is treated specially; other codes fall through to the body check, so a
				// 500 whose body is not "Success" gets the generic error toast.
				if (statusCode == HttpStatus.SC_BAD_REQUEST) {
					Toast.makeText(
							getApplicationContext(),
							"Network Problem, Plz contact to administreator"
									+ "for check webservices",
							Toast.LENGTH_LONG).show();
				} else {
					// The match is exact and case-sensitive with no trimming, so a body of
					// "Success" followed by a newline counts as an error.
					if (!result.equals("Success")) {
						Toast.makeText(
								getApplicationContext(),
								"Some error occured, Plz contact to administreator for check webservices",
								Toast.LENGTH_LONG).show();
					} else if (result.equals("Success")) {

						// condition for duplicate user

						arr_userList = helper.getUserDetail();

						// Repeats the reference-number duplicate check of the unchanged-details
						// branch, using the data built at click time.
						ArrayList<String> ref_no_list = new ArrayList<String>();

						if (arr_userList.size() > 0) {
							for (ContactData contactData : arr_userList) {
								String ref_no = contactData.getRef_no_local();
								ref_no_list.add(ref_no);
							}

							if (ref_no_list.contains(data.getRef_no())) {

								Toast.makeText(getApplicationContext(),
										"You are already register......",
										Toast.LENGTH_LONG).show();

							} else {

								// Only after a successful update and insert does the app move to
								// ConsumerListActivity; this activity is not finished here.
								helper.insertUserDetail(data);
								startActivity(new Intent(
										getApplicationContext(),
										ConsumerListActivity.class));

							}

						} else {

							helper.insertUserDetail(data);
							startActivity(new Intent(getApplicationContext(),
									ConsumerListActivity.class));

						}

					}
				}

			} catch (Exception e) {

				// Exceptions here are only printed, so the user sees no message.
				System.out
						.println("exception in JsonConnectionDetailActivity of post... "
								+ e);
			}
		}

	}

}
