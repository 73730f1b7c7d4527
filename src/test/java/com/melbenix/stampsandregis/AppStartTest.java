/*
 * Starts the app the way the launcher does and checks that the manifest's launch screen is the
 * splash, running under the App application class, with its skip button visible. It then checks
 * the version label on the About screen.
 */
package com.melbenix.stampsandregis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launchIntentShowsSplashWithSkipAndAboutShowsVersion() throws Exception {
        Activity screen = Host.launch();
        assertTrue(screen instanceof SplashActivity);
        assertTrue(screen.getApplication() instanceof App);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.skip).getVisibility());

        About_Activity about = Robolectric.setupActivity(About_Activity.class);
        assertEquals("V-2.5", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }
}
