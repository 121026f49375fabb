/*
 * Displays a contact page in a WebView with JavaScript and DOM storage enabled, keeping link
 * navigation inside the view. A progress dialog appears when a page's first resource starts
 * loading and is dismissed and cleared when the page finishes, so the next page shows a fresh one.
 */
package com.rendato;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ContactActivity extends AppCompatActivity {
	WebView webView;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.contactus);
		webView = (WebView) findViewById(R.id.webView_contact);
		startWebView("http://203.0.113.10:8080/utility/admin/contactUs.php");
	}

	@SuppressLint({ "NewApi"})
	private void startWebView(String url) {

		System.out.println("Setting webview");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {                
				// Cancelling the handler stops loading any page whose certificate reports an
				// error.
				handler.cancel();
			}
			@Override
			public void onLoadResource(WebView view, String url) {
				// The null check means only one dialog is created per page, although this callback
				// runs for every resource.
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(ContactActivity.this);
					progressDialog.setMessage("Loading...");
					progressDialog.setCancelable(true);
					progressDialog.show();
				}
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links load in this same WebView instead of being handed to another app.
				view.loadUrl(url);
				return true;
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				try {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}});
		webView.getSettings().setJavaScriptEnabled(true);        
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);
		webView.getSettings().setBuiltInZoomControls(true);
		System.out.println("Before  Webview");
		webView.loadUrl(url);
		System.out.println("After Webview");
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// finish is called after the default back handling, which already closes the activity.
		finish();
	}
}
