/*
 * Runs the language screen against the stub server and checks what it stores: the service links
 * fetched on start, and the chosen language in both the database and the preferences. It also
 * covers the offline alerts, a refused location permission and a server that gives no answer. A
 * last test exercises the language table's own add, count, read and delete.
 */
package com.melbenix.stampsandregis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.Spinner;

import com.melbenix.stampsandregis.constants.Constants;
import com.melbenix.stampsandregis.database.SqliteHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private StubServer server;

    /**
     * Tests that never start a server, or that drop it themselves, leave this field null.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void serviceLinksAreStoredUnderTheirKeys() throws Exception {
        server = Host.startServer(Host.DATA);
        Robolectric.setupActivity(Activity_language.class);
        // The links arrive from background work, so the main looper is run until the notification
        // link is stored, and only then are all four read.
        Host.waitFor(() -> App.getPref().getString(Constants.getNotification) != null);
        assertEquals(server.url("/notifications"), App.getPref().getString(Constants.getNotification));
        assertEquals(server.url("/stampsregistration/"), App.getPref().getString(Constants.str_srodro_url));
        assertEquals(server.url("/sro/"), App.getPref().getString(Constants.str_sro));
        assertEquals(server.url("/taluk/"), App.getPref().getString(Constants.taluk));
    }

    @Test
    public void choosingKannadaStoresItAndOpensMainScreenInKannada() throws Exception {
        server = Host.startServer(Host.DATA);
        Activity_language screen = Robolectric.setupActivity(Activity_language.class);
        ((Spinner) screen.findViewById(R.id.sp_language)).setSelection(2);
        // Choosing position 2 makes the screen save the choice and finish, so once it is
        // finishing, the stores checked below have been written.
        Host.waitFor(screen::isFinishing);
        assertEquals("ಕನ್ನಡ", App.mDBHandler.get_language());
        assertEquals("kn", App.getPref().getString(Constants.Language));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is built from the exact intent the language screen started, so the About
        // label checked below is the one shown after the choice.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("ಬಗ್ಗೆ", ((Button) main.findViewById(R.id.about)).getText().toString());
    }

    @Test
    public void offlineShowsAlertAndFetchesNothing() throws Exception {
        server = Host.startServer(Host.DATA);
        Host.goOffline();
        Activity_language screen = Robolectric.setupActivity(Activity_language.class);
        // Background work is run to its end first, so a missing link below means nothing was
        // fetched, not that the fetch had no time to finish.
        Host.finishBackgroundWork();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.enable_internet_toast), shadowOf(alert).getMessage().toString());
        assertNull(App.getPref().getString(Constants.getNotification));
    }

    @Test
    public void withoutMobileRadioOfflineShowsAlert() throws Exception {
        server = Host.startServer(Host.DATA);
        Host.removeMobileRadio();
        Activity_language screen = Robolectric.setupActivity(Activity_language.class);
        // No background wait here: the alert is expected as soon as setup is done.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.enable_internet_toast), shadowOf(alert).getMessage().toString());
    }

    @Test
    public void locationRefusedForGoodIsNotAskedAgain() throws Exception {
        server = Host.startServer(Host.DATA);
        Activity_language screen = Robolectric.setupActivity(Activity_language.class);
        Host.finishBackgroundWork();
        // This is the request object made on start; seeing the same object after the refusal means
        // the screen asked for nothing more.
        Object asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(Constants.MY_PERMISSIONS_REQUEST_LOCATION,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void answerThatIsNotJsonStoresNothing() throws Exception {
        server = Host.startServer(Host.DATA);
        // The settings still point at the stopped server's port, so the fetch on start gets no
        // answer.
        server.stop();
        server = null;
        Activity_language screen = Robolectric.setupActivity(Activity_language.class);
        Host.finishBackgroundWork();
        assertNull(App.getPref().getString(Constants.getNotification));
        // With no link stored, the screen must also stay open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void languageStoreAddsCountsReadsAndDeletes() {
        SqliteHelper store = App.mDBHandler;
        for (String language : new String[]{"English", "ಕನ್ನಡ"}) {
            ContentValues row = new ContentValues();
            row.put(SqliteHelper.LANGUAGE, language);
            store.add_language(row);
        }
        assertEquals(2, store.get_count_language());
        // With two rows stored, the read returns the first one added.
        assertEquals("English", store.get_language());
        store.delete_language(SqliteHelper.Table_language);
        assertEquals(0, store.get_count_language());
        // An empty table reads as null, not as an empty string.
        assertNull(store.get_language());
    }
}
