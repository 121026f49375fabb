/*
 * Shows a payment receipt: it takes the consumer id from the intent extras, reads the first
 * receipt row from Myhelper and copies its fields into the labels.
 */
package com.rendato;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.rendato.data.ContactData;
import com.rendato.helper.Myhelper;

import java.util.ArrayList;

public class BillRecieptActivity extends Activity {
    TextView tv_conid_data, tv_ccode_data, tv_div, tv_subdiv, tv_mreciept, tv_accno, tv_bill_date, tv_paid_amt;
    String consumer_id;
    Myhelper helper;
    ArrayList<ContactData> arr_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bill_reciept);
        helper = new Myhelper(this);
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // Without extras consumer_id stays null and the id label is left blank.
            consumer_id = extra.getString("Con_ID");

        }
        // Only row 0 is used, so at least one receipt row must exist or get(0) throws.
        arr_list = helper.getReceiptDetail();
        String recp_billdate = arr_list.get(0).getRecp_billdate();
        String recp_billRef = arr_list.get(0).getRecp_billRef();
        String recp_currDate = arr_list.get(0).getRecp_currDate();
        String recp_custAcc = arr_list.get(0).getRecp_custAcc();
        String recp_custName = arr_list.get(0).getRecp_custName();
        String recp_receiptAmo = arr_list.get(0).getRecp_receiptAmo();
        String recp_receiptNo = arr_list.get(0).getRecp_receiptNo();
        String recp_subDivision = arr_list.get(0).getRecp_subDivision();


        tv_conid_data = (TextView) findViewById(R.id.tv_conid_data);
        tv_ccode_data = (TextView) findViewById(R.id.tv_ccode_data);
        tv_div = (TextView) findViewById(R.id.tv_div_data);
        tv_subdiv = (TextView) findViewById(R.id.tv_subdiv_data);
        tv_mreciept = (TextView) findViewById(R.id.tv_mreciept_data);
        tv_accno = (TextView) findViewById(R.id.tv_Acc_No_data);
        tv_bill_date = (TextView) findViewById(R.id.tv_bill_date_data);
        tv_paid_amt = (TextView) findViewById(R.id.tv_pay_amt_data);
        tv_conid_data.setText(consumer_id);
        tv_ccode_data.setText("Sri/Smt "+recp_custName);
        tv_div.setText(arr_list.get(0).getRecp_division());
        // Prefixing "" turns a null field into the text "null" instead of leaving the label empty.
        tv_subdiv.setText(""+recp_subDivision);
        tv_mreciept.setText(""+recp_receiptNo);
        tv_accno.setText(""+recp_custAcc);
        // Keeps the first ten characters after trimming; a value shorter than ten characters makes
        // substring throw.
        tv_bill_date.setText(recp_billdate.trim().substring(0,10));
        tv_paid_amt.setText(recp_receiptAmo);
    }
}
