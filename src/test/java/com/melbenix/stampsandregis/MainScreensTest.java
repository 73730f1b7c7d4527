/*
 * Presses each button of the main screen and starts whatever activity it asked for. It then checks
 * the screen's type, the version in its action bar and, for the disclaimer, its body text.
 */
package com.melbenix.stampsandregis;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /** Presses a button of the main screen and starts the screen it asks for. */
    private static Activity open(int button) throws ClassNotFoundException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(button).performClick();
        // Under Robolectric the click only records an intent; starting it through Host builds the
        // real target screen.
        return Host.start(shadowOf(main).getNextStartedActivity());
    }

    /** What the action bar shows: the title and the menu_ver item. */
    private static String actionBar(Activity screen) {
        return Host.screenText(screen.findViewById(androidx.appcompat.R.id.action_bar));
    }

    @Test
    public void buttonsOpenAboutDisclaimerAndNotifications() throws Exception {
        Activity about = open(R.id.about);
        assertTrue(about instanceof About_Activity);
        assertTrue(actionBar(about).contains("V-2.5"));

        Activity disclaimer = open(R.id.disclaimer);
        assertTrue(disclaimer instanceof Disclaimer_Activity);
        // Only the content view is searched, so the disclaimer text must be shown by the layout,
        // not the action bar.
        assertTrue(Host.screenText(disclaimer.findViewById(android.R.id.content))
                .contains(disclaimer.getString(R.string.disclaimer_text)));
        assertTrue(actionBar(disclaimer).contains("V-2.5"));

        assertTrue(open(R.id.notification) instanceof ViewAllNotification);
    }
}
