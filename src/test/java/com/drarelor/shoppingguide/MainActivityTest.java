/*
 * Drives MainActivity under Robolectric through the MainScreen helpers and checks the main tab
 * bar, the two sub-tabs of the second tab, the list on the third tab, a progress value and key
 * handling. JUnit builds a new test instance for each test method, so the field initializer gives
 * every test a fresh activity, and tab selections made in one test never carry over to another.
 */
package com.drarelor.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.ui.activity.MainActivity;
import com.drarelor.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = MainScreen.start();

    @Test
    public void startShowsSixTabsThatSwitchPages() {
        SmartTabLayout tabBar = activity.findViewById(R.id.tab_main);
        // tabCount counts the children of the strip inside the tab bar, so 6 means six tab views
        // were added.
        assertEquals(6, MainScreen.tabCount(tabBar));
        assertEquals("Cart", ((TextView) tabBar.getTabAt(4)).getText().toString());
        // selectTab clicks the tab and then runs queued main-looper work, so the pager must
        // already show index 3 when the assertion runs.
        MainScreen.selectTab(activity, 3);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewpager_main)).getCurrentItem());
    }

    @Test
    public void nineNineTabShowsTwoNamedSubTabsAndSwitchesPages() {
        MainScreen.selectTab(activity, 1);
        View page = MainScreen.fragment(activity, IndexNineNineFragment.class).getView();
        SmartTabLayout subTabs = page.findViewById(R.id.custom_smart_text_tab);
        assertEquals(2, MainScreen.tabCount(subTabs));
        assertEquals("Under 19.9", ((TextView) subTabs.getTabAt(1)).getText().toString());

        // After sub-tab 1 is clicked, the pager's second child must be a TextView with the same
        // label as the tab.
        subTabs.getTabAt(1).performClick();
        ViewPager pager = page.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Under 19.9", ((TextView) pager.getChildAt(1)).getText().toString());
        // The view from the static getter must be the same object as this page's
        // relative_float_btn.
        assertSame(page.findViewById(R.id.relative_float_btn), IndexNineNineFragment.getFloatBtnLayout());
    }

    @Test
    public void ddqTabShowsItsList() {
        MainScreen.selectTab(activity, 2);
        // isShown is true only if the view and all its ancestors are visible, so the list on tab 2
        // must be attached and showing.
        assertTrue(activity.findViewById(R.id.swipe_target).isShown());
    }

    @Test
    public void broadcastProgressReaches48() {
        assertEquals(48, ((ProgressBar) activity.findViewById(R.id.bar_ProgressBar)).getProgress());
    }

    @Test
    public void keysGoToTheCurrentTabFirst() {
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        MainScreen.selectTab(activity, 1);
        // The key goes to the current tab first: with tab 1 showing, onKeyDown returns false for
        // A, and with tab 2 showing it returns true.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, key));
        MainScreen.selectTab(activity, 2);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, key));

        // A full BACK down-up pair goes through dispatchKeyEvent, after which the activity must be
        // finishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
