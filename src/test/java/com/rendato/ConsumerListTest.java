/*
 * Tests of the saved-consumer list. Each row shows the number, name and company logo, and the add
 * button opens AddConsumerActivity. Rows selected in the action mode are deleted from both the
 * list and the database. Tapping a row opens BillSummaryActivity for that row's number. saveCA
 * runs the whole add flow with the stub's bill, so the list reads what a person would have saved.
 */
package com.rendato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ActionMode;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rendato.data.ContactData;
import com.rendato.helper.Myhelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

public class ConsumerListTest extends AppTest {

    @Before
    public void copyDatabase() throws Exception {
        new Myhelper(app()).createDataBase();
    }

    @Test
    public void savedConsumersAreListedWithTheirCompanysLogoAndAddOpensAddConsumer() throws Exception {
        saveCA("212345678");
        saveCA("1234567890");
        ConsumerListActivity list = openList();
        ListView rows = (ListView) list.findViewById(R.id.list_added_consumer);
        // The child views are the laid-out rows, one for each saved consumer here.
        assertEquals(2, rows.getChildCount());
        // The two numbers belong to different companies and so show different logos.
        assertRow(rows.getChildAt(0), "212345678", "Ramesh Kumar", R.drawable.sbpdcl);
        assertRow(rows.getChildAt(1), "1234567890", "Anita Singh", R.drawable.nbpdcl);

        list.findViewById(R.id.btn_aad_new_consid).performClick();
        assertEquals(AddConsumerActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void deletedConsumersLeaveScreenAndDatabaseAndATapOpensTheRightOne() throws Exception {
        saveCA("212345678");
        saveCA("412345678");
        saveCA("123456789");
        saveCA("1234567890");
        ConsumerListActivity list = openList();
        ListView rows = (ListView) list.findViewById(R.id.list_added_consumer);

        // Deleting positions 1 and 2 of four leaves 212345678 and 1234567890, so position 1 now
        // opens 1234567890.
        deleteRows(rows, 1, 2);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("1234567890", tap(rows, 1));

        deleteRows(rows, 0);
        assertEquals(1, rows.getAdapter().getCount());
        // The deletion also reaches the database, not just the adapter.
        ArrayList<ContactData> left = new Myhelper(app()).getCAUserDetail();
        assertEquals(1, left.size());
        assertEquals("1234567890", left.get(0).getCA_Number());
        assertEquals("1234567890", tap(rows, 0));
    }

    /** Taps a row and returns the number whose bill summary it opens. */
    static String tap(ListView rows, int position) throws Exception {
        shadowOf(rows).performItemClick(position);
        settle();
        Intent summary = next();
        assertEquals(BillSummaryActivity.class.getName(), summary.getComponent().getClassName());
        return summary.getStringExtra("caNo");
    }

    /** Long press selects the rows; the action mode's delete removes them. */
    static void deleteRows(ListView rows, int... positions) throws Exception {
        for (int position : positions) {
            // Checking a row in the list's modal choice mode starts the action mode, as a long
            // press does.
            rows.setItemChecked(position, true);
        }
        // ListView keeps the running action mode in a private field that has no public getter.
        ActionMode mode = ReflectionHelpers.getField(rows, "mChoiceActionMode");
        // Runs the delete item as a tap on it would, then waits for the deletion to finish.
        mode.getMenu().performIdentifierAction(R.id.delete, 0);
        settle();
    }

    static void assertRow(View row, String number, String name, int logo) {
        assertEquals(number, ((TextView) row.findViewById(R.id.tv_con_id_data)).getText().toString());
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_con_name_data)).getText().toString());
        // Compares the resource that the row's background drawable was created from.
        assertEquals(logo, shadowOf(row.findViewById(R.id.tv_image_logo).getBackground()).getCreatedFromResId());
    }

    static ConsumerListActivity openList() throws Exception {
        return open(new Intent(app(), ConsumerListActivity.class));
    }

    /** Saves a consumer as Add consumer does, with the bill the stub holds for it. */
    static void saveCA(String number) throws Exception {
        AddConsumerTest.save(AddConsumerTest.verify(number), "9876543210", "someone@example.com");
    }
}
