/*
 * Resolves the package's launch intent to its activity class, runs that activity through
 * Robolectric's full start-up, checks that it is Splash with its logo shown, and prints the view
 * tree under the content root to standard output.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the manifest's launcher activity, as the README's start command does, and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Appends one line per view, depth first: the class name, then the entry name for ids whose
     * top byte is 0x7f (the package id Android gives an app's own resources), then any TextView
     * text in quotes, then a hidden mark for anything not VISIBLE. Each level of children adds two
     * spaces of indent.
     */
    static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        // The positive-id check skips views without an id (View.NO_ID is -1) before the resource
        // lookup is attempted.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    @Test
    public void launcherStartsSplash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create and resume, then makes the window visible, so
        // isShown() below sees an attached hierarchy.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(Splash.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.logo).isShown());

        StringBuilder screen = new StringBuilder("Screen of " + launcher.getSimpleName() + ":\n");
        print(activity.findViewById(android.R.id.content), "  ", screen);
        System.out.print(screen);
    }
}
