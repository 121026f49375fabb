/*
 * Static helpers shared by the screens: a network check, an email check, and OK-only alert dialogs
 * with a success or fail icon and fixed messages. serviceUrl rewrites a URL passed through it when
 * a system property is set, which the tests use to point calls at their stub server.
 */
package com.rendato.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;

import com.rendato.R;

public class Utils {

    /**
     * With the system property service.base set (for example http://127.0.0.1:8089), the scheme
     * and host of url are replaced by it; without it the url is returned as it is.
     */
    public static String serviceUrl(String url) {
        String base = System.getProperty("service.base");
        if (base == null) {
            return url;
        }
        return url.replaceFirst("^[A-Za-z]+://[^/?]*", base);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // With no active network the result is null, so the check reads false instead of throwing.
        return netInfo != null && netInfo.isConnected();
    }

    public static boolean isValidEmail(String email) {
        // Null or empty is rejected first. matches() requires the whole string to fit the pattern,
        // so "someone" fails.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showAlertDialog(Context context, String title, String message, Boolean status) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // OK only closes the dialog; no caller gets a result from it.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public static void noInternetAlert(Context context) {
        // These message helpers all pass false and so show the fail icon.
        showAlertDialog(context, "No Internet Connection", "Please connect your device to the internet and try again.", false);
    }

    public static void consumerNotFoundAlert(Context context) {
        showAlertDialog(context, "Consumer Not Found", "No bill was found for this Consumer ID or CA Number. Please check the number and try again.", false);
    }

    public static void serverNoResponseAlert(Context context) {
        showAlertDialog(context, "Server Not Responding", "The server did not return the bill. Please try again later.", false);
    }

    public static void receiptNotAvailableAlert(Context context) {
        showAlertDialog(context, "Receipt Not Available", "No payment receipt is available for this consumer.", false);
    }

    public static void someErrorOccuredAlert(Context context) {
        showAlertDialog(context, "Error", "Some error occurred. Please try again later.", false);
    }
}
