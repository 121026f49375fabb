/*
 * Shows the last payment recorded for a consumer account and lets the user download the full
 * payment receipt. onCreate reads the account number from the launching intent's extras and fills
 * the labels from the first row returned by Myhelper. It then classifies the number by its leading
 * digit and length to pick a logo and a receipt service URL, a target folder and a file name.
 * Those three fields are read only later, by the download button, which starts
 * DownloadCompleteBillAsync once storage access is granted and a connection is present. Otherwise
 * the button requests permissions, and onRequestPermissionsResult shows an explanatory dialog if
 * storage access is still missing.
 */
package com.rendato;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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

import java.util.ArrayList;

public class BillRecieptCAActivity extends Activity
{


    /**
     * Account number and last-payment fields copied from the first stored bill-detail row; they
     * are set only when the intent carries extras.
     */
    String caNo,caName,caAddress,caLastPayAmt,caLastPayDate;
    ImageView companyLogo;
    TextView tv_cid,tv_cname,tv_add,tv_lastPayAmt,tv_lastPayDate,tv_moreDetail;
    Myhelper helper;
    ArrayList<ContactData> arr_CABillDetail;
    Button downloadCompleteReceipt,button_back;
    String caFlag="False";
    /**
     * Filled by the routing block in onCreate and passed unchanged to DownloadCompleteBillAsync;
     * they stay null when no extras arrive or when the account number matches no routing rule.
     */
    String folderNameToSave = null;
    String  url = null;
    String downloadFileName=null;
    /**
     * Request code shared by every requestPermissions call here and matched in
     * onRequestPermissionsResult.
     */
    public static final int GET_ALL_PERMISION_CODE = 100;
    /**
     * Kept as a field so the dialog's OK handler can dismiss the instance that is created after
     * the handler is built.
     */
    AlertDialog storagePermissionAlertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bill_careciept);
        helper=new Myhelper(this);

        companyLogo=(ImageView)findViewById(R.id.bill_careceipt_discom_logo);
        tv_cid=(TextView)findViewById(R.id.tv_cno_data);
        tv_cname=(TextView)findViewById(R.id.tv_cname_data);
        tv_add=(TextView)findViewById(R.id.tv_address_data);
        tv_lastPayAmt=(TextView)findViewById(R.id.tv_last_amt_data);
        tv_lastPayDate=(TextView)findViewById(R.id.tv_last_date_data);
        downloadCompleteReceipt=(Button)findViewById(R.id.tv_button_download_complete_receipt);

        button_back=(Button)findViewById(R.id.tv_button_back_receipt);
        button_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null)
        {
            caNo=bundle.getString("caNo");
            // Only element 0 is read, so the list must be non-empty; an empty list throws
            // IndexOutOfBoundsException here.
            arr_CABillDetail=helper.getBillDetailOnCANumber();
            caName=arr_CABillDetail.get(0).getCA_ConsumerNAme();
            caAddress=arr_CABillDetail.get(0).getCA_Address();
            caLastPayAmt=arr_CABillDetail.get(0).getCA_PrevAmt();
            caLastPayDate=arr_CABillDetail.get(0).getCA_PrevDate();

            tv_cid.setText(caNo);
            tv_cname.setText(caName);
            tv_add.setText(caAddress);
            tv_lastPayAmt.setText(caLastPayAmt);
            tv_lastPayDate.setText(caLastPayDate);

            Log.v("BillReceiptCAActivity","**************Receipt || "+caNo);

            //Logic for checking CA No and then show Company Logo NBPDCL or SBPDCL
            if(caNo.startsWith("2"))
            {
                companyLogo.setBackground(ContextCompat.getDrawable(this,R.drawable.sbpdcl));

            }
            else if(caNo.startsWith("4"))
            {
                companyLogo.setBackground(ContextCompat.getDrawable(this, R.drawable.nbpdcl));
            }
            else if(caNo.startsWith("1"))
            {
                if(caNo.length()==9)
                {
                    companyLogo.setBackground(ContextCompat.getDrawable(this,R.drawable.sbpdcl));
                }
                else if((caNo.length()>=10) && (caNo.length()<=12))
                {
                    companyLogo.setBackground(ContextCompat.getDrawable(this,R.drawable.nbpdcl));
                }
            }

            Log.v("BillDetailActivity","**************Receipt || "+caNo);

            //Logic for distributing the call to specific area of state of bihar
            if(caNo.startsWith("2") && (caNo.length()>=9) && (caNo.length()<=12))
            {

                url = "https://discom-one.example/WSMobileApp/GetPrintReceipt.asmx/getPrintReceipt?CAnumber="+caNo;
                folderNameToSave="SBPDCL_Receipt/"+caNo;

                // The receipt is saved with the last payment date as its file name, in a subfolder
                // named after the account number.
                downloadFileName=caLastPayDate;
                Log.v("BillReceiptCAActivity", "**************Receipt SouthBihar Non RAPDRP || "+caNo);
            }
            else if(caNo.startsWith("4") && (caNo.length()==9))
            {

                url = "https://discom-two.example/WSMobileApp/GetPrintReceipt.asmx/getPrintReceipt?CAnumber="+caNo;
                folderNameToSave="NBPDCL_Receipt/"+caNo;

                downloadFileName=caLastPayDate;
                Log.v("BillReceiptCAActivity", "**************Receipt North Bihar RAPDRP || "+caNo);
            }
            else if(caNo.startsWith("1"))
            {
                if(caNo.length()==9)
                {
                    url = "https://discom-one.example/WSMobileApp/GetPrintReceipt.asmx/getPrintReceipt?CAnumber="+caNo;
                    folderNameToSave="SBPDCL_Receipt/"+caNo;

                    downloadFileName=caLastPayDate;
                    Log.v("BillReceiptCAActivity", "**************Receipt South Bihar  RAPDRP || "+caNo);
                }
                else if((caNo.length()>=10) && (caNo.length()<=12))
                {
                    url = "https://discom-two.example/WSMobileApp/GetPrintReceipt.asmx/getPrintReceipt?CAnumber="+caNo;
                    folderNameToSave="NBPDCL_Receipt/"+caNo;

                    downloadFileName=caLastPayDate;
                    Log.v("BillReceiptCAActivity", "**************Receipt North Bihar Non RAPDRP || "+caNo);
                }
            }

        }



        downloadCompleteReceipt.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Both storage permissions must already be granted before the download task runs;
                // without a connection the click does nothing.
                if ((ContextCompat.checkSelfPermission(BillRecieptCAActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                        && (ContextCompat.checkSelfPermission(BillRecieptCAActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
                {
                    boolean isInternetPresent = new ConnectionDetector(getApplicationContext()).isConnectingToInternet();
                    if (isInternetPresent)
                    {
                        // Passes the root folder name, the per-account subfolder, the file name,
                        // the account number and a "Receipt" type label to the task.
                        new DownloadCompleteBillAsync(BillRecieptCAActivity.this, url, "BSPHCL_Bill_Receipts",folderNameToSave,downloadFileName,caNo,"Receipt").execute();
                    }
                }
                else
                {
                    // Location and phone-state permissions are requested together with storage,
                    // though only storage is checked before downloading.
                    String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
                    // On API 23 and above, this first request is sent only when the system reports
                    // that a rationale should be shown for either storage permission.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
                    {

                        if (BillRecieptCAActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) || BillRecieptCAActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(BillRecieptCAActivity.this,
                                    PERMISSIONS,
                                    GET_ALL_PERMISION_CODE);
                        }
                    } else {
                        ActivityCompat.requestPermissions(BillRecieptCAActivity.this,
                                PERMISSIONS,
                                GET_ALL_PERMISION_CODE);
                    }
                    ActivityCompat.requestPermissions(BillRecieptCAActivity.this,
                            PERMISSIONS,
                            GET_ALL_PERMISION_CODE);

                }
            }
        });
    }
    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case GET_ALL_PERMISION_CODE: {
                // Logs each grant result, then re-checks storage with checkSelfPermission instead
                // of reading grantResults, so the dialog depends only on the current state of the
                // two storage permissions.
                Log.v("LoginActivity", "***************************grantResults****" + grantResults.length);
                for (int grantResult : grantResults) {
                    Log.v("LoginActivity", "*************************grant Results value " + grantResult);
                }
                if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    // The dialog body comes from a layout; the OK button only dismisses it and
                    // does not request permissions again.
                    View view1 = View.inflate(this, R.layout.storage_permission_aler, null);
                    alertDialog.setView(view1);
                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    storagePermissionAlertDialog.dismiss();
                                }
                            });
                    storagePermissionAlertDialog = alertDialog.create();
                    storagePermissionAlertDialog.show();

                }

                break;
            }

        }
    }

    @Override
    public void onBackPressed()
    {
        finish();
        super.onBackPressed();
    }
}
