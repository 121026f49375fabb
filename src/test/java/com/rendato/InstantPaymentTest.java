/*
 * Runs an instant payment from the home page. Blank and malformed numbers are refused. A number
 * with a bill goes straight to PaymentDetailActivity with the mobile field blank. Confirming the
 * payment loads the company's payment page, and no consumer is saved.
 */
package com.rendato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.rendato.helper.Myhelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class InstantPaymentTest extends AppTest {

    @Test
    public void billOfAnUnsavedNumberIsPaidAndNothingIsSaved() throws Exception {
        grantStorage();
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        home.findViewById(R.id.start_cardView_instantPayment).performClick();
        InstantPaymentActivity instant = open(next());

        type(instant, "");
        assertEquals("Please enter consumer id or CA number", ShadowToast.getTextOfLatestToast());
        // Eight digits is the wrong form: an alert appears and no next screen opens.
        type(instant, "31234567");
        assertEquals("Incorrect Consumer Id or CA Number", AddConsumerTest.alertTitle());
        assertNull(next());

        type(instant, "1234567890");
        // InstantPaymentActivity skips the verification screen that AddConsumerActivity would
        // open.
        Intent detail = next();
        assertEquals(PaymentDetailActivity.class.getName(), detail.getComponent().getClassName());
        PaymentDetailActivity pay = open(detail);
        assertEquals("1234567890", AddConsumerTest.text(pay, R.id.tv_costcode_data));
        assertEquals("655.00", SavedCAConsumerTest.field(pay, R.id.ed_billamt_data).getText().toString());
        // caPaymentIntent got empty strings for the mobile number and email here.
        assertEquals("", SavedCAConsumerTest.field(pay, R.id.ed_mobno_data).getText().toString());

        SavedCAConsumerTest.fill(pay, new String[]{"655.00", "7012345678", "anita@example.com"});
        pay.findViewById(R.id.btn_pay).performClick();
        // Confirms the alert shown by Pay, which starts the payment page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        PaymentShowCAActivity site = open(next());
        // The amount 655.00 goes out as 655, and the @ in the email as %40.
        assertEquals("https://nbpdcl.co.in/frmMobilePayment.aspx?CANumber=1234567890&Amount=655&Email=anita%40example.com&Mobile=7012345678",
                shadowOf((WebView) site.findViewById(R.id.webView1)).getLastLoadedUrl());
        // Paying saved no consumer.
        assertEquals(0, new Myhelper(app()).getCAUserDetail().size());
    }

    static void type(InstantPaymentActivity instant, String number) throws Exception {
        ((EditText) instant.findViewById(R.id.ed_ca_no)).setText(number);
        instant.findViewById(R.id.btn_viewdetail).performClick();
        settle();
    }
}
