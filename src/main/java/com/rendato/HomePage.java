/*
 * Serves as the app's home menu. Once storage permission allows, it copies the bundled database
 * into place, and it sends each card tap to its own screen. It also runs a background check
 * against a web service for a newer app version. The XML reply is read on the UI thread and
 * compared with the installed version name as floats. The result either hides the update banner,
 * shows it, or raises a blocking dialog once 30 days have passed since the server's update stamp.
 * The inner task toggles newVersionUpdateLayout, which onCreate looks up before it starts the
 * task.
 */
package com.rendato;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.rendato.helper.Myhelper;
import com.rendato.util.Rebate_Explanation_Activity;
import com.rendato.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class HomePage extends AppCompatActivity implements View.OnClickListener {


   /**
    * Update banner that the inner task shows or hides, so it must be found in onCreate before the
    * task starts.
    */
   LinearLayout newVersionUpdateLayout=null;
    /**
     * Kept so onDestroy can cancel a check that is still running.
     */
    GetLatestAppUpdatesAsync getlatestupdate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, because the no-title feature must be
        // set before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Runtime permission prompts exist only from API 23. Older devices get storage access at
        // install time, so the copy runs right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When a permission is missing, the copy waits for onRequestPermissionsResult instead
            // of running here.
            if (checkAndRequestPermissions()) {
                // carry on the normal flow, as the case of  permissions  granted.
                copyDataBase();
            }
        } else {
            copyDataBase();
        }

        Button rebate=(Button)findViewById(R.id.start_rebateDetails);
        CardView payBill=(CardView)findViewById(R.id.start_cardView_payBill);
        CardView addConsumer=(CardView)findViewById(R.id.start_cardView_addConsumer);
        CardView faqs=(CardView)findViewById(R.id.start_cardView_faqs);
        CardView contactus=(CardView)findViewById(R.id.start_cardView_contacUs);
        CardView instantPayment=(CardView)findViewById(R.id.start_cardView_instantPayment);
        newVersionUpdateLayout=(LinearLayout)findViewById(R.id.start_newVersion_Layout);
        Button update=(Button)findViewById(R.id.start_button_version_update);

        rebate.setOnClickListener(this);
        payBill.setOnClickListener(this);
        addConsumer.setOnClickListener(this);
        faqs.setOnClickListener(this);
        contactus.setOnClickListener(this);
        instantPayment.setOnClickListener(this);


        // The task is an inner class, so it reads this activity's banner and package name and
        // calls its startActivity and finish directly.
        getlatestupdate=new GetLatestAppUpdatesAsync
                (HomePage.this,"https://power-utility.example/WSMobileApp/GetMobilAppDetails.asmx/getMobileAppDetailsByAppname");

        // An AsyncTask instance can be executed only once, so each new check needs a new task
        // object.
        getlatestupdate.execute();

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name serves as the store id, so the listing that opens is this app's
                // own.
                String storeLink = getPackageName();
                try {
                    // The market: scheme goes to an installed store app. If nothing handles it,
                    // ActivityNotFoundException falls back to the web listing over https.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storeLink)));
                } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + storeLink)));
                        }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All six cards and buttons registered above share this activity as their listener, and
        // the view id picks the target screen. The update button has its own listener and never
        // reaches here.
        switch (v.getId()){
            case R.id.start_rebateDetails:
                 startActivity(new Intent(this,Rebate_Explanation_Activity.class));
                break;
            case R.id.start_cardView_payBill:
                startActivity(new Intent(this,MainActivity.class));
                break;
            case R.id.start_cardView_addConsumer:
                startActivity(new Intent(this,AddConsumerActivity.class));
                break;
            case R.id.start_cardView_faqs:
                startActivity(new Intent(this,FrequentlyAskedQuestions.class));
                break;
            case R.id.start_cardView_contacUs:
                startActivity(new Intent(this,ContactActivity.class));
                break;
            case R.id.start_cardView_instantPayment:
                startActivity(new Intent(this,InstantPaymentActivity.class));
                break;
        }
    }



    /**
     * Creates the database through the helper, then opens it and reads the user details. An
     * IOException during creation becomes an Error that crashes the app, and an SQLException is
     * rethrown unchanged.
     */
    private void copyDataBase() {
        Myhelper myhelper = new Myhelper(HomePage.this);
        try {
            myhelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        try {
            myhelper.openDataBase();
            myhelper.getUserDetail();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }


  /**
   * Returns true only when read and write storage are both already granted. Otherwise it asks for
   * just the missing ones under MY_PERMISSIONS_REQUEST_STORAGE and returns false. For example,
   * with write granted and read denied, the request holds only READ_EXTERNAL_STORAGE.
   */
  private boolean checkAndRequestPermissions() {
        int writeStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
      if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
          listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
      if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
          listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
      }
        if (!listPermissionsNeeded.isEmpty())
        {
            // The list becomes an array sized to its count, which is one or two entries.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MY_PERMISSIONS_REQUEST_STORAGE);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_STORAGE:
            {
                // Only the first result is checked. When both permissions were requested, that is
                // the write result, and an empty array counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   copyDataBase();
                } else {
                    // On denial the database is not copied, and nothing asks again until the next
                    // onCreate.
                    Toast.makeText(this, "Please Enable All permissions !", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The version check must not show its dialog on a destroyed window.
        getlatestupdate.cancel(true);
        super.onDestroy();
    }

        /*Latest App update check class*/

    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 1;


    /**
     * Fetches the version record off the UI thread, then parses it in onPostExecute on the UI
     * thread, where it can change views and show dialogs.
     */
    public class GetLatestAppUpdatesAsync extends AsyncTask<Void, Void, Void> {
        Context context;
        String caNo;
        String url;
        String result;
        /**
         * Kept as a field so the Not Now listener can dismiss the same dialog it belongs to.
         */
        AlertDialog updateTimeAlertDialog;

        public GetLatestAppUpdatesAsync(Context context, String url) {

            this.context = context;
            this.url = url;
            Log.v("DwnlodCompleteBillAsync", "***********Going inside UPdate Async task to execute.");

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The connect and read timeouts are both 20000 ms, so a silent server ends each
                // phase after about 20 seconds instead of hanging.
                BasicHttpParams httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
                HttpConnectionParams.setSoTimeout(httpParameters, 20000);
                HttpClient client = new DefaultHttpClient(httpParameters);
                HttpGet request = new HttpGet();
                // The URL goes through Utils.serviceUrl before becoming a URI. A
                // URISyntaxException at this step leaves result null.
                request.setURI(new URI(Utils.serviceUrl(url)));

                Log.v("Update App Async", "*******url**" + url);
                HttpResponse response = client.execute(request);
                Log.e("UpdateBillAsync",
                        "***********Status Returned ***"
                                + response.getStatusLine().getStatusCode()
                                + "***" + response.toString().length());

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(response.getEntity().getContent()));

                // Lines are joined without their breaks, and the parser later reads the whole
                // reply as one string.
                StringBuffer stringBuffer = new StringBuffer();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    stringBuffer.append(line);
                }
                reader.close();
                result = stringBuffer.toString();

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // After any caught failure, result stays null, which onPostExecute treats as no data.
            return null;
        }


        @Override
        protected void onPostExecute(Void unused) {

            // A null result, from a network or URI failure, returns early and leaves the banner as
            // the layout set it.
            if (result == null) {

                Log.v("Update App Async", "*********Update data Returned Null*************");
                return;
            }
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                try {
                    // Forbidding DOCTYPE declarations, together with not expanding entity
                    // references, stops the reply from pulling in external entities. A parser
                    // without the feature simply skips this step.
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                    // feature not supported by this parser
                }
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                InputSource in = new InputSource();
                in.setCharacterStream(new StringReader(result));
                Document doc = db.parse(in);
                // Only the first VER element is read. If none exists the value is null, and the
                // code takes the branch that hides the banner.
                Node ver=doc.getElementsByTagName("VER").item(0);
                String vercode=ver==null ? null : ver.getTextContent();

                float currentVersion=0;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
                     // The installed version name is parsed as a float. A non-numeric name throws
                     // NumberFormatException, which is caught below and hides the banner.
                     currentVersion=Float.parseFloat(packageInfo.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    newVersionUpdateLayout.setVisibility(View.GONE);
                    System.out.println("result CA,,,,,," + result);
                    Toast.makeText(context, "Sorry, we are unable to get app version. Check mannually for any updates on Google Play Store.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The server may send an empty value or the literal text null, and both count as
                // no update.
                if( vercode!=null && !vercode.equalsIgnoreCase("null") && vercode.length()>0)
                {
                   // Versions compare as floats. For example, a server value of 2.3 against an
                   // installed 2.1 shows the banner, while 2.1 against 2.1 hides it.
                   float updatedVersion= Float.parseFloat(vercode);
                    if(updatedVersion>currentVersion)
                    {
                        newVersionUpdateLayout.setVisibility(View.VISIBLE);
                        Log.v("Update App Async", "*******url**" + vercode);
                        // The stamp is parsed as month/day/year with a 12-hour clock and an AM/PM
                        // marker. The English locale keeps the marker's parsing independent of the
                        // device language.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                        String StartDateStr = doc.getElementsByTagName("UPDATEDDATETIME").item(0).getTextContent();
                        Log.v("Update App Async", "*******url date **" + StartDateStr);
                        Date strt_date = sdf.parse(StartDateStr);
                        Calendar now = Calendar.getInstance();
                        Calendar strtCalender = Calendar.getInstance();
                        strtCalender.setTimeInMillis(strt_date.getTime());
                        // The grace period is 30 days from the server's update stamp. A stamp 10
                        // days old only shows the banner, while one 40 days old also raises the
                        // required-update dialog.
                        strtCalender.add(Calendar.DATE, 30);
                        Log.v("Update App Async", "*********Update data *************" + strt_date);
                        Log.v("Update App Async", "*********Update data *************" + new Date(strtCalender.getTimeInMillis()));

                        if (now.after(strtCalender)) {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                            // Back and outside touches cannot dismiss the dialog, so the user must
                            // pick one of its two buttons.
                            dialogBuilder.setCancelable(false);
                            dialogBuilder.setMessage("You need to update your application to continue. Please click 'Update' to go to Google Play Store and update application.");
                            dialogBuilder.setTitle("Update Required!");
                            dialogBuilder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    String storeLink = getPackageName();
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storeLink)));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=" + storeLink)));
                                    }
                                }
                            });
                            dialogBuilder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Declining closes the dialog and then finishes HomePage
                                    // itself.
                                    updateTimeAlertDialog.dismiss();
                                    finish();
                                }
                            });
                            updateTimeAlertDialog = dialogBuilder.create();
                            updateTimeAlertDialog.show();
                        }

                    }
                    else
                        newVersionUpdateLayout.setVisibility(View.GONE);



                }
                else {
                    // With no usable version value, the banner is hidden and the date check is
                    // skipped.
                    newVersionUpdateLayout.setVisibility(View.GONE);
                    System.out.println("result CA,,,,,," + result);
                    return;
                }
            } catch (IOException e) {
                // Any parse failure, whether in the XML, the date or a number, ends in one of
                // these handlers, and each one hides the banner.
                e.printStackTrace();
                newVersionUpdateLayout.setVisibility(View.GONE);
            } catch (SAXException e) {
                e.printStackTrace();
                newVersionUpdateLayout.setVisibility(View.GONE);
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
                newVersionUpdateLayout.setVisibility(View.GONE);
            } catch (ParseException e) {
                e.printStackTrace();
                newVersionUpdateLayout.setVisibility(View.GONE);
            }catch (NumberFormatException e)
            {
                e.printStackTrace();
                newVersionUpdateLayout.setVisibility(View.GONE);
            }

            System.out.println("result CA,,,,,," + result);

        }
    }

}
