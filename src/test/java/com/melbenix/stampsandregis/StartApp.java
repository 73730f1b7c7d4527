package com.melbenix.stampsandregis;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): brings up the stub server, points the app at it, starts the
 * launcher activity from the manifest and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // This must come before launch, so the app already points at the server when the launcher
        // activity starts.
        Host.startServer(Host.DATA);
        Activity screen = Host.launch();
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        System.out.print(Host.screenText(screen.getWindow().getDecorView()));
    }
}
