/*
 * Shows a remote notice board page in a WebView. A progress dialog appears at the first resource
 * load and is dismissed when a page finishes. Links open inside the same WebView, and Back walks
 * its history before leaving the screen.
 */
package com.rendato;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Notice_InfoActivity extends Activity {

    WebView webView;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Reuses the contact-us layout, which supplies the WebView this screen loads into.
        setContentView(R.layout.contactus);

        webView=(WebView)findViewById(R.id.webView_contact);

        startWebView("http://203.0.113.10:8080/utility/admin/noticeBoard.php");
    }



    private void startWebView(String url) {

        System.out.println("Setting webview");

        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps navigation inside the
                // app instead of handing it to a browser.
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                System.out.println("in page finish");
                try {
                    // The try block covers a page that finishes before any resource load has
                    // created the dialog, leaving progressDialog null.
                    if (progressDialog.isShowing()) {

                        progressDialog.dismiss();
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses any page with a certificate error, so nothing from it loads.
                handler.cancel();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // The null check creates the dialog only once per activity. After it is dismissed,
                // later pages do not show it again.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(Notice_InfoActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                }
            }
        });



        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);


        System.out.println("Before  Webview");

        webView.loadUrl(url);

        System.out.println("After Webview");

    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited in the WebView and closes the screen only when
        // there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }
}
