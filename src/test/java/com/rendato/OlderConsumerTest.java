/*
 * Follows a consumer-ID (CO) consumer from the list. The row is inserted straight into the
 * database, and its bill summary subtracts the paid amount. The bill report, the payment through
 * ShowWebViewActivity and the last receipt are each opened from the summary's buttons.
 */
package com.rendato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.rendato.data.ContactData;
import com.rendato.helper.Myhelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class OlderConsumerTest extends AppTest {

    @Test
    public void coConsumerBillReportPaymentAndReceipt() throws Exception {
        Myhelper helper = new Myhelper(app());
        helper.createDataBase();
        ContactData data = new ContactData();
        data.setConID_CANO("CO778812");
        data.setConsumer_name("Vijay Mishra");
        data.setRef_no("5001234");
        // Only the ID, name and reference number are stored, bypassing the add flow.
        helper.insertUserDetail(data);

        BillSummaryActivity summary = SavedCAConsumerTest.summary(0);
        assertEquals("CO", summary.getIntent().getStringExtra("CA_FLAG"));
        // The list passes the paid amount, 300, as an int extra.
        assertEquals(300, summary.getIntent().getIntExtra("PAID_AMT", -1));
        assertEquals("CO778812", AddConsumerTest.text(summary, R.id.tv_summary_cano));
        // A net payable of 1170 minus 300 gives 870.0, printed with one decimal.
        assertEquals("₹870.0", AddConsumerTest.text(summary, R.id.tv_summary_amount));

        Activity report = open(SavedCAConsumerTest.click(summary, R.id.btn_view_bill));
        assertEquals(BillReportActivity.class, report.getClass());
        assertEquals("BR99120", AddConsumerTest.text(report, R.id.tv_billid_data));
        assertEquals("1180.00", AddConsumerTest.text(report, R.id.tv_gtotal_data));
        assertEquals("1170.00", AddConsumerTest.text(report, R.id.tv_pay_uptoone_data));
        assertEquals("Vijay Mishra,3 Main Road, Bettiah", AddConsumerTest.text(report, R.id.tv_nameadd_data));

        PaymentDetailActivity pay = open(SavedCAConsumerTest.click(summary, R.id.btn_pay_bill));
        // The payment screen shows the reduced amount with two decimals.
        assertEquals("870.00", SavedCAConsumerTest.field(pay, R.id.ed_billamt_data).getText().toString());
        assertEquals("Bettiah", AddConsumerTest.text(pay, R.id.tv_div_data));
        assertEquals("2026-12-15", AddConsumerTest.text(pay, R.id.tv_duedate_data));
        // The 500.4 typed here goes out in the URL as 500.00.
        SavedCAConsumerTest.field(pay, R.id.ed_billamt_data).setText("500.4");
        pay.findViewById(R.id.btn_pay).performClick();
        // Pay first asks for confirmation; its positive button leads on to the web page.
        assertEquals("Security Message", AddConsumerTest.alertTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        ShowWebViewActivity site = open(next());
        WebView web = (WebView) site.findViewById(R.id.webView1);
        // The bill ID goes out without the BR prefix that the report shows.
        assertEquals("http://203.0.113.10:8088/billing/payment.jsp?billId=99120&Amount=500.00&Mobile=9876543210&Email=vijay%40example.com",
                shadowOf(web).getLastLoadedUrl());

        Intent receiptIntent = SavedCAConsumerTest.click(summary, R.id.btn_last_receipt);
        // The receipt intent carries the consumer ID, not a CA number.
        assertEquals("CO778812", receiptIntent.getStringExtra("Con_ID"));
        Activity receipt = open(receiptIntent);
        assertEquals("CR5521", AddConsumerTest.text(receipt, R.id.tv_mreciept_data));
        assertEquals("300.00", AddConsumerTest.text(receipt, R.id.tv_pay_amt_data));
        assertEquals("2026-11-20", AddConsumerTest.text(receipt, R.id.tv_bill_date_data));
    }
}
