package com.rendato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.rendato.stub.StubServer;
import com.rendato.webservice.WebService;
import com.renreto.util.UploadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class ServicesTest extends AppTest {

    @Test
    public void noticeBoardLoadsAndBackGoesBackInItsPageFirst() throws Exception {
        ActivityController<Notice_InfoActivity> controller = Robolectric.buildActivity(Notice_InfoActivity.class).setup();
        WebView web = (WebView) controller.get().findViewById(R.id.webView_contact);
        assertEquals("http://203.0.113.10:8080/utility/admin/noticeBoard.php", shadowOf(web).getLastLoadedUrl());

        String notice = "http://203.0.113.10:8080/utility/admin/notice1.php";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, notice);
        assertEquals(notice, shadowOf(web).getLastLoadedUrl());
        // the page history a real WebView keeps for the two pages
        shadowOf(web).pushEntryToHistory("http://203.0.113.10:8080/utility/admin/noticeBoard.php");
        shadowOf(web).pushEntryToHistory(notice);
        controller.get().onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void uploadServiceSendsTheErrorLogAndDeletesIt() throws Exception {
        runUploadService();
        assertTrue(StubServer.uploads.isEmpty());

        File log = new File(Environment.getExternalStorageDirectory(), "gotg/error.txt");
        FileOutputStream out = new FileOutputStream(log);
        out.write("java.lang.IllegalStateException: sample\n".getBytes("UTF-8"));
        out.close();
        runUploadService();
        assertEquals(1, StubServer.uploads.size());
        assertEquals("java.lang.IllegalStateException: sample\n", new String(StubServer.uploads.values().iterator().next(), "UTF-8"));
        assertFalse(log.exists());
    }

    @Test
    public void soapBillLookupGetsTheBillPdf() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            WebService.getCompleteBillDetails("412345678");
        } finally {
            System.setOut(console);
        }
        assertTrue(printed.toString().contains("result returned i NOT null" + "JVBERi0"));
    }

    /** Starts the service as the system does and waits until it has stopped. */
    static void runUploadService() throws Exception {
        Robolectric.buildService(UploadService.class, new Intent(app(), UploadService.class)).create().startCommand(0, 1);
        for (int i = 0; i < 400 && !UploadService.isRunning; i++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 400 && UploadService.isRunning; i++) {
            settle();
        }
        settle();
    }
}
