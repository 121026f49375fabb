/*
 * Shows one consumer's latest bill: it reads the first bill row from Myhelper, fills the labels,
 * and picks a logo, a payment link and a download address from the prefix and length of the CA
 * number passed in the intent. It compares today with the due date and with a point ten days later
 * to pick which amount and which notice to show. The download button needs storage permission
 * first; if it is missing, the button asks for it and onRequestPermissionsResult shows a notice
 * when it is still refused. When permission is held and the device is online,
 * DownloadCompleteBillAsync receives the url, folder and file name set in onCreate.
 */
package com.rendato;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendato.asyncTask.DownloadCompleteBillAsync;
import com.rendato.data.ContactData;
import com.rendato.helper.Myhelper;
import com.rendato.util.ConnectionDetector;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BillDetailActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions on a download tap and matched again in
     * onRequestPermissionsResult.
     */
    public static final int GET_ALL_PERMISION_CODE = 100;
    Myhelper helper;
    TextView tv_cid, tv_billingdate, tv_dd_date, tv_hyperlink, tv_payUpto1, tv_payUpto2, tv_payAfter, tv_pay_upto1, tv_payupto2,tv_pay_after, tv_cond_msg1, tv_cond_msg2, tv_cond_msg3,tv_bill_amount,tv_name_add;
    Button downloadCompleteBill, button_back;
    /**
     * Bill fields copied from the first row of the helper's bill list; caNo alone comes from the
     * intent extras.
     */
    String caFlag = "False", caNo, caName, caBillMonth, caDueDate, caAmtBeforeDueDate, caAmountUptoDuedate_plus10Days, caAmountAfterDuedate_plus10Days, caPreviousAmount, caPreviousDate;
    int uptodateExtra;
    ImageView companyLogo;
    DateFormat formatter;
    /**
     * Both are parsed from caDueDate and set to 23:59:59; the ten-day shift is applied only to
     * uptodateCal, so uptodate itself still holds the due date.
     */
    Date duedate = null, uptodate = null;
    AlertDialog storagePermissionAlertDialog;
    /**
     * Filled in onCreate by the CA-number branch; they stay null when no branch matches, and the
     * download click passes them on as they are.
     */
    String folderNameToSave = null, url = null, downloadFileName = null;
    ArrayList<ContactData> arr_CABillDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.energyca_bill);
        helper = new Myhelper(this);
        // Must match the stored form of caDueDate; a parse failure jumps to the catch block and
        // leaves every label set in the try unfilled.
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        tv_cid = findViewById(R.id.tv_cid_data);
        tv_billingdate = findViewById(R.id.ed_billdate_data);
        tv_dd_date = findViewById(R.id.tv_dd_data);
        tv_name_add = findViewById(R.id.tv_nameadd_data);
        tv_hyperlink = (TextView) findViewById(R.id.tv_url_more_data);
        tv_pay_upto1 = (TextView) findViewById(R.id.tv_pay_uptoone_data);
        tv_payupto2 = (TextView) findViewById(R.id.tv_pay_uptotwo_data);
        tv_pay_after = (TextView) findViewById(R.id.pay_after_data);
        tv_bill_amount = (TextView) findViewById(R.id.tv_bill_amount);
        tv_cond_msg1 = (TextView) findViewById(R.id.tv_cond_msg1);
        tv_cond_msg2 = (TextView) findViewById(R.id.tv_cond_msg2);
        tv_cond_msg3 = (TextView) findViewById(R.id.tv_cond_msg3);
        downloadCompleteBill = (Button) findViewById(R.id.tv_button_download_complete_bill);
        button_back = (Button) findViewById(R.id.tv_button_back);
        // default quick-payment link, replaced below depending on the CA number
        String link = "<a href='https://north-discom.example/frmQuickBillPaymentAll.aspx'>https://north-discom.example/frmQuickBillPaymentAll.aspx</a>";
        // LinkMovementMethod is what lets a tap on the HTML anchor open it; setText alone would
        // only show the styled text.
        tv_hyperlink.setClickable(true);
        tv_hyperlink.setMovementMethod(LinkMovementMethod.getInstance());
        tv_hyperlink.setText(Html.fromHtml(link));
        companyLogo = (ImageView) findViewById(R.id.energyca_bill_discom_logo);
        tv_payUpto1 = (TextView) findViewById(R.id.tv_pay_uptoone);
        tv_payUpto2 = (TextView) findViewById(R.id.tv_pay_uptotwo);
        tv_payAfter = (TextView) findViewById(R.id.pay_after);
        Calendar duecal = Calendar.getInstance();
        Calendar uptodateCal = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        // Today moved thirty days ahead. It is only compared with the due dates after they get the
        // same shift below; a shift by whole days keeps the three dates in their order.
        cal.add(Calendar.DATE, 30);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            caNo = extras.getString("caNo");
            uptodateExtra = extras.getInt("uptodate");
            // The call takes no argument and only row 0 is read, so the table must hold at least
            // one row or get(0) throws before the try block.
            arr_CABillDetail = helper.getBillDetailOnCANumber();
            caName = arr_CABillDetail.get(0).getCA_ConsumerNAme();
            caBillMonth = arr_CABillDetail.get(0).getCA_BillMonth();
            caDueDate = arr_CABillDetail.get(0).getCA_BillDueDate();
            caAmtBeforeDueDate = arr_CABillDetail.get(0).getCA_AmtBeforeDueDate();
            caAmountUptoDuedate_plus10Days = arr_CABillDetail.get(0).getCA_AmtUptoDueDatePlustendays();
            caAmountAfterDuedate_plus10Days = arr_CABillDetail.get(0).getCA_AmtAfterDueDatePlustendays();
            caPreviousAmount = arr_CABillDetail.get(0).getCA_PrevAmt();
            caPreviousDate = arr_CABillDetail.get(0).getCA_PrevDate();

            // Logo choice: a "2" prefix or a 9-digit number starting with "1" gets sbpdcl; a "4"
            // prefix or a 10- to 12-digit number starting with "1" gets nbpdcl; any other number
            // gets no logo.
            if (caNo.startsWith("2")) {
                companyLogo.setBackground(ContextCompat.getDrawable(this, R.drawable.sbpdcl));
            } else if (caNo.startsWith("4")) {
                companyLogo.setBackground(ContextCompat.getDrawable(this, R.drawable.nbpdcl));
            } else if (caNo.startsWith("1")) {
                if (caNo.length() == 9) {
                    companyLogo.setBackground(ContextCompat.getDrawable(this, R.drawable.sbpdcl));
            } else if (caNo.length() >= 10 && caNo.length() <= 12) {
                companyLogo.setBackground(ContextCompat.getDrawable(this, R.drawable.nbpdcl));
             }
            }
            try {


                System.out.println("original due date..."+caDueDate);
                duedate = formatter.parse(caDueDate);
                // Moving the time to 23:59:59 makes a check made at any hour on the due day still
                // count as on or before the due date.
                duedate.setHours(23);
                duedate.setSeconds(59);
                duedate.setMinutes(59);
                duecal.setTime(duedate);
                int month = duecal.get(Calendar.MONTH);
                int year = duecal.get(Calendar.YEAR);
                int day = duecal.get(Calendar.DATE);
                // Calendar.MONTH counts from 0, so a stored month of 2 is shown as 3; day and
                // month have no leading zeros.
                month = month + 1;
                String formate_date = day + "-" + month + "-" + year;

                uptodate = formatter.parse(caDueDate);
                uptodate.setHours(23);
                uptodate.setSeconds(59);
                uptodate.setMinutes(59);
                uptodateCal.setTime(uptodate);
                // Second deadline: ten days after the due date, also at 23:59:59.
                uptodateCal.add(Calendar.DATE, 10);

                System.out.println("uoptodate data..."+uptodate);
                int month1 = uptodateCal.get(Calendar.MONTH);
                int year1 = uptodateCal.get(Calendar.YEAR);
                int day1 = uptodateCal.get(Calendar.DATE);
                month1 = month1 + 1;
                String formate_date_uptodate = day1 + "-" + month1 + "-" + year1;
                System.out.println("formate date..."+formate_date_uptodate);
                tv_cid.setText(caNo);
                tv_billingdate.setText(caBillMonth);
                tv_dd_date.setText(formate_date);
                tv_name_add.setText(caName);
                tv_payupto2.setText(caAmountUptoDuedate_plus10Days);
                tv_pay_after.setText(caAmountAfterDuedate_plus10Days);
                // The headline amount is always the up-to-ten-days figure, whichever branch below
                // runs.
                tv_bill_amount.setText("₹"+ caAmountUptoDuedate_plus10Days);

                // Both deadlines get the same thirty days as cal, so each comparison below still
                // measures today against the real deadline.
                duecal.add(Calendar.DATE, 30);
                uptodateCal.add(Calendar.DATE, 30);
                // With due day D: a check on D itself takes this branch and shows
                // caAmtBeforeDueDate; a check on D+5 takes the next branch and shows the
                // up-to-ten-days amount; a check on D+11 falls to the last branch and shows the
                // after amount. Each notice appears only when the up-to amount is not the string
                // "0".
                if (!cal.after(duecal)) {
                    if (!caAmountUptoDuedate_plus10Days.equalsIgnoreCase("0")) {
                        tv_cond_msg1.setVisibility(View.VISIBLE);
                    }
                    tv_pay_upto1.setText(("₹") + caAmtBeforeDueDate);

                }
                else if (!cal.after(uptodateCal)) {
                    if (!caAmountUptoDuedate_plus10Days.equalsIgnoreCase("0")) {
                        tv_cond_msg2.setVisibility(View.VISIBLE);
                    }
                    tv_pay_upto1.setText(("₹") + caAmountUptoDuedate_plus10Days);

                }
                else if (cal.after(uptodateCal)) {
                    {
                        if (!caAmountUptoDuedate_plus10Days.equalsIgnoreCase("0")) {
                            tv_cond_msg3.setVisibility(View.VISIBLE);
                        }
                        tv_pay_upto1.setText(("₹") + caAmountAfterDuedate_plus10Days);

                    }
                }
                Log.v("BillDetailActivity","**************Receipt || "+caNo);

                // Download routing follows the logo rules but with stricter lengths: a "2" number
                // also needs 9 to 12 digits and a "4" number exactly 9. A 10-digit "4" number
                // therefore gets a logo but leaves url, folder and file name null and keeps the
                // default link.
                if(caNo.startsWith("2")&&caNo.length()>=9&&caNo.length()<=12) {
                    url = "https://south-discom.example/WSMobileApp/ViewBill.asmx/GetViewBill?" + "strCANumber=" + caNo;
                    folderNameToSave = "SouthDiscom_Bill/" + caNo;
                    // The bill month string becomes the saved file name.
                    downloadFileName = caBillMonth;
                    Log.v("BillReceiptCAActivity", "**************Receipt SouthBihar Non RAPDRP || " + caNo);
                    link = "<a href='https://south-discom.example/frmQuickBillPaymentAll.aspx'>https://south-discom.example/frmQuickBillPaymentAll.aspx</a>";
                }else if(caNo.startsWith("4")&&caNo.length()==9){
                    url = "https://north-discom.example/WSMobileApp/ViewBill.asmx/GetViewBill?" + "strCANumber=" + caNo;
                    folderNameToSave = "NorthDiscom_Bill/" + caNo;
                    downloadFileName = caBillMonth;
                    Log.v("BillReceiptCAActivity", "**************Receipt North Bihar RAPDRP || " + caNo);
                    link = "<a href='https://north-discom.example/frmQuickBillPaymentAll.aspx'>https://north-discom.example/frmQuickBillPaymentAll.aspx</a>";


                }else if(caNo.startsWith("1")){
                    if(caNo.length()==9){
                        url = "https://south-discom.example/WSMobileApp/ViewBill.asmx/GetViewBill?" + "strCANumber=" + caNo;
                        folderNameToSave = "SouthDiscom_Bill/" + caNo;
                        downloadFileName = caBillMonth;
                        Log.v("BillReceiptCAActivity", "**************Receipt South Bihar  RAPDRP || " + caNo);
                        link = "<a href='https://south-discom.example/frmQuickBillPaymentAll.aspx'>https://south-discom.example/frmQuickBillPaymentAll.aspx</a>";
                    }else if(caNo.length()>=10&&caNo.length()<=12){
                        url = "https://north-discom.example/WSMobileApp/ViewBill.asmx/GetViewBill?" + "strCANumber=" + caNo;
                        folderNameToSave = "NorthDiscom_Bill/" + caNo;
                        downloadFileName = caBillMonth;
                        Log.v("BillReceiptCAActivity", "**************Receipt North Bihar Non RAPDRP || " + caNo);
                        link = "<a href='https://north-discom.example/frmQuickBillPaymentAll.aspx'>https://north-discom.example/frmQuickBillPaymentAll.aspx</a>";
                    }
                }
                // Applied again because the anchor text set before the try was built from the
                // default link.
                tv_hyperlink.setText(Html.fromHtml(link));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // for back button
        button_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        downloadCompleteBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both storage permissions must be held before the download starts; if either is
                // missing, the tap only triggers a request.
                int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(BillDetailActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(BillDetailActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE);

                if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED || hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    // The request also asks for the two location permissions and phone state, so
                    // the dialog can cover more than storage.
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(BillDetailActivity.this, permissions, GET_ALL_PERMISION_CODE);
                        }
                    } else {
                        ActivityCompat.requestPermissions(BillDetailActivity.this, permissions, GET_ALL_PERMISION_CODE);
                    }
                    ActivityCompat.requestPermissions(BillDetailActivity.this, permissions, GET_ALL_PERMISION_CODE);
                } else {
                    // When the device is offline the tap does nothing and shows no message.
                    ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
                    if (cd.isConnectingToInternet()) {
                        // The file is grouped under "Discom_Bill_Receipts" with the per-CA folder
                        // chosen in onCreate and tagged as "Bill".
                        DownloadCompleteBillAsync downloadCompleteBillAsync = new DownloadCompleteBillAsync(BillDetailActivity.this, url, "Discom_Bill_Receipts", folderNameToSave, downloadFileName, caNo, "Bill");
                        downloadCompleteBillAsync.execute();
                    }
                }

            }
        });

    }

    /**
     * True only when the state is MEDIA_MOUNTED; a read-only mount counts as not writable.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the write check, a read-only mount also counts here.
     */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GET_ALL_PERMISION_CODE) {
            Log.v("LoginActivity", "***************************grantResults****" + grantResults.length);
            for (int i : grantResults) {
                Log.v("LoginActivity", "*************************grant Results value " + i);
            }
            // The live permission state is checked rather than grantResults, so the notice shows
            // whenever either storage permission is still missing after the dialog. A grant does
            // not start the download; the user has to tap the button again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                View alertView = View.inflate(this, R.layout.storage_permission_aler, null);
                alertDialogBuilder.setView(alertView);
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        storagePermissionAlertDialog.dismiss();
                    }
                });
                storagePermissionAlertDialog = alertDialogBuilder.create();
                storagePermissionAlertDialog.show();
            }

        }
    }
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
