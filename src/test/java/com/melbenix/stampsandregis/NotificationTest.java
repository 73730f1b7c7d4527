/*
 * Opens the notification list against the stub server and checks three things: the rows and their
 * taps, the alert for an empty list whose OK goes to the main screen, and the toast for an error
 * status. It also checks the offline alerts, which leave the list without an adapter.
 */
package com.melbenix.stampsandregis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.stampsandregis.constants.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private StubServer server;

    @After
    public void stopServer() {
        // Every test goes through open, which sets the server, so no null check is needed here.
        server.stop();
    }

    /** Opens the list with the link that the language screen stores, on the given data. */
    private ViewAllNotification open(Path data, String link) throws Exception {
        server = Host.startServer(data);
        // The list screen reads its source from this preference, so it is set before the screen is
        // built.
        App.getPref().put(Constants.getNotification, server.url(link));
        ViewAllNotification screen = Robolectric.setupActivity(ViewAllNotification.class);
        // Lets the fetch finish and its result reach the main looper, so the assertions see the
        // final screen.
        Host.finishBackgroundWork();
        return screen;
    }

    @Test
    public void listShowsEachEntryAndTapOpensItsDocument() throws Exception {
        RecyclerView list = open(Host.DATA, "/notifications").findViewById(R.id.listView);
        // RecyclerView creates no child rows until it is measured and laid out; 1080 by 1920 gives
        // room for all three entries.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        assertEquals("Revised guidance values for Bengaluru Urban", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Stamp duty rates for lease deeds", ((TextView) list.getChildAt(2)).getText().toString());

        // Taps the middle row, whose listener starts a view intent for that entry's path.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.org/appointments", open.getDataString());
    }

    @Test
    public void emptyListShowsAlertWhoseOkOpensMainScreen() throws Exception {
        // Notification data of [] gives the screen a list with no entries.
        ViewAllNotification screen = open(Host.dataWith("notifications.json", "[]"), "/notifications");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.datanotavailal), shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The start made by the OK handler is seen only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answerOtherThan200IsToasted() throws Exception {
        // A path the stub does not serve, which the toast below treats as an answer other than
        // 200.
        ViewAllNotification screen = open(Host.DATA, "/missing");
        assertEquals(screen.getString(R.string.somethingwentwrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsAlertAndFetchesNothing() throws Exception {
        Host.goOffline();
        ViewAllNotification screen = open(Host.DATA, "/notifications");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.no_internet_toast), shadowOf(alert).getMessage().toString());
        // No adapter means no result was ever bound to the list.
        assertNull(((RecyclerView) screen.findViewById(R.id.listView)).getAdapter());
    }

    @Test
    public void withoutMobileRadioOfflineShowsAlert() throws Exception {
        Host.removeMobileRadio();
        ViewAllNotification screen = open(Host.DATA, "/notifications");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.no_internet_toast), shadowOf(alert).getMessage().toString());
    }
}
