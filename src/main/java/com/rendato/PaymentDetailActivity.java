/*
 * Shows one consumer's bill and checks the payment form before passing the payment on to another
 * screen. onCreate reads the CA_FLAG extra and fills the form in one of two ways. In CA mode the
 * values come only from the launching intent. In CO mode they come from the intent plus the first
 * row of the stored payment detail. The pay button's listener checks amount, mobile number and
 * e-mail in that order, stopping at the first error, then checks the network and asks for
 * confirmation. CA mode opens PaymentShowCAActivity with the CA number, CO mode opens
 * ShowWebViewActivity with the bill id, and both finish this screen.
 */
package com.rendato;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendato.data.ContactData;
import com.rendato.helper.Myhelper;
import com.rendato.util.ConnectionDetector;
import com.rendato.util.Utils;

import java.util.ArrayList;

public class PaymentDetailActivity extends AppCompatActivity {

	TextView tv_bill_no, tv_bill_date, tv_cust_code, tv_name_add,
			tv_div_data, tv_div, tv_due_date;
	ImageButton btn_menu;
	Button btn_pay, btn_cancel;
	/**
	 * Values carried from onCreate to the pay listener; caNo is set only in CA mode and bill_id
	 * only in CO mode, and each mode's confirmation reads its own.
	 */
	String caNo, caName, caBillMonth, caAdd, caDueDate, caPreviousAmount,
			caPreviousDate, bill_date, due_date, bill_amt, bill_no, cust_code,
			div, name_add, pay_mode, Email_id, Mob_no, pay_amt, pay_mobno,
			pay_email, mobno, email, bill_id, pay_modeID;

	EditText ed_mob, ed_email, ed_bill_amt;
	/**
	 * amt holds the CO amount rounded to a whole number; the CA branch of the pay listener
	 * declares its own local amt.
	 */
	int pos, amt;
	ProgressDialog fbDialog;

	Myhelper helper;
	public static String responsedata;
	ArrayList<ContactData> arr_payment_list;

	Context context;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * Holds the CA-mode confirmation so that its button listeners can dismiss it.
	 */
	AlertDialog alertDialog;

	/**
	 * Overwritten from the CA_FLAG extra in onCreate; only "CA" and "CO" select a mode.
	 */
	public String caFlag = "False";
	String conName, conAdd;
	ImageView companyLogo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.bill_detail);
		amt = 0;
		cd = new ConnectionDetector(getApplicationContext());
		pos = ConsumerListActivity.row_id;
		helper = new Myhelper(this);
		context = this;

		tv_bill_no = (TextView) findViewById(R.id.tv_billno_data);
		tv_bill_date = (TextView) findViewById(R.id.tv_billdate_data);
		tv_cust_code = (TextView) findViewById(R.id.tv_costcode_data);
		tv_name_add = (TextView) findViewById(R.id.tv_pdetail_data);
		tv_div_data = (TextView) findViewById(R.id.tv_div_data);
		tv_div = (TextView) findViewById(R.id.tv_div);
		tv_due_date = (TextView) findViewById(R.id.tv_duedate_data);
		ed_bill_amt = (EditText) findViewById(R.id.ed_billamt_data);
		ed_mob = (EditText) findViewById(R.id.ed_mobno_data);
		ed_email = (EditText) findViewById(R.id.ed_email_data);

		btn_pay = (Button) findViewById(R.id.btn_pay);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		companyLogo= (ImageView)findViewById(R.id.bill_detail_discom_logo);

		// Cancel opens HomePage but does not finish this activity, so it stays on the back stack.
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), HomePage.class));
			}
		});
		Bundle bundle_in = getIntent().getExtras();

		if (bundle_in != null) {

			// Whenever any extras are sent, the CA_FLAG extra must be among them, because its
			// value is compared at once.
			caFlag = bundle_in.getString("CA_FLAG");
			if (caFlag.equals("CA")) {
				caNo = bundle_in.getString("caNo");
				caName = bundle_in.getString("caName");
				caBillMonth = bundle_in.getString("caBillMonth");
				caAdd = bundle_in.getString("caAddress");
				// Keeps the first ten characters of the trimmed value, so the extra needs at least
				// ten; this one cut value fills both the bill date box and the due date box.
				caDueDate = bundle_in.getString("caDueDate").trim().substring(0, 10);
				caPreviousAmount = bundle_in.getString("caPreviousAmount");
				caPreviousDate = bundle_in.getString("caPreviousDate");
				Email_id = bundle_in.getString("emailid");
				Mob_no = bundle_in.getString("Mobno");
				bill_amt = bundle_in.getString("pay_amt");

				ed_mob.setText(Mob_no);
				ed_email.setText(Email_id);
				tv_bill_date.setText(caDueDate);
				tv_due_date.setText(caDueDate);
				tv_cust_code.setText(caNo);
				tv_name_add.setText(caName + "," + caAdd);

				ed_bill_amt.setText(bill_amt);

				tv_bill_no.setText(caBillMonth);
				tv_div.setVisibility(View.INVISIBLE);
				tv_div_data.setVisibility(View.INVISIBLE);
				// The logo is chosen by CA number. A leading 2 picks the first logo and a leading
				// 4 the second. A leading 1 picks the first logo for 9 characters and the second
				// for 10 to 12. Any other number leaves no logo set. Example: 100000000, nine
				// characters, gets the same logo as numbers starting with 2.
				if (caNo.startsWith("2")) {
					companyLogo.setBackground(
							ContextCompat.getDrawable(this, R.drawable.sbpdcl));
				} else if (caNo.startsWith("4")) {
					companyLogo.setBackground(
							ContextCompat.getDrawable(this, R.drawable.nbpdcl));
				} else if (caNo.startsWith("1")) {
					if (caNo.length() == 9) {
						companyLogo.setBackground(
								ContextCompat.getDrawable(this, R.drawable.sbpdcl));
					} else if(caNo.length()>= 10 && caNo.length() <= 12){
						companyLogo.setBackground(
								ContextCompat.getDrawable(this, R.drawable.nbpdcl));
					}
				}
			} else if (caFlag.equals("CO")) {
				tv_div.setVisibility(View.VISIBLE);
				tv_div_data.setVisibility(View.VISIBLE);

				cust_code = bundle_in.getString("con_id");
				conName = bundle_in.getString("con_name");
				conAdd = bundle_in.getString("con_add");
				bill_amt = bundle_in.getString("pay_amt");
				name_add = conName + "," + conAdd;
				// Only the first stored row is read, so at least one row must exist in CO mode.
				arr_payment_list = helper.getPaymentDetail();

				tv_bill_no.setText(arr_payment_list.get(0).getPay_billno());
				tv_bill_date.setText(arr_payment_list.get(0).getPay_bill_date()
						.trim().substring(0, 10));
				tv_cust_code.setText(cust_code);
				tv_name_add.setText(name_add);
				ed_mob.setText(arr_payment_list.get(0).getPay_cust_phone());
				ed_email.setText(arr_payment_list.get(0).getPay_email());
				tv_div_data.setText(arr_payment_list.get(0).getPay_div());
				tv_due_date.setText(arr_payment_list.get(0)
						.getPay_bill_duedate().trim().substring(0, 10));
				// Math.round rounds half up, so a pay_amt of "1234.5" becomes 1235 and is shown as
				// "1235.00".
				amt = (int) Math.round(Double.parseDouble(bill_amt));

				ed_bill_amt.setText(amt + ".00");
				// Trimmed here because the CO confirmation sends it on as the billid extra.
				bill_id = arr_payment_list.get(0).getPay_bill_id().trim();

			}
			// Set only when extras exist. Each failed check flags its box with a red error and a
			// red hint and ends the click.
			btn_pay.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Two network checks are made: this result picks the branch below, and
					// Utils.isOnline inside each branch can still stop with its own alert.
					isInternetPresent = cd.isConnectingToInternet();
					pay_mobno = ed_mob.getText().toString().trim();
					pay_email = ed_email.getText().toString().trim();
					pay_amt = ed_bill_amt.getText().toString().trim();
					if (pay_email == null || pay_email.length() == 0)
						pay_email = "";
					if (pay_amt == null || pay_amt.length() <= 0)
						pay_amt = "";
					if (pay_amt.length() > 0 && !pay_amt.equalsIgnoreCase("")) {
						// Text that is not a plain decimal number, such as a lone ".", gets the
						// same error as an amount of 0.
						if (!pay_amt.matches("\\d+\\.?\\d*|\\.\\d+") || Double.parseDouble(pay_amt) <= 0) {
							ed_bill_amt
									.setError(Html
											.fromHtml("<font color='red'>Please enter amount greater than 0</font>"));
							ed_bill_amt
									.setHint("Please enter amount greater than 0");
							ed_bill_amt.setHintTextColor(getResources()
									.getColor(R.color.red));
						} else if ((pay_mobno.length() == 10) && (pay_mobno.startsWith("6") || pay_mobno.startsWith("7") || pay_mobno.startsWith("8") || pay_mobno.startsWith("9"))) {
							if (!(Utils.isValidEmail(pay_email))) {
								ed_email.setError(Html
										.fromHtml("<font color='red'>Invalid Email</font>"));
								ed_email.setHint("Please enter valid email id");
								ed_email.setHintTextColor(getResources().getColor(
										R.color.red));
							} else {
								// Reached only after amount, mobile and e-mail have all passed.
								if (caFlag.equals("CA") && isInternetPresent) {
									if (!Utils.isOnline(PaymentDetailActivity.this)) {
										Utils.noInternetAlert(PaymentDetailActivity.this);
										return;
									} else {
										// A local amt, rounded: a typed "250.4" goes on as "250"
										// with no decimal part, while the CO branch sends "250.00"
										// for the same input.
										int amt = (int) Math.round(Double
												.parseDouble(pay_amt));
										AlertDialog.Builder builder=new AlertDialog.Builder(PaymentDetailActivity.this);
										View view= View.inflate(PaymentDetailActivity.this,R.layout.redirect_message,null);
										builder.setView(view);
										builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												alertDialog.dismiss();
												Intent intent = new Intent(getApplicationContext(), PaymentShowCAActivity.class);
												intent.putExtra("pay_amt", ""
														+ amt);
												// Sends the mobile and e-mail boxes' text as it
												// stands, untrimmed, not pay_mobno and pay_email;
												// PaymentShowCAActivity trims both.
												intent.putExtra("mobno", ed_mob.getText().toString());
												intent.putExtra("emailid", ed_email.getText().toString());
												intent.putExtra("ca_no", caNo);
												startActivity(intent);
												finish();
											}
										});	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												alertDialog.dismiss();
											}});

										alertDialog = builder.create();
										alertDialog.show();

									}
								} else if (caFlag.equals("CO") && isInternetPresent) {
									if (!Utils.isOnline(PaymentDetailActivity.this)) {
										Utils.noInternetAlert(PaymentDetailActivity.this);
										return;
									} else {

										// A local dialog, separate from the alertDialog field; its
										// Cancel button dismisses it through the dialog argument.
										AlertDialog alertDialog = new AlertDialog.Builder(
												PaymentDetailActivity.this).create();

										alertDialog.setTitle("Security Message");
										alertDialog.setMessage("would you like to proceed ?");

										alertDialog.setButton(
												AlertDialog.BUTTON_POSITIVE, "OK",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int which) {
														Intent intent = new Intent(
																getApplicationContext(),
																ShowWebViewActivity.class);
														// The typed amount, rounded, with ".00" appended.
														intent.putExtra("pay_amt", ""
																+ Math.round(Double.parseDouble(pay_amt)) + ".00");
														intent.putExtra("mobno", pay_mobno);
														intent.putExtra("emailid", pay_email);
														// bill_id was taken from the first stored payment
														// row in onCreate.
														intent.putExtra("billid", bill_id);

														startActivity(intent);
														finish();
													}
												});
										alertDialog.setButton(
												AlertDialog.BUTTON_NEGATIVE,
												"Cancel",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int which) {
														dialog.dismiss();
													}
												});
										alertDialog.show();
									}
								} else {
									// Reached when the first network check fails, or when caFlag
									// is neither "CA" nor "CO".
									Utils.showAlertDialog(PaymentDetailActivity.this, "No Internet Connection", "Plz connect your device to internet..", false);
								}
							}
						} else {
							ed_mob.setError(Html
									.fromHtml("<font color='red'>Please Enter a valid 10 Digit Mobile Number</font>"));
							ed_mob.setHint("Please Enter 10 Digit Mobile Number");
							ed_mob.setHintTextColor(getResources().getColor(
									R.color.red));
						}
					} else {
						ed_bill_amt
								.setError(Html
										.fromHtml("<font color='red'>Please enter amount</font>"));
						ed_bill_amt.setHint("Please enter amount");
						ed_bill_amt.setHintTextColor(getResources().getColor(
								R.color.red));
					}
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back closes this screen and returns to whatever started it.
		finish();
	}
}
