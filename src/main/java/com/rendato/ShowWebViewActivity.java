/*
 * Opens the payment page for a bill inside a WebView. onCreate reads the bill id, amount, mobile
 * number and email from the intent extras, puts them into the page's query string and loads it.
 * The client keeps every followed link in the same view.
 */
package com.rendato;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLEncoder;

/**
 * Payment of a CO consumer's bill through the billing service's payment page in a WebView.
 */
public class ShowWebViewActivity extends AppCompatActivity {

    private WebView webView;
    String billid, amtpay, mobno, emailid;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.show_web_view);
        webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        billid = getIntent().getExtras().getString("billid");
        amtpay = getIntent().getExtras().getString("pay_amt");
        mobno = getIntent().getExtras().getString("mobno");
        emailid = getIntent().getExtras().getString("emailid");

        // Only the email is URL-encoded, so its @ arrives as %40. The other values are appended as
        // they are.
        String URL = "http://203.0.113.10:8088/billing/payment.jsp?billId=" + billid + "&Amount=" + amtpay + "&Mobile=" + mobno + "&Email=" + URLEncoder.encode(emailid);
        Log.v("ShowWebViewActivity", "*******URL" + URL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true after loading the url here keeps navigation in this WebView
                // instead of an outside browser.
                return true;
            }
        });
        webView.loadUrl(URL);
    }
}
