/*
 * Routes the user onward. It loads two lists of saved consumers from the local database, warns
 * when there is no network, then opens the add-consumer screen if both lists are empty or the
 * consumer list otherwise, finishing itself either way. The inner task fetches a division list
 * from a web service behind a progress dialog and then repeats the same routing. It shares the two
 * lists and the static responsedata with the activity.
 */
package com.rendato;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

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
import org.apache.http.util.EntityUtils;

public class MainActivity extends Activity {
    Context context;
    ProgressDialog fbDialog;
    JsonDivActivity jca;
    /**
     * Holds the consumers from getUserDetail, while arr_list_CA holds those from getCAUserDetail.
     */
    ArrayList<ContactData> arr_list;
    ArrayList<ContactData> arr_list_CA;
    /**
     * Static, so the last downloaded reply outlives this activity instance and other classes can
     * read it.
     */
    public static String responsedata;
    Myhelper helper;
    Myhelper caHelper;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        helper = new Myhelper(this);
        caHelper = new Myhelper(this);
        // A failure in the first read also skips the second, and any list left null counts as
        // empty in the routing check.
        try {
            arr_list = helper.getUserDetail();
            arr_list_CA = caHelper.getCAUserDetail();

        } catch (Exception e) {

            e.printStackTrace();
        }
        cd = new ConnectionDetector(getApplicationContext());

        isInternetPresent = cd.isConnectingToInternet();

        // conditionalNextNavigation runs next whether or not a connection was found.
        if (!isInternetPresent) {
            Utils.showAlertDialog(MainActivity.this, "No Internet Connection", "Plz connect your device to internet..", false);
        }
        conditionalNextNavigation();

    }

    public void conditionalNextNavigation() {
        // The add-consumer screen is chosen only when both lists are null or empty. One saved
        // consumer in either list is enough to open the consumer list.
        if ((arr_list == null || arr_list.size() <= 0) && (arr_list_CA == null || arr_list_CA.size() <= 0)) {

            Intent i = new Intent(getApplicationContext(), AddConsumerActivity.class);
            startActivity(i);
            // finish() removes this screen from the back stack, so Back on the next screen does
            // not return here.
            finish();

        } else {
            System.out.println("the array consumer size fetched is  ************" + arr_list.size() + "****" + arr_list_CA.size());
            for (int i = 0; i < arr_list.size(); i++) {
                System.out.println(arr_list.get(i).getConID_CANO());
            }

            System.out.println("printing other list*****************");
            for (int i = 0; i < arr_list_CA.size(); i++) {
                System.out.println(arr_list_CA.get(i).getConID_CANO());
            }
            System.out.println("end all list*****************");

            Intent i = new Intent(getApplicationContext(), ConsumerListActivity.class);
            startActivity(i);
            finish();

        }
    }

    /**
     * The user cannot cancel the progress dialog, and onPostExecute is the only place that
     * dismisses it.
     */
    private void initFBDialog(String Message) {
        fbDialog = new ProgressDialog(this);
        fbDialog.setMessage(Message);
        fbDialog.setCancelable(false);
        fbDialog.show();
    }

    class JsonDivActivity extends AsyncTask<String, Activity, String> {


        Context mcontext;
        String respmsg;
        int statusCode;

        public JsonDivActivity(Context context) {

            this.mcontext = context;
        }

        @Override
        protected void onPreExecute() {
            initFBDialog("Loading...");
            System.out.println("this is in onPreExecute");
        }

        @Override
        protected String doInBackground(String... param) {
            try {

                // The first argument is only logged, and the request URL does not depend on it.
                String username = param[0];
                System.out.println("this is username value..........." + username);

                HttpClient client = new DefaultHttpClient();

                HttpGet request = new HttpGet();
                request.setURI(new URI(Utils.serviceUrl("http://203.0.113.10:8088/utility/rest/webservice/division")));
                HttpResponse response = client.execute(request);

                // statusCode is a field so onPostExecute can branch on it, and it stays 0 if the
                // request throws.
                statusCode = response.getStatusLine().getStatusCode();
                System.out.println("*********************StatusCode Returned is " + statusCode);

                responsedata = EntityUtils.toString(response.getEntity());

                return responsedata;


            } catch (Exception e) {
                // Failures come back as a string beginning with Exception: instead of being
                // thrown, so onPostExecute still runs and dismisses the dialog.
                return "Exception: " + e.getMessage();

            }
        }

        @Override
        protected void onPostExecute(String result) {
            System.out.println("result in login json...." + result);
            fbDialog.dismiss();

            // Only HTTP 400 is reported as a network problem. Any other code, including 0 after an
            // exception, goes on to the routing.
            if (statusCode == HttpStatus.SC_BAD_REQUEST) {
                Toast.makeText(getApplicationContext(), "Network Problem, Plz contact to administreatorfor check webservices", Toast.LENGTH_LONG).show();
            } else {

                // Unlike conditionalNextNavigation, this path reads the sizes directly and does
                // not finish the activity, so both lists must be non-null here.
                if (arr_list.size() <= 0 && arr_list_CA.size() <= 0) {

                    Intent i = new Intent(getApplicationContext(), AddConsumerActivity.class);
                    startActivity(i);
                } else {
                    System.out.println("the array consumer size fetched is  ************" + arr_list.size() + "****" + arr_list_CA.size());
                    for (int i = 0; i < arr_list.size(); i++) {
                        System.out.println(arr_list.get(i).getConID_CANO());
                    }

                    System.out.println("printing other list*****************");
                    for (int i = 0; i < arr_list_CA.size(); i++) {
                        System.out.println(arr_list_CA.get(i).getConID_CANO());
                    }
                    System.out.println("end all list*****************");

                    Intent i = new Intent(getApplicationContext(), ConsumerListActivity.class);
                    startActivity(i);
                }

            }

        }

    }


}
