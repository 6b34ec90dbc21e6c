/*
 * Ties a page load to the device's connection state through the system ConnectivityManager; the
 * caller passes the page's WebView, its reload row and the row's text.
 */
package com.drarelor.shoppingguide.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app693.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * 网页加载出错时显示重新加载
 */
public class WebErrorHelper {

    /**
     * With no active connection the page stops and the reload row shows the reason; else the row
     * is hidden.
     */
    public static void checkPageError(Activity activity, String url, AdvancedWebView webView,
                                      LinearLayout reloadLayout, TextView fixText) {
        // getActiveNetworkInfo returns null when there is no default network, and the next check
        // treats that as offline.
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            webView.stopLoading();
            fixText.setText(R.string.web_error_no_network);
            reloadLayout.setVisibility(View.VISIBLE);
        } else {
            // Hiding the row on success clears a row left visible by an earlier failure.
            reloadLayout.setVisibility(View.GONE);
        }
    }
}
