/*
 * Runs the online payment for one CA number inside a WebView. onCreate reads the CA number,
 * amount, mobile and e-mail from the intent. It then builds a payment URL for one of two portals,
 * chosen by the number's first digit and length, and loads it. SSLTolerentWebViewClient keeps
 * every navigation inside the view, shows a loading dialog and checks each new URL. Quick-bill
 * pages open a 24-hour notice, and failure and success pages on the sbpdclUrl host open result
 * alerts whose OK goes to HomePage. Back steps through the web history before showing the same
 * 24-hour notice.
 */
package com.rendato;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import java.net.URLEncoder;

/**
 * This class is responsible for payment of CA Detail of consumer in SBPDCL and NBPDCL through use of WebView process
 */
public class PaymentShowCAActivity extends AppCompatActivity{

    private WebView webView;
    String ca_no;
	String amtpay, mobno,emailid;
    ProgressDialog progressDialog;
	Button backButton;
	private AlertDialog cancelTransactionAlertDialog;
	/**
	 * Shared by onBackPressed and shouldOverrideUrlLoading so each OK listener can dismiss the
	 * dialog built most recently.
	 */
	private AlertDialog amountAdjustAfter24HoursAlertDialog;

	/**
	 * Initialization of all UI Components and button etc of Show WebView Activity Page
	 * @param savedInstanceState Saved Instance of Bundle
	 */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	//Request Window toRemove TitleBar
    	requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.show_web_view);
     	// create Object of Webview
		webView = (WebView) findViewById(R.id.webView1);
		//Enable JavaScript Events to be true
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollbarFadingEnabled(true);
		webView.getSettings().setAllowContentAccess(true);
		// File access stays off, set here and again below, while content access, DOM storage, the
		// database and script-opened windows are turned on.
		webView.getSettings().setAllowFileAccess(false);
		webView.getSettings().setAllowFileAccessFromFileURLs(false);
		webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically (true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setAllowFileAccess(false);
       // Get Ca Number from Intent
		ca_no = this.getIntent().getExtras().getString("ca_no").trim();
		System.out.println("data in CANO"+ca_no);
		// Get Amount Payable from Intent 
		amtpay = this.getIntent().getExtras().getString("pay_amt").trim();
		System.out.println("data in PAYAMT"+amtpay);
		// Get Mobile Number from Intent
		mobno = this.getIntent().getExtras().getString("mobno").trim();
		System.out.println("data in MobNo"+mobno);
		// Get Email ID from Intent
		emailid = this.getIntent().getExtras().getString("emailid").trim();
		System.out.println("data in Email"+emailid);
		emailid = URLEncoder.encode(emailid);

		// The e-mail is URL-encoded above; the other values go into the query string as they are.
		String URL = "https://nbpdcl.co.in/frmMobilePayment.aspx?CANumber="+ca_no+"&Amount="+amtpay+"&Email="+emailid+"&Mobile="+mobno;
		String sbpdclUrl = "https://sbpdcl.co.in/frmMobilePayment.aspx?CANumber=" +ca_no+"&Amount="+amtpay+"&Email="+emailid+"&Mobile="+mobno;
		// A leading 2 with 9 to 12 characters, or a leading 1 with exactly 9, uses sbpdclUrl. A
		// leading 4 with exactly 9, or a leading 1 with 10 to 12, uses the other portal. Anything
		// else sets URL to null. Example: an 11-character number starting with 1 goes to the other
		// portal.
		if(ca_no.startsWith("2") && (ca_no.length()>=9 && ca_no.length()<=12)){
			URL = sbpdclUrl;
        } else if (ca_no.startsWith("4") && (ca_no.length() == 9)) {
			URL = "https://nbpdcl.co.in/frmMobilePayment.aspx?CANumber="
					+ca_no+"&Amount="+amtpay+"&Email="+emailid+"&Mobile="+mobno;

		}else if(ca_no.startsWith("1")){
			if (ca_no.length() == 9) {
				URL = sbpdclUrl;
			} else if(ca_no.length()>= 10 && ca_no.length() <= 12) {
				URL = "https://nbpdcl.co.in/frmMobilePayment.aspx?CANumber="
						+ca_no+"&Amount="+amtpay+"&Email="+emailid+"&Mobile="+mobno;

			} else
				URL = null;
		}
		else
			URL = null;
		Log.v("PaymentShowCAActivity","*******URL"+URL);
		// A number that matched no rule gets a fail alert whose OK returns to HomePage.
		if (URL == null) {
			showAlertDialogFail("Payment Not Available", "Online payment is not available for this CA Number.", false);
		}
        // The client is set before loadUrl so that the very first page load already passes through
        // it.
        webView.setWebViewClient(new SSLTolerentWebViewClient());
		webView.loadUrl(URL);
	}

	@Override
	public void onBackPressed() {
		// Back walks the WebView history first. Only at its start does the 24-hour notice appear,
		// and that notice's OK finishes this screen without opening HomePage.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			Log.v("PaymentShowCAActivity","******************Inside System handling Back");
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PaymentShowCAActivity.this);
			// Not cancelable, so the OK button is the only way to close the notice.
			alertDialogBuilder.setCancelable(false);

			View alertDialogView = View.inflate(PaymentShowCAActivity.this, R.layout.bill_update_24_hour_message, null);
			alertDialogBuilder.setView(alertDialogView);

			alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					amountAdjustAfter24HoursAlertDialog.dismiss();
					finish();
				}
			});
			amountAdjustAfter24HoursAlertDialog = alertDialogBuilder.create();
			amountAdjustAfter24HoursAlertDialog.show();
		}
	}

    private class SSLTolerentWebViewClient extends WebViewClient {

    	/**
    	 * Counts the loading dialogs created. It is checked before it is incremented, so at most
    	 * four are shown over this client's life.
    	 */
    	int loadCount=0;
    	
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(PaymentShowCAActivity.this);
            AlertDialog alertDialog = builder.create();
            String message = "SSL Certificate error.";
            // The message names the primary error; any other error code keeps the generic text.
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }
            message += " Do you want to continue anyway?";
            alertDialog.setTitle("SSL Certificate Error");
            alertDialog.setMessage(message);
            // Both buttons cancel the handler, so the page with the certificate error is not
            // loaded whichever button the user picks.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            alertDialog.show();
        }
        
        @Override
        public void onLoadResource(WebView view, String url) {
        	  // A dialog is built only when none exists; onPageFinished clears it so a later
        	  // resource load can build another, within the loadCount limit.
        	  if (progressDialog == null) 	
              {
            	 if(loadCount++ <=3)
            	 {
              progressDialog = new ProgressDialog(PaymentShowCAActivity.this);
              progressDialog.setMessage("Loading...");
              progressDialog.setCancelable(true);
              progressDialog.show();
            	 }
              }
        }
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads every link in this same view and returns true, so no link is handed to another
			// app; the URL checks below run after the load has started.
			view.loadUrl(url);
			System.out.println("***********Currently on URL........."+ url);
			if(url.contains("BDMSGResponse.jsp")) {
				Log.v("PayamentShowCA","***************************On Response Page***" + url);
			}

			// Compares trimmed URLs: the exact quick-bill page on either portal, or a home page
			// under the www form of the sbpdclUrl host, opens the 24-hour notice whose OK opens
			// HomePage.
			if (url.trim().equals("https://nbpdcl.co.in/frmQuickBillPaymentAll.aspx")
					|| url.trim().equals("https://sbpdcl.co.in/frmQuickBillPaymentAll.aspx")
					|| (url.trim().startsWith("https://www.sbpdcl.co.in/") && url.trim().endsWith("/frmhome.aspx"))) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PaymentShowCAActivity.this);
				alertDialogBuilder.setCancelable(false);

				View alertDialogView = View.inflate(PaymentShowCAActivity.this, R.layout.bill_update_24_hour_message, null);
				alertDialogBuilder.setView(alertDialogView);

				alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						amountAdjustAfter24HoursAlertDialog.dismiss();
						startActivity(new Intent(PaymentShowCAActivity.this, HomePage.class));
						finish();
					}
				});
				amountAdjustAfter24HoursAlertDialog = alertDialogBuilder.create();
				amountAdjustAfter24HoursAlertDialog.show();

			}

			if(url.endsWith("frmPayUFailure.aspx") && url.startsWith("https://sbpdcl.co.in")){
				showAlertDialogFail("Transaction Failed",
						"Your last transaction has failed. Try again later. ",
						false);
			}
			if(url.endsWith("frmPayUSuccess.aspx") && url.startsWith("https://sbpdcl.co.in")){
                 showAlertDialogSuccess("Transaction Success","Amount of Rs" +amtpay+ " has been successfully paid to SBPDCL. Thank You",true);
			}
			return true;
		}

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try{
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // Cleared so that onLoadResource can build a new dialog on a later load.
                    progressDialog = null;
          }
            }
            catch(Exception exception){
            	// Any error while dismissing is printed and otherwise ignored, so page loading
            	// carries on.
            	exception.printStackTrace();
            }
        }
    }

    /**
     * A false status gives the fail icon. OK dismisses the alert, opens HomePage and finishes this
     * screen, while the back key closes only the alert and leaves the page open.
     */
    public void showAlertDialogFail(String title, String message,
			Boolean status) {
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				startActivity(new Intent(PaymentShowCAActivity.this,
										 HomePage.class));
                finish();
			}
		});
		alertDialog.show();
	}
	/**
	 * Follows the same steps as showAlertDialogFail; the icon depends only on status, not on which
	 * method is called.
	 */
	public void showAlertDialogSuccess(String title, String message,
							   Boolean status) {
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				startActivity(new Intent(PaymentShowCAActivity.this,
						HomePage.class));
				finish();
			}
		});
		alertDialog.show();
	}

	public static void amountAdjustAfter24HoursAlert(Context context) {
	}

}
