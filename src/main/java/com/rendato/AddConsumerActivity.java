/*
 * Lets a user type a consumer ID or CA number, checks its first digit and length, and fetches the
 * bill record for it before opening VerifyConsumerAddActivity. The view button's listener checks
 * connectivity and the number's format, then starts a JsonBillCADetailActivity task. The task's
 * doInBackground runs the HTTP GET off the main thread, and its onPostExecute reads the JSON reply
 * and either shows an alert or starts the next screen. The other two tasks and the two spinner
 * adapters follow the same pattern for division, sub-division and connection lookups. All three
 * tasks share the fbDialog progress field and write their raw replies into static string fields.
 */
package com.rendato;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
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
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the number-entry screen plus the inner adapters and background tasks, which all read and
 * write this activity's fields directly.
 */
public class AddConsumerActivity extends AppCompatActivity {

    Button btn_reset, btn_view;
    AlertDialog caQueryDialog;
    ProgressDialog fbDialog;
    /**
     * Last raw reply from the sub-division lookup; being static, it outlives the activity instance
     * that fetched it.
     */
    public static String responsedata;
    /**
     * Raw body of the last bill lookup, stored before onPostExecute parses the same text.
     */
    public static String respfromcaNo;
    public static String sub_div;
    /**
     * Backing lists for the spinners; the sub-division list is looked up by name when the user
     * picks an entry.
     */
    ArrayList<ContactData> arr_div_list;
    ArrayList<ContactData> arr_subdiv_list;
    Spinner spn_division, spn_subdivision;
    /**
     * Selected names and IDs; an ID keeps its old value when the pick matches no list entry, such
     * as the placeholder.
     */
    String selected_div, selected_subdiv, selected_divid, selected_subdiv_id;
    /**
     * context is the application context, used for toasts and for starting tasks; activityContext
     * is this activity, needed wherever a themed view or dialog is built.
     */
    Context context, activityContext;
    EditText ed_conid, ed_cano;
    String session_id, cons_id, ca_number;
    ConnectionDetector cd;
    AlertDialog internetPresentDialog;
    /**
     * Refreshed from the ConnectionDetector on every view-button tap, so it reflects only the
     * latest check.
     */
    Boolean isInternetPresent = false;
    Myhelper helper, helper1;
    public static String responsedata1;
    /**
     * Labels the custom adapters read by position, so index 0 is the placeholder and index n is
     * list entry n-1.
     */
    String[] spin_array_div, spin_array_sub_div;
    Button whatsMyCaNumber;
    ImageButton btn_menu;
    /**
     * Sent to the next screen as "CA_FLAG"; it starts as "False" and the bill task sets it to
     * "True" when the number matches one of its four routing cases.
     */
    public String caFlag = "False";


    /**
     * Inflates the layout and wires the two buttons; network work happens only later, from the
     * click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_detail);

        helper = new Myhelper(AddConsumerActivity.this);
        helper1 = new Myhelper(AddConsumerActivity.this);

        btn_view = (Button) findViewById(R.id.btn_viewdetail);
        whatsMyCaNumber = (Button) findViewById(R.id.login_button_caQuery);
        ed_cano = (EditText) findViewById(R.id.ed_ca_no);
        // Connection detector class
        cd = new ConnectionDetector(getApplicationContext());

        context = getApplicationContext();
        activityContext = this;


        // Shows a dialog with an image from dialog_bill_image, presumably of where the number
        // appears on a bill, with a single Close button.
        whatsMyCaNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(AddConsumerActivity.this);
                View vv = View.inflate(AddConsumerActivity.this, R.layout.dialog_bill_image, null);
                builder.setView(vv);
                builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        caQueryDialog.dismiss();
                    }
                });
                // The dialog shown on screen comes from builder.show(), and create() builds a
                // separate instance, which is the one the Close handler refers to.
                caQueryDialog = builder.create();
                builder.show();

            }
        });


        //This is for OnClickListener View

        btn_view.setOnClickListener(new View.OnClickListener() {
            // Checks run in this order: device online, non-empty input, connection detector, then
            // the prefix/length routing; only a number that passes all four starts the bill task.
            @Override
            public void onClick(View v) {

                isInternetPresent = cd.isConnectingToInternet();
                if (Utils.isOnline(AddConsumerActivity.this) == true) {

                    // Trimmed so stray spaces around a pasted number do not change its length; "
                    // 212345678 " becomes the 9-digit "212345678".
                    ca_number = ed_cano.getText().toString().trim();
                    if (ca_number.equals("") || ca_number.length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please enter consumer id or CA number",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        if (!isInternetPresent) {
                            Utils.showAlertDialog(AddConsumerActivity.this, "No Internet Connection", "Plz connect your device to internet..", false);
                        } else if (isInternetPresent == true) {

                            // Numbers starting with "2" are accepted at 9 to 12 characters, e.g.
                            // "2123456789" (10 digits) passes, while "21234567" (8) falls to the
                            // final else and shows the incorrect-number alert.
                            if (ca_number.startsWith("2") && (ca_number.length() >= 9 && ca_number.length() <= 12)) {
                                Log.v("LoginDetailActiviy", "********************On Click View South Bihar Non Rapdrp");
                                String[] paramsArray = {ca_number};
                                new JsonBillCADetailActivity(context).execute(paramsArray);
                            } else if (ca_number.startsWith("4") && (ca_number.length() == 9)) {
                                Log.v("LoginDetailActiviy", "********************On Click View  North Bihar Rapdrp");
                                String[] paramsArray = {ca_number};
                                new JsonBillCADetailActivity(context).execute(paramsArray);
                            } else if (ca_number.startsWith("1")) {
                                if (ca_number.length() == 9) {
                                    Log.v("LoginDetailActiviy", "********************On Click View  South Bihar Rapdrp");
                                    String[] paramsArray = {ca_number};
                                    new JsonBillCADetailActivity(context).execute(paramsArray);
                                } else if (ca_number.length() >= 10 && ca_number.length() <= 12) {
                                    Log.v("LoginDetailActiviy", "********************On Click View North Bihar Non Rapdrp");
                                    String[] paramsArray = {ca_number};
                                    new JsonBillCADetailActivity(context).execute(paramsArray);
                                } else {
                                    Utils.showAlertDialog(AddConsumerActivity.this, "Incorrect Consumer Id or CA Number", "Enter correct ConsumerId or CA Number..", false);
                                }

                            } else {
                                // Any other first digit, including "3" or a letter, ends here
                                // without a request being made.
                                Utils.showAlertDialog(AddConsumerActivity.this, "Incorrect Consumer Id or CA Number", "Enter correct ConsumerId or CA Number..", false);
                            }

                        }

                    }

                } else {
                    Utils.noInternetAlert(AddConsumerActivity.this);
                }

            }
        });
    }

    /**
     * Creates a new non-cancelable progress dialog and stores it in fbDialog, replacing any
     * earlier reference; each task's onPostExecute dismisses whatever fbDialog holds at that
     * moment, so only one progress dialog is tracked at a time.
     */
    private void initFBDialog(String message) {

        fbDialog = new ProgressDialog(this);
        fbDialog.setMessage(message);
        fbDialog.setCancelable(false);
        fbDialog.show();
    }

    /**
     * Closes this screen when the user goes back.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    /**
     * Spinner adapter whose rows use custom_spin_item for both the closed view and the drop-down
     * list.
     */
    public class MyCustomSubDivAdapter extends ArrayAdapter<String> {

        public MyCustomSubDivAdapter(Context context, int textViewResourceId,
                                     String[] sub_div_array) {
            super(context, textViewResourceId, sub_div_array);
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {

            return getCustomView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        /**
         * Inflates a new row on every call without reusing convertView, and takes the label from
         * the outer spin_array_sub_div rather than from the adapter's own data, so the array given
         * to the constructor must be that same field.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View mySpinner = inflater.inflate(R.layout.custom_spin_item, parent, false);

            TextView textview = (TextView) mySpinner
                    .findViewById(R.id.tv_projectdata);
            textview.setText(spin_array_sub_div[position]);

            return mySpinner;
        }
    }

    /**
     * Same row layout and behaviour as the sub-division adapter, but labelled from spin_array_div.
     */
    public class MyCustomDivAdapter extends ArrayAdapter<String> {

        public MyCustomDivAdapter(Context context, int textViewResourceId,
                                  String[] div_array) {
            super(context, textViewResourceId, div_array);
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {

            return getCustomView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        /**
         * Index position must be valid in spin_array_div, which holds as long as that field is the
         * array the adapter was built with.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View mySpinner = inflater.inflate(R.layout.custom_spin_item, parent, false);

            TextView textview = (TextView) mySpinner
                    .findViewById(R.id.tv_projectdata);
            textview.setText(spin_array_div[position]);

            return mySpinner;
        }
    }

    /**
     * Fetches the sub-divisions of one division, given as params[0], then fills spn_subdivision
     * when the request completes.
     */
    class JsonSubDivActivity extends AsyncTask<String, AppCompatActivity, String> {

        Context mcontext;
        int statusCode;
        String respmsg;


        public JsonSubDivActivity(Context context) {
            this.mcontext = context;
        }

        @Override
        protected void onPreExecute() {
            // onstart of execution method show dialog and set task type for dialog
            initFBDialog("Loading...");
            System.out.println("this is in onPreExecute");
        }

        /**
         * Returns the response body, or on any failure (bad URI, network error) a string starting
         * "Exception: " so onPostExecute still runs.
         */
        @Override
        protected String doInBackground(String... params) {

            try {
                String strdiv = params[0];
                System.out.println("this is username value..........." + strdiv);

                // The division value is appended to the path as is, and the final URI is built
                // from what Utils.serviceUrl returns for this string.
                String url = "http://203.0.113.10:8088/NBPDCL/rest/webservice/subdivision/" + strdiv;
                HttpClient httpClient = new DefaultHttpClient();
                HttpGet httpget = new HttpGet();
                URI uri = new URI(Utils.serviceUrl(url));
                httpget.setURI(uri);

                System.out.println("response data............");
                HttpResponse response = httpClient.execute(httpget);
                // Recorded on the task so onPostExecute, which runs on the main thread after this
                // method returns, can branch on it.
                statusCode = response.getStatusLine().getStatusCode();
                System.out.println("response code...." + response.getStatusLine().getStatusCode());
                responsedata = EntityUtils.toString(response.getEntity());

                return responsedata;

            } catch (Exception e) {
                System.out.println("exception message........" + e);
                return "Exception: " + e.getMessage();
            }
        }

        /**
         * Dismisses the progress dialog first, then treats only HTTP 400 as a server problem;
         * every other status, including a failed request where statusCode stays 0, goes on to
         * build the spinner.
         */
        @Override
        protected void onPostExecute(String result) {

            System.out.println("result in login json...." + result);
            fbDialog.dismiss();

            if (statusCode == HttpStatus.SC_BAD_REQUEST) {
                Toast.makeText(getApplicationContext(), "Network Problem, Plz contact to administreatorfor check webservices", Toast.LENGTH_LONG).show();
            } else {
                // The spinner is filled from the list helper.getSubDivList() returns, not by
                // parsing the reply string held in result.
                arr_subdiv_list = helper.getSubDivList();
                System.out.println("array of subdivision..." + arr_subdiv_list.size());

                // One extra slot for the placeholder: with 3 sub-divisions the array has 4
                // entries, index 0 being "--Select Sub Division--" and indexes 1 to 3 the names in
                // list order.
                spin_array_sub_div = new String[arr_subdiv_list.size() + 1];

                spin_array_sub_div[0] = "--Select Sub Division--";
                int j = 1;
                for (ContactData cd : arr_subdiv_list) {
                    System.out.println("sub_divname in loop...." + cd.getSub_div_name());
                    spin_array_sub_div[j] = cd.getSub_div_name();
                    j++;
                }

                spn_subdivision.setAdapter(new
                        MyCustomSubDivAdapter(activityContext, R.layout.custom_spin_item, spin_array_sub_div));

                // Picking a row maps its label back to an ID by scanning the list; with two
                // entries of the same name the later one's ID wins, and the placeholder matches
                // nothing.
                spn_subdivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        selected_subdiv = adapterView.getItemAtPosition(position).toString();
                        for (ContactData cd : arr_subdiv_list) {
                            if (selected_subdiv.equals(cd.getSub_div_name())) {
                                selected_subdiv_id = cd.getSub_div_id().trim();
                                System.out.println("selected subdivision id...." + selected_subdiv_id);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }
    }


    /**
     * Looks up a connection by division, sub-division and consumer ID, and opens the verification
     * screen when the server reports a record.
     */
    class JsonConnectionDetailActivity extends AsyncTask<String, AppCompatActivity, String> {

        Context mcontext;
        int statusCode;
        String respmsg;


        public JsonConnectionDetailActivity(Context context) {
            this.mcontext = context;
        }

        @Override
        protected void onPreExecute() {
            // onstart of execution method show dialog and set task type for dialog

            initFBDialog("Loading...");
            System.out.println("this is in onPreExecute");
        }

        /**
         * Expects three parameters in fixed order: division, sub-division, consumer ID; fewer
         * throws inside the try and returns an "Exception: " string.
         */
        @Override
        protected String doInBackground(String... params) {

            String strdiv, strsubdiv, strconid;
            try {
                strdiv = params[0];
                strsubdiv = params[1];
                strconid = params[2];

                // The third parameter is sent both as consumer id and as account number
                String url = "http://203.0.113.10:8088/NBPDCL/rest/webservice/details?division=" + strdiv + "&subdivision=" + strsubdiv + "&cust_id=" + strconid + "&acc_no=" + strconid;
                HttpClient httpClient = new DefaultHttpClient();
                HttpGet httpget = new HttpGet();
                URI uri = new URI(Utils.serviceUrl(url));
                httpget.setURI(uri);

                System.out.println("response data............");
                HttpResponse response = httpClient.execute(httpget);
                statusCode = response.getStatusLine().getStatusCode();
                System.out.println("response code...." + response.getStatusLine().getStatusCode());
                System.out.println("response code...." + response.getStatusLine().getReasonPhrase());
                // Kept in a static field as well as returned, so the body outlives this task.
                responsedata1 = EntityUtils.toString(response.getEntity());

                return responsedata1;

            } catch (Exception e) {
                System.out.println("exception message........" + e);

                return "Exception: " + e.getMessage();
            }
        }

        /**
         * The reply must be a JSON array whose first object has a "message" key; any other shape,
         * including an "Exception: " string, throws and is only printed, with no message to the
         * user.
         */
        @Override
        protected void onPostExecute(String result) {
            System.out.println("result in login json123456...." + result);
            fbDialog.dismiss();
            try {

                JSONArray jsonArray = new JSONArray(result);
                JSONObject job1 = jsonArray.getJSONObject(0);
                String str_message = job1.getString("message");

                // The status is checked only after a successful parse, so a 400 reply whose body
                // is not such an array never reaches this toast.
                if (statusCode == HttpStatus.SC_BAD_REQUEST) {
                    Toast.makeText(getApplicationContext(), "Network Problem, Plz contact to administreatorfor check webservices", Toast.LENGTH_LONG).show();
                } else {
                    // Exact, case-sensitive matches; a message other than these two produces no
                    // visible result.
                    if (str_message.equals("No Record Found")) {
                        Toast.makeText(getApplicationContext(), "Consumer ID or CA Number is wrong, Please enter correct data", Toast.LENGTH_LONG).show();

                    } else if (str_message.equals("Record Found")) {
                        Intent i = new Intent(getApplicationContext(), VerifyConsumerAddActivity.class);
                        startActivity(i);
                    }
                }
            } catch (Exception e) {
                System.out.println("exception in JsonConnectionDetailActivity of post... " + e);
            }
        }
    }


    /**
     * Fetches bill details for one CA number, sending it to one of two bill services chosen by
     * prefix and length, then opens the verification screen if the bill is found.
     */
    class JsonBillCADetailActivity extends AsyncTask<String, AppCompatActivity, String> {

        Context mcontext;
        int statusCode;
        String respmsg;
        /**
         * Keeps the number so onPostExecute can pass it on as the "CA_No" extra.
         */
        String CA_Number;

        public JsonBillCADetailActivity(Context context) {
            this.mcontext = context;
        }

        @Override
        protected void onPreExecute() {
            // onstart of execution method show dialog and set task type for dialog

            initFBDialog("Loading...");
            System.out.println("this is in onPreExecute");
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // The routing below reads the outer field ca_number rather than this parameter;
                // both hold the same text when the view button starts the task.
                CA_Number = params[0];

                String url = "https://north-power.example/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber=" + CA_Number + "&strMerchantCode=NORTH_MERCHANT_CODE&strMerchantPassword=NORTH_MERCHANT_PASSWORD";
                //For South Bihar Non Rapdrp
                if (ca_number.startsWith("2") && (ca_number.length() >= 9 && ca_number.length() <= 12)) {
                    // Same rules as the click handler: "2" prefix with 9 to 12 characters, e.g.
                    // "212345678", selects the south service and sets caFlag.
                    Log.v("LoginDetailActiviy", "*******************JsonBillCADetailActivity South Bihar Non Rapdrp");
                    caFlag = "True";
                    url = "https://" + "www.south-power.example" + "/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber=" + CA_Number + "&strMerchantCode=SOUTH_MERCHANT_CODE&strMerchantPassword=SOUTH_MERCHANT_PASSWORD";
                }
                //For North Bihar Rapdrp
                else if (ca_number.startsWith("4") && (ca_number.length() == 9)) {
                    // A "4" prefix with exactly 9 characters keeps the north service, already in
                    // url, and sets caFlag.
                    Log.v("LoginDetailActiviy", "*******************JsonBillCADetailActivity North Bihar Rapdrp");
                    caFlag = "True";
                    url = "https://north-power.example/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber=" + CA_Number + "&strMerchantCode=NORTH_MERCHANT_CODE&strMerchantPassword=NORTH_MERCHANT_PASSWORD";
                } else if (ca_number.startsWith("1")) {
                    if (ca_number.length() == 9) {
                        // A "1" prefix with 9 characters goes to the south service; with 10 to 12
                        // it goes to the north one.
                        Log.v("LoginDetailActiviy", "*******************JsonBillCADetailActivity South Bihar Rapdrp");
                        caFlag = "True";
                        url = "https://www.south-power.example" + "/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber=" + CA_Number + "&strMerchantCode=SOUTH_MERCHANT_CODE&strMerchantPassword=SOUTH_MERCHANT_PASSWORD";
                    } else if (ca_number.length() >= 10 && ca_number.length() <= 12) {
                        Log.v("LoginDetailActiviy", "*******************JsonBillCADetailActivity North Bihar NonRpDrp");
                        caFlag = "True";
                        url = "https://north-power.example/WSMobileApp/BillDetails.asmx/GetBillDetailsJson?strCANumber=" + CA_Number + "&strMerchantCode=NORTH_MERCHANT_CODE&strMerchantPassword=NORTH_MERCHANT_PASSWORD";
                    }
                }
                // A number matching no case keeps the north URL from above and leaves caFlag
                // unchanged; the click handler only starts this task for numbers that do match a
                // case.
                HttpClient httpClient = new DefaultHttpClient();
                HttpGet httpget = new HttpGet();
                URI uri = new URI(Utils.serviceUrl(url));
                httpget.setURI(uri);

                System.out.println("response data............");
                HttpResponse response = httpClient.execute(httpget);
                // Read by onPostExecute on the main thread once this method returns.
                statusCode = response.getStatusLine().getStatusCode();
                System.out.println("response code...." + response.getStatusLine().getStatusCode());
                System.out.println("response code...." + response.getStatusLine().getReasonPhrase());

                respfromcaNo = EntityUtils.toString(response.getEntity());


                return respfromcaNo;

            } catch (Exception e) {
                System.out.println("exception message........" + e);
                Log.v("LoginDetailActiviy", "*******************JsonBillCADetailActivity Inside exception");
                return "Exception: " + e.getMessage();

            }
        }

        /**
         * Success needs a parsed object, a status other than 400, no "Failure" in ErrorMessage, at
         * least one of ConsumerName, BillMonth or AmountBeforeDueDate non-empty, and an empty
         * ErrorMessage.
         */
        @Override
        protected void onPostExecute(String result) {
            System.out.println("result in login json123456...." + result);
            fbDialog.dismiss();
            try {

                // The bill reply is expected as a single JSON object. An "Exception: ..." string
                // from doInBackground fails to parse here and ends in the catch with the
                // server alert.
                JSONObject jsonObject = new JSONObject(result);

                // getString throws if the key is missing, which sends a reply without
                // "ErrorMessage" to the catch and the server alert.
                String merchantMessage = jsonObject.getString("ErrorMessage");

                Log.v("LoginDetailActiviy", "*******************JsonBillCADetailActivity Error Mesage " + merchantMessage);

                // Only status 400 gets this toast; other error statuses fall through to the
                // message checks.
                if (statusCode == HttpStatus.SC_BAD_REQUEST) {
                    Toast.makeText(getApplicationContext(), "Network Problem, Plz contact to administreatorfor check webservices", Toast.LENGTH_LONG).show();
                } else {
                    // Compared ignoring case but otherwise exactly, including the double space and
                    // trailing space, so a reply worded any other way is not treated as a missing
                    // bill here.
                    if (merchantMessage.equalsIgnoreCase("Failure  Bill Record Not Found ")) {
                        Utils.consumerNotFoundAlert(AddConsumerActivity.this);

                    } else if (!jsonObject.getString("ErrorMessage").contains("Failure") && (jsonObject.getString("ConsumerName").length() != 0 || jsonObject.getString("BillMonth").length() != 0 || jsonObject.getString("AmountBeforeDueDate").length() != 0)) {

                        // This text contains no "Failure", so it can reach this branch when a
                        // field is non-empty; it gives a toast instead of moving on.
                        if (merchantMessage.equals("Merchant Code and Password verification failed.")) {
                            Toast.makeText(getApplicationContext(), "Please enter correct data.CA Number,Merchant Code and Password verification failed.", Toast.LENGTH_LONG).show();
                        } else if (merchantMessage.equals("")) {
                            Log.v("LoginDetailActiviy", "*******************JsonBillCADetailActivity Going to consumer Details Activity ");
                            Intent i = new Intent(getApplicationContext(), VerifyConsumerAddActivity.class);
                            // Both extras are strings: "CA_FLAG" is "True" or "False", and "CA_No"
                            // is the number as typed, already trimmed.
                            i.putExtra("CA_FLAG", caFlag);
                            i.putExtra("CA_No", CA_Number);
                            startBillFound(i);
                            // Closes this screen once the next one is started, so going back from
                            // verification does not return to number entry.
                            finish();
                        }

                    } else {
                        // Reached when ErrorMessage mentions "Failure" in any other wording, or
                        // when all three bill fields are empty.
                        Utils.serverNoResponseAlert(AddConsumerActivity.this);
                    }
                }
            } catch (Exception e) {
                System.out.println("exception in JsonConnectionDetailActivity of post... " + e);
                // Parse errors, missing keys and the "Exception: " string from a failed request
                // all end here with the same alert.
                Utils.serverNoResponseAlert(AddConsumerActivity.this);
            }

        }

    }

    /**
     * Where a found bill goes: the verification screen that saves the consumer.
     */
    protected void startBillFound(Intent verifyIntent) {
        // Kept as its own method so the hand-off to the verification screen is a single call from
        // onPostExecute, which passes the intent with its extras already set.
        startActivity(verifyIntent);
    }

    /**
     * Asks the user to confirm leaving; Yes opens the device home screen, which moves the app to
     * the background without finishing it, and No simply closes the dialog.
     */
    public void alertMessage() {

        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {

                    case DialogInterface.BUTTON_POSITIVE:
                        // An ACTION_MAIN intent in the HOME category is answered by the launcher,
                        // so this shows the home screen rather than any screen of this app.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:

                        break;
                }
            }
        };

        // Both buttons share one listener, which tells them apart by the which argument.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("do you really want to exit?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();


    }

}
