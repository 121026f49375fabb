/*
 * Tests what a saved CA consumer's bill summary leads to. The bill detail shows an amount that
 * depends on where today falls relative to the due date, and it downloads as a PDF. The payment
 * screen checks its fields and loads the payment page, which reports results in alerts. The last
 * receipt also downloads as a PDF. Each test first grants storage, clears the FileProvider cache
 * and saves three consumers through the add flow, so list positions 0, 1 and 2 are 212345678,
 * 412345678 and 123456789.
 */
package com.rendato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.rendato.helper.Myhelper;
import com.rendato.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SavedCAConsumerTest extends AppTest {

    @Before
    public void saveConsumers() throws Exception {
        // The PDFs are written to external storage, which needs the permission.
        grantStorage();
        // FileProvider keeps the storage root of its first use; each test here has its own
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        new Myhelper(app()).createDataBase();
        ConsumerListTest.saveCA("212345678");
        ConsumerListTest.saveCA("412345678");
        ConsumerListTest.saveCA("123456789");
    }

    @Test
    public void billShowsTodaysDateWindowAndDownloadsAsPdf() throws Exception {
        // Each row holds the days from today to the due date, the expected amount payable and the
        // message shown. Due in 5 days gives ₹1450.00, 5 days past gives ₹1480.00, and 20 days
        // past gives ₹1520.00.
        String[][] windows = {{"5", "₹1450.00", "" + R.id.tv_cond_msg1}, {"-5", "₹1480.00", "" + R.id.tv_cond_msg2}, {"-20", "₹1520.00", "" + R.id.tv_cond_msg3}};
        for (String[] window : windows) {
            Calendar due = Calendar.getInstance();
            due.add(Calendar.DATE, Integer.parseInt(window[0]));
            // The stub's bill is changed in place, so the next bill screen reads the new due date.
            StubServer.data.getJSONObject("companies").getJSONObject("south").getJSONObject("212345678")
                    .put("DueDate", new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()));
            // A new summary and bill screen are opened for each window, so nothing from the
            // previous window is reused.
            Activity bill = open(click(summary(0), R.id.btn_view_bill));
            assertEquals(BillDetailActivity.class, bill.getClass());
            assertEquals(window[1], AddConsumerTest.text(bill, R.id.tv_pay_uptoone_data));
            assertEquals(View.VISIBLE, bill.findViewById(Integer.parseInt(window[2])).getVisibility());
            // The headline amount stays ₹1480.00 whatever the due date.
            assertEquals("₹1480.00", AddConsumerTest.text(bill, R.id.tv_bill_amount));
            // The due date is shown as day-month-year without zero padding; Calendar months count
            // from 0, hence the +1.
            assertEquals(due.get(Calendar.DATE) + "-" + (due.get(Calendar.MONTH) + 1) + "-" + due.get(Calendar.YEAR),
                    AddConsumerTest.text(bill, R.id.tv_dd_data));
            assertEquals(R.drawable.sbpdcl, shadowOf(bill.findViewById(R.id.energyca_bill_discom_logo).getBackground()).getCreatedFromResId());
        }
        Activity bill = open(click(summary(0), R.id.btn_view_bill));
        Intent pdf = click(bill, R.id.tv_button_download_complete_bill);
        // The bill PDF is saved under a company folder, the CA number and the bill month.
        File file = new File(Environment.getExternalStorageDirectory(), "Discom_Bill_Receipts/SouthDiscom_Bill/212345678/NOV-2026.pdf");
        assertTrue(pdfText(file).contains("CA Number: 212345678"));
        assertOpensThroughFileProvider(pdf);

        // With checkActivities on, an intent that nothing can handle throws as it would on a
        // device, and the app answers with its toast.
        shadowOf(app()).checkActivities(true);
        click(bill, R.id.tv_button_download_complete_bill);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No app to open PDF files was found."));

        // Without the stub's bill, the download starts nothing and shows Receipt Not Available.
        StubServer.data.getJSONObject("companies").getJSONObject("south").remove("212345678");
        assertNull(click(bill, R.id.tv_button_download_complete_bill));
        assertEquals("Receipt Not Available", AddConsumerTest.alertTitle());
    }

    @Test
    public void payChecksTheFieldsThenLoadsTheCompanysPaymentPage() throws Exception {
        BillSummaryActivity summary = summary(1);
        assertEquals("412345678", AddConsumerTest.text(summary, R.id.tv_summary_cano));
        assertEquals("Mohan Prasad", AddConsumerTest.text(summary, R.id.tv_summary_name));
        assertEquals("NOV-2026", AddConsumerTest.text(summary, R.id.tv_summary_billmonth));
        assertEquals("₹2350.00", AddConsumerTest.text(summary, R.id.tv_summary_amount));
        PaymentDetailActivity pay = open(click(summary, R.id.btn_pay_bill));
        assertEquals("2350.00", field(pay, R.id.ed_billamt_data).getText().toString());
        assertEquals("9876543210", field(pay, R.id.ed_mobno_data).getText().toString());

        // Amounts of 0, empty and a lone dot, a five-digit mobile and an email without a domain;
        // marked lists the field each entry must flag.
        String[][] wrong = {{"0", "9876543210", "someone@example.com"}, {"", "9876543210", "someone@example.com"}, {".", "9876543210", "someone@example.com"},
                {"2350", "98765", "someone@example.com"}, {"2350", "9876543210", "someone"}};
        int[] marked = {R.id.ed_billamt_data, R.id.ed_billamt_data, R.id.ed_billamt_data, R.id.ed_mobno_data, R.id.ed_email_data};
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < wrong.length; i++) {
            // Clears the error first, so one left from the previous round can't pass the check.
            field(pay, marked[i]).setError(null);
            fill(pay, wrong[i]);
            pay.findViewById(R.id.btn_pay).performClick();
            assertNotNull(field(pay, marked[i]).getError());
            // No new dialog means the payment was not offered for confirmation.
            assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        }

        // 2350.40 goes out in the URL as Amount=2350.
        fill(pay, new String[]{"2350.40", "9876543210", "someone@example.com"});
        pay.findViewById(R.id.btn_pay).performClick();
        AlertDialog redirect = ShadowAlertDialog.getLatestAlertDialog();
        redirect.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        PaymentShowCAActivity site = open(next());
        WebView web = (WebView) site.findViewById(R.id.webView1);
        assertEquals("https://nbpdcl.co.in/frmMobilePayment.aspx?CANumber=412345678&Amount=2350&Email=someone%40example.com&Mobile=9876543210",
                shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client answers the failure and success pages with alerts titled after the result,
        // and the quick bill page with a dialog holding its own view.
        client.shouldOverrideUrlLoading(web, "https://sbpdcl.co.in/frmPayUFailure.aspx");
        assertEquals("Transaction Failed", AddConsumerTest.alertTitle());
        client.shouldOverrideUrlLoading(web, "https://sbpdcl.co.in/frmPayUSuccess.aspx");
        assertEquals("Transaction Success", AddConsumerTest.alertTitle());
        // The success message names the amount without decimals.
        assertEquals("Amount of Rs2350 has been successfully paid to SBPDCL. Thank You",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        client.shouldOverrideUrlLoading(web, "https://nbpdcl.co.in/frmQuickBillPaymentAll.aspx");
        assertNotNull(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView());

        // For CA number 312345678 the screen offers no payment.
        open(new Intent(app(), PaymentShowCAActivity.class).putExtra("ca_no", "312345678").putExtra("pay_amt", "100")
                .putExtra("mobno", "9876543210").putExtra("emailid", "someone@example.com"));
        assertEquals("Payment Not Available", AddConsumerTest.alertTitle());
    }

    @Test
    public void lastReceiptShowsAndDownloadsTheLastPayment() throws Exception {
        // The first saved consumer's last receipt: its amount and payment date, then its PDF.
        Activity receipt = open(click(summary(0), R.id.btn_last_receipt));
        assertEquals("1210.00", AddConsumerTest.text(receipt, R.id.tv_last_amt_data));
        assertEquals("2026-11-14", AddConsumerTest.text(receipt, R.id.tv_last_date_data));
        Intent pdf = click(receipt, R.id.tv_button_download_complete_receipt);
        // The receipt PDF path holds a company folder, the CA number and the payment date, and the
        // text starts with the company's name.
        String text = pdfText(new File(Environment.getExternalStorageDirectory(), "BSPHCL_Bill_Receipts/SBPDCL_Receipt/212345678/2026-11-14.pdf"));
        assertTrue(text.startsWith("SBPDCL"));
        assertTrue(text.contains("Receipt No SR100231"));
        assertTrue(text.contains("Amount 1210.00"));
        assertOpensThroughFileProvider(pdf);

        // The second consumer's receipt lands in the other company's folder.
        receipt = open(click(summary(1), R.id.btn_last_receipt));
        click(receipt, R.id.tv_button_download_complete_receipt);
        text = pdfText(new File(Environment.getExternalStorageDirectory(), "BSPHCL_Bill_Receipts/NBPDCL_Receipt/412345678/2026-11-18.pdf"));
        assertTrue(text.startsWith("NBPDCL"));
        assertTrue(text.contains("Amount 2005.00"));

        receipt = open(click(summary(2), R.id.btn_last_receipt));
        // The third consumer's download starts nothing and shows Receipt Not Available.
        assertEquals(null, click(receipt, R.id.tv_button_download_complete_receipt));
        assertEquals("Receipt Not Available", AddConsumerTest.alertTitle());
    }

    /** Taps the saved consumer in the list and opens the bill summary it leads to. */
    static BillSummaryActivity summary(int position) throws Exception {
        // The list is opened anew on each call, so it shows the database as it is now.
        ListView rows = (ListView) ConsumerListTest.openList().findViewById(R.id.list_added_consumer);
        shadowOf(rows).performItemClick(position);
        settle();
        return open(next());
    }

    static Intent click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        settle();
        // Null when the click started no screen.
        return next();
    }

    static EditText field(Activity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    static void fill(PaymentDetailActivity pay, String[] values) {
        field(pay, R.id.ed_billamt_data).setText(values[0]);
        field(pay, R.id.ed_mobno_data).setText(values[1]);
        field(pay, R.id.ed_email_data).setText(values[2]);
    }

    static String pdfText(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getPath());
        // Only the first page's text is read.
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        return text;
    }

    static void assertOpensThroughFileProvider(Intent view) {
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The PDF is handed over as a content URI from the app's FileProvider, since recent
        // Android versions reject file URIs shared with other apps.
        assertEquals("bbpa.fileprovider", view.getData().getAuthority());
    }
}
