/*
 * Checks the personal tab on a started MainActivity: rows are clicked, and the next started intent
 * or toast is compared with the expected address or text. Each test gets a fresh activity, because
 * JUnit makes a new instance for each test method.
 */
package com.drarelor.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class IndexPersonalFragmentTest {

    private final MainActivity activity = MainScreen.start();

    private Intent tap(int rowId) {
        activity.findViewById(rowId).performClick();
        // Returns the intent that the click started, or null if none started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void logoShowsOnceTheTabIsVisible() {
        ImageView logo = activity.findViewById(R.id.image_personal_top_logo);
        // The logo stays null until tab 5 becomes visible, so it is set on visibility and not when
        // the view is created.
        assertNull(logo.getDrawable());
        MainScreen.selectTab(activity, 5);
        assertNotNull(logo.getDrawable());
    }

    @Test
    public void pageRowsOpenTheOwnAndTheTradePages() {
        Intent own = tap(R.id.linear_personal_suggestion);
        assertEquals(Intent.ACTION_VIEW, own.getAction());
        // The address ends in code=20006, the suggestion row's code filled into own_page_url.
        assertEquals("http://localhost:8080/page?code=20006", own.getDataString());
        // The cart and order rows open trade-page addresses directly, with no app chooser.
        assertEquals("http://h5.m.taobao.com/mlapp/cart.html", tap(R.id.linear_to_mycar).getDataString());
        assertEquals("http://h5.m.taobao.com/mlapp/olist.html", tap(R.id.linear_to_myorder).getDataString());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        File folder = new File(activity.getCacheDir(), "pages");
        folder.mkdirs();
        new File(folder, "page.html").createNewFile();
        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        // The folder and its file are both gone, while the cache folder itself remains.
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheNameAndTheDownloadAddress() {
        Intent chooser = tap(R.id.linear_personal_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // share_text joins the app name and the download address.
        assertEquals("Shopping Guide: http://localhost:8080/download", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void updateOpensTheAppsStorePage() {
        // The store address ends in the package name.
        assertEquals("market://details?id=com.dataoke.shoppingguide.app693",
                tap(R.id.linear_personal_update).getDataString());
    }
}
