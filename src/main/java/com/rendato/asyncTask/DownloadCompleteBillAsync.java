/*
 * Fetches a bill or a payment receipt for one consumer, saves it as a PDF and tries to open it.
 * onPreExecute shows a progress dialog on the UI thread, and doInBackground then does the network
 * and file work on a worker thread. onPostExecute dismisses the dialog and acts on the shared
 * fields statusCode and downloadedSize and on the saved file. A bill is streamed from the server
 * straight into a .pdf file. A receipt arrives as JSON, is reduced to labelled values and is
 * written as a PDF table through jsonToPdf and process.
 */
package com.rendato.asyncTask;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.rendato.R;
import com.rendato.util.Utils;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Iterator;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * statusCode stays 0 unless an HTTP response arrives. downloadedSize counts bytes for a bill, or
 * is 1 once a receipt PDF is written, so onPostExecute can tell a success from an empty result.
 */
public class DownloadCompleteBillAsync extends AsyncTask<Void,Void,Void> {

    String levelOneDirectoryName;
    String folderNameToSave;
    String downloadFileName;
    Context context;
    int statusCode =0;
    int downloadedSize =0;
    String caNo;
    String docName;

    File downloadFolder = null;
    File outputFile = null;
    ProgressDialog mProgressDialog;

    String url;

    /**
     * docName picks the branch in doInBackground, compared to "Bill" or "Receipt" ignoring case,
     * and also appears in the dialog title and message. Any other value skips both branches,
     * leaving statusCode 0, so onPostExecute shows the failure toast.
     */
    public DownloadCompleteBillAsync(Context contxt, String urlPath, String parentFolderName, String folderSbpdclOrNbpdcl, String fileNameToSave, String consumerNo, String billOrReceipt){

        this.context=contxt;
        this.url=urlPath;
        this.folderNameToSave=folderSbpdclOrNbpdcl;
        this.downloadFileName=fileNameToSave;
        this.levelOneDirectoryName=parentFolderName;
        this.caNo=consumerNo;
        this.docName=billOrReceipt;

        Log.v("DwnlodCompleteBillAsync","***********Going inside Async task to execute.");
    }


    @Override
    protected void onPreExecute() {

        // The dialog cannot be cancelled by the user, so it stays until onPostExecute dismisses
        // it.
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("Getting "+docName);
        mProgressDialog.setMessage("Please wait while we download "+docName);
        mProgressDialog.show();

    }



    @Override
    protected Void doInBackground(Void... voids) {



        if(docName.equalsIgnoreCase("Bill")) {

            try {

            BasicHttpParams httpParameter = new BasicHttpParams();
            // For a bill, both connecting and waiting for data time out after 40000 ms.
            HttpConnectionParams.setConnectionTimeout(httpParameter, 40000);
            HttpConnectionParams.setSoTimeout(httpParameter, 40000);

            HttpClient client = new DefaultHttpClient(httpParameter);
            HttpGet get = new HttpGet();

            URI uri = new URI(Utils.serviceUrl(url));

            get.setURI(uri);
            Log.v("DwnlodCompleteBillAsync", "*******url**" + url);

            HttpResponse httpResp = client.execute(get);
            // The status is stored whatever its value, and the body is still written to the file.
            // On a non-200 status, onPostExecute does not open that file.
            statusCode = httpResp.getStatusLine().getStatusCode();
            InputStream inputStream = httpResp.getEntity().getContent();

            downloadedSize = 0;
            Log.e("DwnlodCompleteBillAsync", "***********Status Returned ***" + statusCode + "***" + downloadedSize);
            // The path is the external storage root / levelOneDirectoryName / folderNameToSave /
            // downloadFileName.pdf. onPostExecute builds the same path to find the file, so both
            // places must change together.
            downloadFolder = new File(Environment.getExternalStorageDirectory() + "/" + levelOneDirectoryName + "/" + folderNameToSave);
            if (!downloadFolder.exists()) {
                downloadFolder.mkdirs();
                Log.e("DwnlodCompleteBillAsync", "Directory Created.");
            }

            outputFile = new File(downloadFolder, downloadFileName + ".pdf");//Create Output file in Main File
            //Create New File if not present
            if (!outputFile.exists()) {
                outputFile.createNewFile();
                Log.e("DwnlodCompleteBillAsync", "File Created");
            }

            // A FileOutputStream opened this way truncates an existing file, so a repeat download
            // replaces the old PDF rather than appending to it.
            FileOutputStream fos = new FileOutputStream(outputFile);
            byte[] buffer = new byte[1024];
            int read;
            //read from is to buffer
            while ((read = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
                downloadedSize += read;
            }
            //close outputStream
            fos.close();

            //close input stream
            inputStream.close();


            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // a download cut off midway is not opened as a whole bill
                statusCode = 0;
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        }//Closing if and checking if download is Bill or Receipt

        else if(docName.equalsIgnoreCase("Receipt")){

            try {

                // throws MalformedURLException for an invalid url
                new URL(url);

                BasicHttpParams httpParameter = new BasicHttpParams();

                // Receipts use a shorter 15000 ms timeout.
                HttpConnectionParams.setConnectionTimeout(httpParameter, 15000);
                HttpConnectionParams.setSoTimeout(httpParameter, 15000);
                HttpClient client = new DefaultHttpClient(httpParameter);
                HttpGet get = new HttpGet();

                URI uri = new URI(Utils.serviceUrl(url));

                get.setURI(uri);

                HttpResponse response = client.execute(get);
                statusCode= response.getStatusLine().getStatusCode();
                Log.v("ConsumerList", "*********************response *"+response);

                Log.v("ConsumerList", "*********************statusCode*** *"+statusCode);
                HttpEntity httpEntity = response.getEntity();
                // The whole body is read as text and parsed as one JSON object. A body that is not
                // a JSON object throws JSONException before any file is written, so with a 200
                // status onPostExecute shows the not-available alert.
                String jsonData = EntityUtils.toString(httpEntity);
                // Assign extracted data to jsonobject
                JSONObject jsonObject = new JSONObject(jsonData);

                Log.v("DwnlodCompleteBillAsync","****************Receipt result CA********"+jsonData);
                Log.v("DwnlodCompleteBillAsync","********Receipt No********"+jsonObject.getString("RECEIPT_NO"));

                //Receipt not found or null.
                downloadedSize=0;

                String receipt= null;

                // The literal text "null" from the server counts as no receipt, and an empty
                // string is skipped by the length check below. In both cases downloadedSize stays
                // 0.
                if(jsonObject.getString("RECEIPT_NO").equalsIgnoreCase("null")){
                    receipt= null;
                } else{
                    receipt= jsonObject.getString("RECEIPT_NO");
                }


                JSONObject jsonObjectInner= new JSONObject();
                if(receipt!=null && receipt.length()>0) {

                    String rapdrp_clubbing = jsonObject.getString("RAPDRP_CLUBBING");
                    // Display-flag as a number
                    int flag = Integer.parseInt(jsonObject.getString("DISPLAY_FLAG"));
                    // Populate receipt data
                    jsonObjectInner.put("Receipt No", jsonObject.get("RECEIPT_NO"));
                    jsonObjectInner.put("Transaction Id", jsonObject.get("TransactionId"));
                    jsonObjectInner.put("Customer Name", jsonObject.get("CUSTOMER_NAME"));
                    jsonObjectInner.put("Consumer No", jsonObject.get("CANUMBER"));
                    jsonObjectInner.put("Due Date", jsonObject.get("Bill_DueDate"));
                    jsonObjectInner.put("Bill No", jsonObject.get("BILL_NO"));
                    jsonObjectInner.put("Payment Date", jsonObject.get("PAYMENT_DATE"));

                    // The first matching branch wins. DISPLAY_FLAG 1 with RAPDRP_CLUBBING "N" adds
                    // "Consolidated Amount". Flag 1 with "S" and AMOUNT "500" adds "Amount" 500.
                    // Flag 2 adds "Amount" unless AMOUNT is "null". Any other flag adds no amount
                    // row.
                    if (flag == 1 && !rapdrp_clubbing.equalsIgnoreCase("S")) {
                        jsonObjectInner.put("Consolidated Amount", jsonObject.get("AMOUNT"));
                    } else if (flag == 1 && !rapdrp_clubbing.equalsIgnoreCase("S") && !jsonObject.getString("DAMOUNT").equalsIgnoreCase("null")) {
                        jsonObjectInner.put("Amount", jsonObject.get("DAMOUNT"));
                    } else if (flag == 1 && rapdrp_clubbing.equalsIgnoreCase("S") && !jsonObject.getString("AMOUNT").equalsIgnoreCase("null")) {
                        jsonObjectInner.put("Amount", jsonObject.get("AMOUNT"));
                    } else if (flag == 2 && !jsonObject.getString("AMOUNT").equalsIgnoreCase("null")) {
                        jsonObjectInner.put("Amount", jsonObject.get("AMOUNT"));
                    }

                    String Msg = jsonObject.getString("ERROR_MESSAGE");

                    Log.v("DwnlodCompleteBillAsync", "***********"
                            + jsonObject.getString("RECEIPT_NO").length() + " " +
                            jsonObject.getString("TransactionId").length() + " " +
                            jsonObject.getString("CUSTOMER_NAME").length() + "  " +
                            jsonObject.getString("AMOUNT").length() + "  " +
                            jsonObject.getString("DAMOUNT").length() + "  " +
                            jsonObject.getString("DISPLAY_FLAG").length() + " ");
                    System.out.println("msg data....." + Msg);
                    Log.e("DwnlodCompleteBillAsync", "***********Status Returned ***" + statusCode + "***" + downloadedSize);
                    // Uses the same path as the bill branch, which onPostExecute rebuilds when
                    // opening the file.
                    downloadFolder = new File(Environment.getExternalStorageDirectory() + "/" + levelOneDirectoryName + "/" + folderNameToSave);
                    if (!downloadFolder.exists()) {
                        downloadFolder.mkdirs();
                        Log.e("DwnlodCompleteBillAsync", "Directory Created.");
                    }

                    outputFile = new File(downloadFolder, downloadFileName + ".pdf");//Create Output file in Main File
                    //Create New File if not present
                    if (!outputFile.exists()) {
                        outputFile.createNewFile();
                        Log.e("DwnlodCompleteBillAsync", "File Created");
                    }

                    //Convertin Json data to PDF
                    jsonToPdf(jsonObjectInner);
                    // downloadedSize becomes 1 only after jsonToPdf returns. jsonToPdf reports its
                    // own failures by setting statusCode to 0 rather than throwing.
                    downloadedSize=1;
                }



            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }//Closing Else

        return null;
    }


    /**
     * Writes to outputFile, which doInBackground must set before calling this. The page is A4 with
     * margins of 20 left, 20 right, 100 top and 55 bottom. The PdfWriter is attached before open,
     * and close finishes the file. An IOException or DocumentException sets statusCode to 0, so
     * onPostExecute shows the failure toast instead of opening the file.
     */
    public void jsonToPdf(JSONObject jsonobject){

        try {

            Document doc = new Document(PageSize.A4,20,20,100,55);
            PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(outputFile));
            writer.createXmpMetadata();
            writer.setBoxSize("art", new Rectangle(10, 10, 800, 800));
            doc.open();
            doc.addCreationDate();
            doc.addTitle("Receipt");

            doc.newPage();
            process(doc,jsonobject);
            doc.close();

        } catch (IOException e) {
            e.printStackTrace();
            statusCode = 0;
        } catch (DocumentException e) {
            e.printStackTrace();
            statusCode = 0;
        }
    }




    //Converting JSON to PDF
    public void process(Document doc, JSONObject jsonobject) {
        // Lays out, in order: the logo image, a company heading, "Online Payment Receipt", a blank
        // line, then a two-column table of equal widths with one row per key of jsonobject, in the
        // order its key iterator gives. Exceptions here are logged and not passed on, so jsonToPdf
        // still closes the document and leaves statusCode unchanged.
        try {

            Resources res = context.getResources();
            Drawable drawable = res.getDrawable(R.drawable.sbpdcl_resized);
            Font bFont = new Font(Font.FontFamily.TIMES_ROMAN, 25);
            Paragraph boldPara = new Paragraph(context.getString(R.string.sbpdcl_complete), bFont);
            boldPara.setAlignment(Paragraph.ALIGN_CENTER);

            // A folderNameToSave starting with "NBPDCL_Receipt" swaps both the logo and the
            // heading; any other name keeps the sbpdcl ones.
            if(folderNameToSave.startsWith("NBPDCL_Receipt"))
            {
                drawable = res.getDrawable(R.drawable.nbpdcl_resize);
                boldPara=new Paragraph(context.getString(R.string.nbpdcl_complete), bFont);
            }
            // The drawable is encoded to JPEG bytes at quality 100 because iText's Image is built
            // from encoded image bytes. The cast expects the resource to load as a BitmapDrawable.
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Image myImg = Image.getInstance(stream.toByteArray());
            myImg.setAlignment(Image.MIDDLE);
            myImg.setSmask(false);
            doc.add(myImg);
            PdfPTable nested = new PdfPTable(2);
            nested.setWidthPercentage(100);
            float[] columnWidths = new float[] {50f, 50f};
            nested.setWidths(columnWidths);
            Iterator itr = jsonobject.keys();
            doc.add(boldPara);
            Paragraph rcpt= new Paragraph("Online Payment Receipt", bFont);
            rcpt.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(rcpt);
            doc.add(new Paragraph(" ",bFont));
            while (itr.hasNext())
            {
                Object key = itr.next();
                Font font = new Font(Font.FontFamily.TIMES_ROMAN, 20);
                Phrase keyPhrase = new Phrase(key.toString(),font);
                // Each value is written through toString, so numbers and JSON nulls appear in
                // their text form.
                Phrase valuePhrase = new Phrase(jsonobject.get(key.toString()).toString(),font);
                nested.addCell(keyPhrase);
                nested.addCell(valuePhrase);
            }
            doc.add(nested);


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (DocumentException de) {
            Log.e("DownloadCompleteBill","***********************Document Exception**************");
            de.printStackTrace();
        } catch (MalformedURLException e) {
            Log.e("DownloadCompleteBill","***********************Malfomed Exception**************");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("DownloadCompleteBill","***********************IO Exception**************");
            e.printStackTrace();
        }
    }//Closing convirt to PDF Method


    /**
     * Runs on the UI thread after doInBackground. A 200 status with downloadedSize above 0 opens
     * the saved PDF, and 200 with 0 shows the not-available alert. A 400 status shows the error
     * alert. Anything else, such as 0 after a failure, shows a toast.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        mProgressDialog.dismiss();

        if(statusCode==HttpStatus.SC_OK && downloadedSize>0){
            //Checking if File already Present or created.
            File file = new File(Environment.getExternalStorageDirectory()+"/"+levelOneDirectoryName+"/"+folderNameToSave+"/"+downloadFileName+".pdf");
            if(file.exists()){
                //then open pdf
                Intent i=new Intent(Intent.ACTION_VIEW);
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // A FileProvider content URI is passed with the read-grant flag so another app can
                // open the file. The authority string must match the provider the app declares.
                Uri uri = FileProvider.getUriForFile(context, "bbpa.fileprovider", file);
                Log.v("DwnlodCompleteBillAsync","*******************Content Uri Name exist****"+file.getPath());
                Log.v("DwnlodCompleteBillAsync","*******************Content Uri Name exist****"+uri.getPath());
                i.setDataAndType(uri,"application/pdf");
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // When no installed app handles application/pdf, the user is told where the
                    // file was saved instead of the activity start failing.
                    Toast.makeText(context, "No app to open PDF files was found. The file is saved in " + file.getParent(), Toast.LENGTH_LONG).show();
                }

            }else{
                Log.v("DwnlodCompleteBillAsync","*******************File Does not exist****"+file.getName());
            }

        }else if(statusCode==HttpStatus.SC_OK && downloadedSize==0){
            Utils.receiptNotAvailableAlert(context);
        }else if( statusCode == HttpStatus.SC_BAD_REQUEST){
            Utils.someErrorOccuredAlert(context);

        } else{
            Toast.makeText(context,"Sorry, Receipt could not be downloaded.",Toast.LENGTH_SHORT).show();
            Log.v("DwnlodCompleteBillAsync","*******************Download Size Less than 0***********");
        }

    }
}
