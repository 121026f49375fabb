/*
 * Robolectric tests of adding a consumer against the stub server. A number is typed and looked up,
 * and a found bill opens the verification screen. Saving there checks the mobile number and email
 * and refuses a second save of the same number. lookUp, verify and save chain these steps, each
 * waiting with settle for the background lookup, and every test starts from a freshly created
 * database.
 */
package com.rendato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rendato.data.ContactData;
import com.rendato.helper.Myhelper;
import com.rendato.stub.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class AddConsumerTest extends AppTest {

    @Before
    public void copyDatabase() throws Exception {
        // The saved-consumer counts asserted below assume each test starts with none saved.
        new Myhelper(app()).createDataBase();
    }

    @Test
    public void southAndNorthNumbersAreFoundAtTheirCompanyAndSaved() throws Exception {
        // A number the stub holds for the south company; the name and address come from that bill.
        VerifyConsumerAddActivity south = verify("212345678");
        assertEquals("Ramesh Kumar", text(south, R.id.tv_con_name_data));
        assertEquals("12 Station Road, Gaya", text(south, R.id.tv_con_address_data));
        save(south, "9876543210", "ramesh@example.com");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // An empty email is accepted.
        save(verify("412345678"), "8123456789", "");

        ArrayList<ContactData> saved = new Myhelper(app()).getCAUserDetail();
        assertEquals(2, saved.size());
        // Rows come back in the order they were saved.
        assertEquals("212345678", saved.get(0).getCA_Number());
        assertEquals("9876543210", saved.get(0).getCA_MobNumber());
        assertEquals("ramesh@example.com", saved.get(0).getCA_Email());
        assertEquals("Mohan Prasad", saved.get(1).getCA_ConsumerNAme());
        assertEquals("2350.00", saved.get(1).getCA_AmtUptoDueDatePlustendays());
        // A saved CA consumer keeps the bill amount as text and the flag "CA".
        assertEquals("CA", saved.get(1).getCon_flag());
    }

    @Test
    public void entryIsCheckedBeforeAndAfterTheLookup() throws Exception {
        // Spaces alone count as empty: a toast appears and no screen is started.
        lookUp("   ");
        assertEquals("Please enter consumer id or CA number", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        // A number of the wrong form is refused with an alert before anything opens.
        lookUp("4123456789");
        assertEquals("Incorrect Consumer Id or CA Number", alertTitle());
        assertNull(next());

        // A well-formed number the stub has no bill for fails only after the lookup.
        lookUp("299999999");
        assertEquals("Consumer Not Found", alertTitle());
        assertNull(next());

        AddConsumerActivity add = Robolectric.buildActivity(AddConsumerActivity.class).setup().get();
        add.findViewById(R.id.login_button_caQuery).performClick();
        // The help for the CA number field is a dialog whose view is a TextView.
        TextView help = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals(app().getString(R.string.ca_number_help), help.getText().toString());
    }

    @Test
    public void badMobileOrEmailIsMarkedAndASecondSaveIsRefused() throws Exception {
        VerifyConsumerAddActivity verify = verify("123456789");
        // Too few digits marks the mobile field with an error.
        save(verify, "12345", "");
        assertNotNull(((EditText) verify.findViewById(R.id.ed_ca_mobno)).getError());
        save(verify, "5123456789", "");
        // A ten-digit mobile starting with 5 is refused by replacing the field's hint.
        assertEquals("Please Enter Correct Mobile Number", ((EditText) verify.findViewById(R.id.ed_ca_mobno)).getHint().toString());
        save(verify, "9123456789", "not-an-email");
        assertNotNull(((EditText) verify.findViewById(R.id.ed_ca_email)).getError());
        // None of the three refused saves stored anything.
        assertEquals(0, new Myhelper(app()).getCAUserDetail().size());

        save(verify, "9123456789", "sunita@example.com");
        // A fresh lookup of the same number and a second save are refused with a toast, leaving
        // one row.
        save(verify("123456789"), "9123456789", "sunita@example.com");
        assertEquals("You are already register......", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new Myhelper(app()).getCAUserDetail().size());
    }

    @Test
    public void changedDetailsOfAConsumerIdThatCannotBeSentAreReported() throws Exception {
        // Sets the static response and sub-division that the verification screen built next reads,
        // in place of a lookup for the consumer ID.
        AddConsumerActivity.responsedata1 = new JSONArray().put(new JSONObject().put("consumerID", "CO778812")
                .put("consumerName", "Vijay Mishra").put("consumerAddress", "3 Main Road, Bettiah,").put("consumerIDRef", "5001234")
                .put("custEmail", "vijay@example.com").put("custPhone", "9876543210")).toString();
        AddConsumerActivity.sub_div = "Bettiah East";
        VerifyConsumerAddActivity verify = Robolectric.buildActivity(VerifyConsumerAddActivity.class).setup().get();
        // Stopping the stub before the save makes sending the changed details fail, so a toast
        // appears and getUserDetail stays empty.
        StubServer.stop();
        save(verify, "9123456789", "vijay@example.com");
        settle();
        assertEquals("Some error occured, Plz contact to administreator for check webservices", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new Myhelper(app()).getUserDetail().size());
    }

    static AddConsumerActivity lookUp(String number) throws Exception {
        AddConsumerActivity add = Robolectric.buildActivity(AddConsumerActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.ed_ca_no)).setText(number);
        add.findViewById(R.id.btn_viewdetail).performClick();
        // Waits for the lookup started by the click and for what its result opens.
        settle();
        return add;
    }

    /** Looks the number up on Add consumer and opens the verification screen it leads to. */
    static VerifyConsumerAddActivity verify(String number) throws Exception {
        lookUp(number);
        Intent intent = next();
        assertEquals(VerifyConsumerAddActivity.class.getName(), intent.getComponent().getClassName());
        // The verification screen must get the typed number as CA_No.
        assertEquals(number, intent.getStringExtra("CA_No"));
        return open(intent);
    }

    static void save(VerifyConsumerAddActivity verify, String mobile, String email) {
        ((EditText) verify.findViewById(R.id.ed_ca_mobno)).setText(mobile);
        ((EditText) verify.findViewById(R.id.ed_ca_email)).setText(email);
        verify.findViewById(R.id.btn_save).performClick();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String alertTitle() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Fails if the latest alert is not showing, so the title of a dismissed dialog is never
        // read.
        assertTrue(alert.isShowing());
        return shadowOf(alert).getTitle().toString();
    }
}
