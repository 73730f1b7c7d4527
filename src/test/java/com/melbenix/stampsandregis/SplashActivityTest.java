/*
 * Drives the splash screen from launch through its skip button against stub version data. Each
 * test follows one path after the version check: the same version opens the language screen, a
 * higher one offers an update, bad or unknown versions are toasted, and error answers or a dead
 * server raise alerts. It also covers missing permissions, going offline, and BaseActivity's
 * permission helper as used by the splash, tracing the answer each request gets.
 */
package com.melbenix.stampsandregis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.melbenix.stampsandregis.constants.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Permissions are granted, and started activities recorded, on this one application object,
     * which every helper below reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void allowLocation() {
        // Granted before each test so the splash goes on to the version check; the permission test
        // denies them again.
        shadowOf(app).grantPermissions(Constants.PERMISSIONS);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the app on the stub data (versions replaced when given) and presses skip. */
    private SplashActivity skip(String versions) throws Exception {
        // null keeps the stub's own data; any other text replaces app_versions.json in a temporary
        // copy.
        Path data = versions == null ? Host.DATA : Host.dataWith("app_versions.json", versions);
        server = Host.startServer(data);
        SplashActivity splash = (SplashActivity) Host.launch();
        // Pressing skip starts the checks that these tests wait for.
        splash.findViewById(R.id.skip).performClick();
        return splash;
    }

    /** The first alert after the loader. */
    private static AlertDialog waitForDialog() throws InterruptedException {
        // The loader is a ProgressDialog, which also counts as the latest alert, so it is passed
        // over until a real alert appears.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Runs what the click posted to the main looper, such as starting the store intent, before
        // the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the activity that the app started, the platform's permission screen aside. */
    private String startedActivity() {
        String started = null;
        // Drains every recorded start and keeps the last class name; intents without a component,
        // such as the system's permission request, keep the previous result.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started = intent.getComponent() == null ? started : intent.getComponent().getClassName();
        }
        return started;
    }

    private static String waitForToast() throws InterruptedException {
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sameVersionOpensLanguageScreen() throws Exception {
        SplashActivity splash = skip(null);
        // Finishing marks the end of the version check, after which the started screens are read.
        Host.waitFor(splash::isFinishing);
        assertEquals(Activity_language.class.getName(), startedActivity());
    }

    @Test
    public void higherVersionShowsUpdateDialog() throws Exception {
        // 2.6 is above 2.5, the version the About screen shows, so an update is offered.
        SplashActivity splash = skip("{\"Maulya\": \"2.6\"}");
        AlertDialog dialog = waitForDialog();
        assertEquals(app.getString(R.string.update_available), shadowOf(dialog).getMessage().toString());
        // Clears the starts recorded so far, so the next one read is the store link started by the
        // positive button.
        startedActivity();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.melbenix.stampsandregis", store.getDataString());
        // The splash also finishes after sending the user to the store.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void updateDialogCloseFinishes() throws Exception {
        SplashActivity splash = skip("{\"Maulya\": \"3.0\"}");
        AlertDialog dialog = waitForDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        // null means no start naming a class happened, so closing the dialog opens no other
        // screen.
        assertNull(startedActivity());
    }

    @Test
    public void unknownAppToastsServerMessage() throws Exception {
        // The data has no entry under the app's key, and the message expected for that is what
        // gets toasted.
        skip("{\"Other\": \"2.5\"}");
        assertEquals("No version is known for app Maulya", waitForToast());
    }

    @Test
    public void versionThatIsNotANumberIsToasted() throws Exception {
        // The value is not a plain number, so no comparison is made and the raw value is toasted.
        skip("{\"Maulya\": \"2.6-beta\"}");
        assertEquals("Version value is :2.6-beta", waitForToast());
    }

    @Test
    public void versionWithTwoDotsIsToasted() throws Exception {
        // Two dots also fail the number check, giving the same toast with the raw value.
        skip("{\"Maulya\": \"2.6.1\"}");
        assertEquals("Version value is :2.6.1", waitForToast());
    }

    @Test
    public void errorStatusShowsAlertAndHidesLoader() throws Exception {
        // With data that is not JSON, the expected alert reports status 400.
        SplashActivity splash = skip("not json");
        AlertDialog alert = waitForDialog();
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("HTTP error: HTTP 400"));
        // The shared loader in Constants must be dismissed on the error path too.
        assertFalse(Constants.progress.isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void serverDownShowsErrorAlert() throws Exception {
        // Started for the settings it writes, then stopped, so the app's requests reach a closed
        // port.
        server = Host.startServer(Host.DATA);
        server.stop();
        SplashActivity splash = (SplashActivity) Host.launch();
        // Cleared so the After method does not stop it a second time.
        server = null;
        splash.findViewById(R.id.skip).performClick();
        AlertDialog alert = waitForDialog();
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("Network or conversion error"));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void withoutPermissionsAsksToAllowThem() throws Exception {
        // Undoes the grant from allowLocation, so skip meets the permission alert.
        shadowOf(app).denyPermissions(Constants.PERMISSIONS);
        SplashActivity splash = (SplashActivity) Host.launch();
        splash.findViewById(R.id.skip).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.allow_perm), shadowOf(alert).getMessage().toString());
    }

    @Test
    public void offlineShowsEnableInternetAlert() throws Exception {
        Host.goOffline();
        SplashActivity splash = (SplashActivity) Host.launch();
        splash.findViewById(R.id.skip).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Read right after the click with no background wait, because the alert is expected at
        // once.
        assertEquals("Please enable INTERNET", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void platformAnswerToSplashRequestKeepsAppRunning() throws Exception {
        SplashActivity splash = (SplashActivity) Host.launch();
        // One grant for each of the two permissions, answering with the splash's own request code.
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        splash.onRequestPermissionsResult(Constants.PERMISSION_ALL, Constants.PERMISSIONS, granted);
        // back from the settings screen to a recreated splash, which holds no request
        splash.onActivityResult(2, Activity.RESULT_CANCELED, null);
        // Neither call may end the screen.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void permissionCallbackGetsGrantedAndDenied() throws Exception {
        SplashActivity splash = (SplashActivity) Host.launch();
        List<String> answers = new ArrayList<>();
        BaseActivity.OnPermissionResultCallback callback = new BaseActivity.OnPermissionResultCallback() {
            @Override
            public void onPermissionGranted() {
                answers.add("granted");
            }

            @Override
            public void onPermissionDenied() {
                answers.add("denied");
            }
        };
        // Both were granted in allowLocation, so the callback answers granted at once: the first
        // entry of the list.
        splash.requestPermissions(Constants.PERMISSIONS, "Location is needed", callback);

        // of two permissions, the first allowed and the second refused
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_WIFI_STATE};
        splash.requestPermissions(storage, "Storage is needed", callback);
        // This pair was never asked for before, so a platform request goes out for it.
        assertEquals(storage[0], shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // One denial in the result is enough for the callback to answer denied: the second entry.
        splash.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // asked before and refused: the settings dialog; only the first is turned on there
        splash.requestPermissions(storage, "Storage is needed", callback);
        // The settings dialog's positive button opens the app details screen for a result.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        shadowOf(app).grantPermissions(storage[0]);
        ShadowActivity.IntentForResult settingsScreen = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settingsScreen.intent.getAction());
        // The result comes back with the second permission still refused, so the callback answers
        // denied: the third entry.
        shadowOf(splash).receiveResult(settingsScreen.intent, Activity.RESULT_CANCELED, null);

        // the settings dialog again, whose cancel denies
        splash.requestPermissions(storage, "Storage is needed", callback);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Storage is needed", shadowOf(settings).getMessage().toString());
        // Cancel answers denied without opening settings: the fourth entry.
        click(settings, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("granted", "denied", "denied", "denied"), answers);
    }
}
