/*
 * Starts MainActivity through Robolectric's full create, start, resume and visible lifecycle, then
 * gives the tests tab clicks, tab counts and fragment lookup. selectTab drains the main looper, so
 * any work posted by the click finishes before the tests assert.
 */
package com.drarelor.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.ui.activity.MainActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Starts MainActivity in Robolectric and reaches its tabs, for the tests.
 */
final class MainScreen {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps a tab of the tab bar, as a user would.
     */
    static void selectTab(MainActivity activity, int position) {
        ((SmartTabLayout) activity.findViewById(R.id.tab_main)).getTabAt(position).performClick();
        // idleFor with a zero duration runs the tasks already due on the main looper without
        // moving the clock forward.
        idle(0);
    }

    static int tabCount(SmartTabLayout tabLayout) {
        // SmartTabLayout's first child is its tab strip, and each tab is one child of that strip.
        return ((ViewGroup) tabLayout.getChildAt(0)).getChildCount();
    }

    static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Throwing AssertionError makes a missing fragment fail the test instead of returning
        // null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
