/*
 * Checks the start-up path under Robolectric. It asks the package manager for the app's launch
 * intent and builds whatever activity that intent names. It then expects that activity to be
 * finishing with an intent for SecongPage queued. Finally it builds SecongPage from that intent
 * and expects the grid to be shown.
 */
package com.Telsalor.abstractanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher opens the wallpaper grid. This is the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheGrid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);

        // The launcher class is read from the resolved intent instead of being named, so the test
        // follows whatever activity the manifest declares as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(main.isFinishing());

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        SecongPage grid = Robolectric.buildActivity(SecongPage.class, next).setup().get();
        assertTrue(grid.findViewById(R.id.rcvMain).isShown());
    }
}
