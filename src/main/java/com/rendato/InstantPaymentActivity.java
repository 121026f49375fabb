package com.rendato;

import android.content.Intent;

/**
 * Pays the bill of a CA number without saving the consumer: the entry, checks and bill lookup of
 * AddConsumerActivity, with a found bill going to PaymentDetailActivity instead.
 */
public class InstantPaymentActivity extends AddConsumerActivity {

    @Override
    protected void startBillFound(Intent verifyIntent) {
        startActivity(BillSummaryActivity.caPaymentIntent(this, helper.getBillDetailOnCANumber().get(0),
                verifyIntent.getStringExtra("CA_No"), "", ""));
    }
}
