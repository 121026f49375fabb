/*
 * A screen that shows one fixed layout and closes itself when Back is pressed; it reads no input
 * and returns no result.
 */
package com.rendato.util;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rendato.R;

public class Rebate_Explanation_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate__explanation);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
