/*
 * Checks the information screens. The home page's cards open the rebate explanation, the FAQ and
 * the contact page. Each FAQ question toggles its answer, and the FAQ's rebate link opens the
 * rebate explanation.
 */
package com.rendato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.rendato.util.Rebate_Explanation_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoScreensTest extends AppTest {

    @Test
    public void homePageOpensRebateFaqAndContactUs() throws Exception {
        // Storage is granted first, as a person would allow at the prompt when the home page
        // starts.
        grantStorage();
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        home.findViewById(R.id.start_rebateDetails).performClick();
        assertEquals(Rebate_Explanation_Activity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.start_cardView_faqs).performClick();
        assertEquals(FrequentlyAskedQuestions.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.start_cardView_contacUs).performClick();
        // The contact screen is started so its WebView loads.
        Activity contact = open(next());

        WebView web = (WebView) contact.findViewById(R.id.webView_contact);
        // Only the end of the URL is checked, so the host does not matter.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/utility/admin/contactUs.php"));
    }

    @Test
    public void faqQuestionsShowAndHideTheirAnswersAndRebateOpens() throws Exception {
        FrequentlyAskedQuestions faq = Robolectric.buildActivity(FrequentlyAskedQuestions.class).setup().get();
        int[][] pairs = {{R.id.faq_q1, R.id.faq_layout_ans1}, {R.id.faq_q2, R.id.faq_layout_ans2}, {R.id.faq_q3, R.id.faq_layout_ans3}};
        for (int[] pair : pairs) {
            View answer = faq.findViewById(pair[1]);
            // Each answer starts hidden; one tap on its question shows it and a second tap hides
            // it again.
            assertEquals(View.GONE, answer.getVisibility());
            faq.findViewById(pair[0]).performClick();
            assertEquals(View.VISIBLE, answer.getVisibility());
            faq.findViewById(pair[0]).performClick();
            assertEquals(View.GONE, answer.getVisibility());
        }
        faq.findViewById(R.id.faq_rebate_related_info).performClick();
        // open builds the screen from the intent's class name, so a wrong target fails here.
        assertEquals(Rebate_Explanation_Activity.class.getName(), open(next()).getClass().getName());
    }
}
