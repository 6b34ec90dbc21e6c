/*
 * Checks the today tab inside a started MainActivity: its header, the eight category tabs, the
 * category panel opened from the deploy row, closing the panel with the back key, reloading, and
 * the search flow into GoodsSearchActivity. Views are looked up inside this fragment's view rather
 * than in the whole activity.
 */
package com.drarelor.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.ui.activity.GoodsSearchActivity;
import com.drarelor.shoppingguide.ui.activity.MainActivity;
import com.drarelor.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.drarelor.shoppingguide.ui.widget.HackyViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexTodayNewsFragmentTest {

    private final MainActivity activity = MainScreen.start();
    /**
     * Taken once per test, after start, so the fragment's view already exists.
     */
    private final View page = MainScreen.fragment(activity, IndexTodayNewsFragment.class).getView();

    private View find(int id) {
        return page.findViewById(id);
    }

    @Test
    public void headerAndCategoriesShowAndTheGridMovesThePager() {
        // The logo row is visible and holds an image, as setTitleLogo leaves them.
        assertTrue(find(R.id.linear_index_title_logo).isShown());
        assertNotNull(((ImageView) find(R.id.image_title_today_logo)).getDrawable());
        assertEquals("Hot: phone case", ((TextView) find(R.id.tv_title_today_hot_search_desc)).getText().toString());
        // Eight tabs, one for each entry of today_tab_name.
        assertEquals(8, MainScreen.tabCount((SmartTabLayout) find(R.id.custom_smart_text_tab)));

        find(R.id.linear_today_deploy).performClick();
        GridView grid = (GridView) find(R.id.grid_today_deploy_pop);
        assertTrue(grid.isShown());
        // Position 3 of the grid holds the fourth category name.
        assertEquals("Shoes", grid.getAdapter().getItem(3));
        // Clicking grid position 3 moves the pager to page 3 and closes both the panel and the
        // float button.
        grid.performItemClick(null, 3, 3);
        MainScreen.idle(500);
        assertEquals(3, ((HackyViewPager) find(R.id.viewpager)).getCurrentItem());
        assertEquals(View.GONE, find(R.id.layout_today_pop).getVisibility());
        assertEquals(View.GONE, find(R.id.relative_float_btn).getVisibility());
    }

    @Test
    public void deployRowAndCloseViewCloseThePanel() {
        // A second click on the deploy row closes the panel that the first click opened.
        find(R.id.linear_today_deploy).performClick();
        find(R.id.linear_today_deploy).performClick();
        MainScreen.idle(500);
        assertFalse(find(R.id.layout_today_pop).isShown());

        find(R.id.linear_today_deploy).performClick();
        assertTrue(find(R.id.tv_today_chose_type).isShown());
        // The close view closes the panel and hides the chosen-type text.
        find(R.id.view_pop_close).performClick();
        MainScreen.idle(500);
        assertFalse(find(R.id.layout_today_pop).isShown());
        assertFalse(find(R.id.tv_today_chose_type).isShown());
    }

    @Test
    public void backClosesAnOpenPanelElseTheHostHandlesIt() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        find(R.id.linear_today_deploy).performClick();
        // While the panel is open, back is consumed and closes the panel.
        assertTrue(IndexTodayNewsFragment.handleBackKey(KeyEvent.KEYCODE_BACK, back));
        MainScreen.idle(500);
        assertFalse(find(R.id.layout_today_pop).isShown());
        // Once the panel is closed, back returns false, so MainActivity's default handling runs.
        assertFalse(IndexTodayNewsFragment.handleBackKey(KeyEvent.KEYCODE_BACK, back));
    }

    @Test
    public void reloadDataSetsTheHeaderAgainAndHidesTheError() {
        find(R.id.linear_error_reload).setVisibility(View.VISIBLE);
        ((TextView) find(R.id.tv_title_today_hot_search_desc)).setText("");
        // reloadData is called statically, without the fragment instance; it restores the hot
        // search text, hides the error row and rebuilds the eight pages.
        IndexTodayNewsFragment.reloadData();
        assertEquals(View.GONE, find(R.id.linear_error_reload).getVisibility());
        assertEquals("Hot: phone case", ((TextView) find(R.id.tv_title_today_hot_search_desc)).getText().toString());
        assertEquals(8, ((HackyViewPager) find(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void searchOpensTheStorePageForAKeywordOnly() {
        // The search row starts GoodsSearchActivity, which is built next from the same intent.
        find(R.id.linear_title_today_search).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the activity until it is resumed, so its button and edit field exist.
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();

        search.findViewById(R.id.btn_search).performClick();
        // An empty keyword starts nothing and shows a toast instead.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("Enter a keyword", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText("phone case");
        search.findViewById(R.id.btn_search).performClick();
        Intent view = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The space in the keyword is encoded as %20 in the search address.
        assertEquals("https://s.m.taobao.com/h5?q=phone%20case", view.getDataString());
    }
}
