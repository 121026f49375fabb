/*
 * Shows a title-less FAQ screen with three answer panels that start hidden. Tapping a question
 * shows or hides its own panel, and a separate button opens the rebate explanation screen. Each
 * listener captures its own final layout, so the panels change independently and no state is kept
 * outside the views.
 */
package com.rendato;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendato.util.Rebate_Explanation_Activity;

public class FrequentlyAskedQuestions extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, because the no-title flag cannot
        // be applied once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frequently_asked_questionsactivity);

        Button rebate =(Button)findViewById(R.id.faq_rebate_related_info);
        TextView question1 =(TextView)findViewById(R.id.faq_q1);
        TextView question2 =(TextView)findViewById(R.id.faq_q2);
        TextView question3 =(TextView)findViewById(R.id.faq_q3);
        final LinearLayout linearLayout_ans1 =(LinearLayout) findViewById(R.id.faq_layout_ans1);
        final LinearLayout linearLayout_ans2 =(LinearLayout) findViewById(R.id.faq_layout_ans2);
        final LinearLayout linearLayout_ans3 =(LinearLayout) findViewById(R.id.faq_layout_ans3);
        // All answers start collapsed whatever the layout itself sets, so the first tap on any
        // question reveals its answer.
        linearLayout_ans1.setVisibility(View.GONE);
        linearLayout_ans2.setVisibility(View.GONE);
        linearLayout_ans3.setVisibility(View.GONE);
        question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE and GONE are handled. A panel set to INVISIBLE elsewhere would
                // ignore taps, because neither branch matches.
                if(linearLayout_ans1.getVisibility()==View.VISIBLE){
                    linearLayout_ans1.setVisibility(View.GONE);
                }
                else if (linearLayout_ans1.getVisibility()==View.GONE){
                    linearLayout_ans1.setVisibility(View.VISIBLE);
                }


            }
        });
        question2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayout_ans2.getVisibility()==View.VISIBLE){
                    linearLayout_ans2.setVisibility(View.GONE);
                }
                else if (linearLayout_ans2.getVisibility()==View.GONE){
                    linearLayout_ans2.setVisibility(View.VISIBLE);
                }


            }
        });
        question3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayout_ans3.getVisibility()==View.VISIBLE){
                    linearLayout_ans3.setVisibility(View.GONE);
                }
                else if (linearLayout_ans3.getVisibility()==View.GONE){
                    linearLayout_ans3.setVisibility(View.VISIBLE);
                }

            }
        });

        rebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rebate explanation opens on top of this screen, so Back returns here.
                Intent i=new Intent(FrequentlyAskedQuestions.this, Rebate_Explanation_Activity.class);
                startActivity(i);
            }
        });
    }
}
