/*
 * Shows one consumer's bill and prepares the three screens its buttons open. onCreate reads
 * CA_FLAG from the launching intent and takes the first stored bill from Myhelper for that mode.
 * It fills the four summary fields and builds the view, pay and receipt intents once. A single
 * click listener then starts whichever intent belongs to the tapped button. caPaymentIntent is
 * static, so InstantPaymentActivity builds the same CA payment intent without opening this screen.
 */
package com.rendato;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.rendato.data.ContactData;
import com.rendato.data.DataBean;
import com.rendato.helper.Myhelper;

/**
 * Shows the bill of the consumer tapped in ConsumerListActivity and leads to the bill, the payment
 * and the last receipt. CA_FLAG "CA" reads the bill from AddConsumerActivity.respfromcaNo, "CO"
 * reads the bill report kept in responsedata.
 */
public class BillSummaryActivity extends AppCompatActivity {

    public static String responsedata;
    Myhelper helper;
    TextView tv_cano, tv_name, tv_billmonth, tv_amount;
    Button btn_view_bill, btn_pay_bill, btn_last_receipt;
    /**
     * caFlag keeps "False" when the intent has no extras, and then neither branch below runs.
     */
    String caFlag = "False", caNo, email, mobno;
    Intent viewIntent, payIntent, receiptIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bill_summary);
        helper = new Myhelper(this);

        tv_cano = (TextView) findViewById(R.id.tv_summary_cano);
        tv_name = (TextView) findViewById(R.id.tv_summary_name);
        tv_billmonth = (TextView) findViewById(R.id.tv_summary_billmonth);
        tv_amount = (TextView) findViewById(R.id.tv_summary_amount);
        btn_view_bill = (Button) findViewById(R.id.btn_view_bill);
        btn_pay_bill = (Button) findViewById(R.id.btn_pay_bill);
        btn_last_receipt = (Button) findViewById(R.id.btn_last_receipt);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            caFlag = extras.getString("CA_FLAG");
        }
        if (caFlag.equals("CA")) {
            caNo = extras.getString("caNo");
            email = extras.getString("Email");
            mobno = extras.getString("Mobno");
            // Expects the CA bill lookup to have stored a bill already; index 0 of an empty list
            // would throw.
            ContactData bill = helper.getBillDetailOnCANumber().get(0);
            tv_cano.setText(caNo);
            tv_name.setText(bill.getCA_ConsumerNAme());
            tv_billmonth.setText(bill.getCA_BillMonth());
            // The stored amount is shown unchanged after the rupee sign, so "2350.00" becomes
            // "₹2350.00". The pay intent sends the same value.
            tv_amount.setText("₹" + bill.getCA_AmtUptoDueDatePlustendays());

            // The bill screen and the receipt screen both get only caNo.
            viewIntent = new Intent(this, BillDetailActivity.class);
            viewIntent.putExtra("caNo", caNo);
            payIntent = caPaymentIntent(this, bill, caNo, email, mobno);
            receiptIntent = new Intent(this, BillRecieptCAActivity.class);
            receiptIntent.putExtra("caNo", caNo);
        } else if (caFlag.equals("CO")) {
            DataBean bill = helper.getBillDetailData().get(0);
            // A missing PAID_AMT reads as 0. A net payable of "1170.00" with PAID_AMT 300 gives
            // 870.0. A net payable that is not a number makes parseDouble throw.
            double payable = Double.parseDouble(bill.getNetPayable()) - extras.getInt("PAID_AMT");
            tv_cano.setText(bill.getConsumerID());
            tv_name.setText(bill.getConsumerName());
            tv_billmonth.setText(bill.getBillMonth());
            // Concatenating a double prints one decimal, so 870.0 shows as "₹870.0", not
            // "₹870.00".
            tv_amount.setText("₹" + payable);

            viewIntent = new Intent(this, BillReportActivity.class);
            payIntent = new Intent(this, PaymentDetailActivity.class);
            payIntent.putExtra("CA_FLAG", "CO");
            payIntent.putExtra("con_id", bill.getConsumerID());
            payIntent.putExtra("con_name", bill.getConsumerName());
            payIntent.putExtra("con_add", bill.getConsumerAddress());
            // The reduced amount, as text such as "870.0", is what the payment screen is given to
            // pay.
            payIntent.putExtra("pay_amt", "" + payable);
            receiptIntent = new Intent(this, BillRecieptActivity.class);
            // The receipt screen gets the consumer ID under Con_ID rather than caNo.
            receiptIntent.putExtra("Con_ID", bill.getConsumerID());
        }

        // One listener serves all three buttons by comparing the view's identity. Any other view,
        // here only the receipt button, starts receiptIntent.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == btn_view_bill) {
                    startActivity(viewIntent);
                } else if (v == btn_pay_bill) {
                    startActivity(payIntent);
                } else {
                    startActivity(receiptIntent);
                }
            }
        };
        btn_view_bill.setOnClickListener(listener);
        btn_pay_bill.setOnClickListener(listener);
        btn_last_receipt.setOnClickListener(listener);
    }

    /**
     * PaymentDetailActivity in its CA mode for a bill from Myhelper.getBillDetailOnCANumber(); the
     * amount is the one BillDetailActivity shows as its headline.
     */
    public static Intent caPaymentIntent(Context context, ContactData bill, String caNo, String email, String mobno) {
        // Email and mobno go through unchanged. InstantPaymentActivity passes empty strings, so
        // the payment screen opens with those fields blank.
        Intent i = new Intent(context, PaymentDetailActivity.class);
        i.putExtra("CA_FLAG", "CA");
        i.putExtra("caNo", caNo);
        i.putExtra("caName", bill.getCA_ConsumerNAme());
        i.putExtra("caBillMonth", bill.getCA_BillMonth());
        i.putExtra("caAddress", bill.getCA_Address());
        i.putExtra("caDueDate", bill.getCA_BillDueDate());
        i.putExtra("caPreviousAmount", bill.getCA_PrevAmt());
        i.putExtra("caPreviousDate", bill.getCA_PrevDate());
        i.putExtra("emailid", email);
        i.putExtra("Mobno", mobno);
        // pay_amt is the same amount the summary shows for a CA bill, so the two screens agree.
        i.putExtra("pay_amt", bill.getCA_AmtUptoDueDatePlustendays());
        return i;
    }
}
