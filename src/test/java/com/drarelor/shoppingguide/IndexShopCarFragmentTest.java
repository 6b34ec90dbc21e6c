/*
 * Checks the cart tab's WebView through Robolectric's ShadowWebView: when the cart loads, what the
 * page-finished callback changes, the top reload rows, back-key handling, app links and the
 * offline reason. The tests drive the fragment's WebViewClient by calling its callbacks directly.
 */
package com.drarelor.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.ui.activity.MainActivity;
import com.drarelor.shoppingguide.ui.fragment.index.IndexShopCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class IndexShopCarFragmentTest {

    /**
     * The cart address the tab loads; it is the same address the personal tab opens from its cart
     * row.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";

    private final MainActivity activity = MainScreen.start();
    private final WebView webView = activity.findViewById(R.id.webview_shop_car);
    /**
     * The shadow records loads, reloads, history and back steps for the asserts.
     */
    private final ShadowWebView page = shadowOf(webView);

    private WebViewClient client() {
        return page.getWebViewClient();
    }

    @Test
    public void cartLoadsOnceWhenTheTabIsSelectedAndTheTitleFollowsThePage() {
        MainScreen.idle(1000);
        // Nothing loads while the tab is off screen, even after a second of idle time.
        assertNull(page.getLastLoadedUrl());
        MainScreen.selectTab(activity, 4);
        MainScreen.idle(100);
        // Selecting tab 4 loads the cart.
        assertEquals(CART, page.getLastLoadedUrl());

        // Finishing the cart clears the history, hides the progress bar and copies the page title
        // into the top bar.
        client().onPageFinished(webView, CART);
        assertTrue(page.wasClearHistoryCalled());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_shop_car).getVisibility());
        assertEquals(webView.getTitle(), ((TextView) activity.findViewById(R.id.tv_shop_car_top_title)).getText().toString());

        webView.loadUrl("http://h5.m.taobao.com/other.html");
        // Leaving the tab and coming back does not reload the cart, so the other page stays the
        // last one loaded.
        MainScreen.selectTab(activity, 0);
        MainScreen.selectTab(activity, 4);
        MainScreen.idle(1000);
        assertEquals("http://h5.m.taobao.com/other.html", page.getLastLoadedUrl());
    }

    @Test
    public void topRowsReloadThePageAndTheCart() {
        activity.findViewById(R.id.linear_shop_car_top_refresh).performClick();
        // The refresh row reloads the current page.
        assertEquals(1, page.getReloadInvocations());
        activity.findViewById(R.id.linear_shop_car_top_load_base).performClick();
        // The base row loads the cart afresh and clears the history.
        assertEquals(CART, page.getLastLoadedUrl());
        assertTrue(page.wasClearHistoryCalled());
    }

    @Test
    public void backStepsInTheHistoryUnlessTheCartIsLoading() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Navigating to an item page with no history to step back through gives false.
        client().shouldOverrideUrlLoading(webView, "https://h5.m.taobao.com/item.html");
        assertFalse(IndexShopCarFragment.handleBackKey(KeyEvent.KEYCODE_BACK, back));
        page.pushEntryToHistory(CART);
        page.pushEntryToHistory("https://h5.m.taobao.com/item.html");
        // With two history entries, back steps back once and consumes the key.
        assertTrue(IndexShopCarFragment.handleBackKey(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, page.getGoBackInvocations());

        page.pushEntryToHistory("https://h5.m.taobao.com/item.html");
        // Once the client has seen a cart address, back returns false even with history, and no
        // step back happens.
        client().shouldOverrideUrlLoading(webView, "https://h5.m.taobao.com/awp/base/cart.html");
        assertFalse(IndexShopCarFragment.handleBackKey(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, page.getGoBackInvocations());
    }

    @Test
    public void appLinksStartOnlyAnInstalledStoreApp() {
        // An app link is always consumed; while the store app is absent, nothing starts.
        assertTrue(client().shouldOverrideUrlLoading(webView, "taobao://item?id=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        taobao.applicationInfo = new ApplicationInfo();
        taobao.applicationInfo.packageName = taobao.packageName;
        // Installing the package makes the same link start an activity for it.
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        assertTrue(client().shouldOverrideUrlLoading(webView, "taobao://item?id=1"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("taobao://item?id=1", started.getDataString());

        // A scheme that belongs to another app is consumed without starting anything.
        assertTrue(client().shouldOverrideUrlLoading(webView, "weixin://dl/chat"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An ordinary web address returns false and loads in the WebView.
        assertFalse(client().shouldOverrideUrlLoading(webView, "https://h5.m.taobao.com/item.html"));
        assertEquals("https://h5.m.taobao.com/item.html", page.getLastLoadedUrl());
    }

    @Test
    public void aPageStartedWithoutAConnectionShowsTheReason() {
        View reloadRow = activity.findViewById(R.id.linear_shop_car_top_load_base);
        // While there is a connection, the reload row stays hidden.
        client().onPageStarted(webView, CART, null);
        assertEquals(View.GONE, reloadRow.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline, so the row shows with the no-network reason.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        client().onPageStarted(webView, CART, null);
        assertEquals(View.VISIBLE, reloadRow.getVisibility());
        assertEquals("No network connection", ((TextView) activity.findViewById(R.id.tv_fix)).getText().toString());
    }
}
