package com.rendato;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.rendato.helper.Myhelper;
import com.rendato.stub.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StartTest extends AppTest {

    @Test
    public void databaseIsCopiedOncePermittedThenPayBillRoutesToAddConsumer() throws Exception {
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        settle();
        File db = new File(app().getApplicationInfo().dataDir + "/databases/" + Myhelper.DATABASE_NAME);
        assertFalse(db.exists());

        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
        grantStorage();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(db.exists());
        assertEquals(0, new Myhelper(app()).getCAUserDetail().size());

        home.findViewById(R.id.start_cardView_payBill).performClick();
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        open(main);
        assertEquals(AddConsumerActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void publishedVersionDecidesUpdateBarAndRequiredDialog() throws Exception {
        grantStorage();
        publish("1.0", 40);
        HomePage home = startHome();
        assertEquals(View.GONE, home.findViewById(R.id.start_newVersion_Layout).getVisibility());

        publish("1.1", 3);
        home = startHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.start_newVersion_Layout).getVisibility());
        assertNull(dialog());

        publish("1.1", 31);
        home = startHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.start_newVersion_Layout).getVisibility());
        Dialog required = dialog();
        assertTrue(required.isShowing());
        assertEquals("Update Required!", ((TextView) required.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());

        home.findViewById(R.id.start_button_version_update).performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.rendato", store.getDataString());

        StubServer.data.getJSONObject("app").remove("VER");
        home = startHome();
        assertEquals(View.GONE, home.findViewById(R.id.start_newVersion_Layout).getVisibility());
    }

    @Test
    public void homePageClosedDuringTheVersionCheckShowsNoDialog() throws Exception {
        grantStorage();
        publish("1.1", 31);
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Robolectric.buildActivity(HomePage.class).setup().destroy();
        background.runAll();
        settle();
        assertNull(dialog());
    }

    static HomePage startHome() throws Exception {
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        settle();
        return home;
    }

    static void publish(String version, int daysAgo) throws Exception {
        Date published = new Date(System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000);
        StubServer.data.getJSONObject("app").put("VER", version)
                .put("UPDATEDDATETIME", new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a").format(published));
    }
}
