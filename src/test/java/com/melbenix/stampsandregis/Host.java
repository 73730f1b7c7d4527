package com.melbenix.stampsandregis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/**
 * The host's part of a run: the stub server with the settings that point the app at it, the start
 * from the manifest's launch intent, and what a screen shows.
 */
final class Host {
    /**
     * Resolved against the directory the tests run in.
     */
    static final Path DATA = Paths.get("stubs/server");

    private Host() {
    }

    /** Starts the stub server on data and points the app's settings at it. */
    static StubServer startServer(Path data) throws IOException {
        StubServer server = StubServer.start(data);
        // Plain HTTP goes to the stub server as a proxy and HTTPS to its tunnel port. Requests to
        // any host therefore land on the stub. These properties apply to the whole JVM.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
        // HttpsURLConnection uses the stub's TLS context by default from here on.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().getSocketFactory());
        // APIClient reads this key in setClient(), so it must be set before the app builds its
        // client.
        App.getPref().put("generic_select_url", server.url("/Generic/api/"));
        return server;
    }

    /** A copy of the stub server's data with one file's content replaced. */
    static Path dataWith(String file, String content) throws IOException {
        // Only the *.json files of DATA are copied. The named file is then overwritten, or created
        // if it was not among them.
        Path copy = Files.createTempDirectory("stubdata");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(DATA, "*.json")) {
            for (Path source : files) {
                Files.copy(source, copy.resolve(source.getFileName()));
            }
        }
        Files.write(copy.resolve(file), content.getBytes(StandardCharsets.UTF_8));
        return copy;
    }

    /** Disconnects the mobile network, the one that is up by default; Wi-Fi is down already. */
    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.DISCONNECTED));
    }

    /** A device without a mobile radio (a Wi-Fi-only tablet), offline: its Wi-Fi is down already. */
    static void removeMobileRadio() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile NetworkInfo at all, code that asks for the mobile network gets null
        // instead of a disconnected state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }

    /** Starts the launcher activity that the manifest names, as Android does. */
    static Activity launch() throws ClassNotFoundException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
    }

    /** Starts the activity that an intent names. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent's component names the class. An intent without a component makes this throw
        // NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts that a view tree shows, one per line. */
    static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        // Hidden views are skipped together with their children, and empty texts add no line.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                text.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    text.append(screenText(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return text.toString();
    }

    /** Waits for the AsyncTasks started so far and runs what they hand to the main looper. */
    static void finishBackgroundWork() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in order. This marker therefore runs only after
        // every task queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        if (!done.await(30, TimeUnit.SECONDS)) {
            throw new AssertionError("timed out");
        }
        // Then runs what those tasks posted to the main thread, such as onPostExecute.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before each idle and polls every 20 ms. A condition that already
        // holds returns at once.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
