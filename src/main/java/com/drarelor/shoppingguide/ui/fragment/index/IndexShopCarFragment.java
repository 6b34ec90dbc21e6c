/*
 * Hosts a web view showing a cart page, together with a title label, a progress bar, a refresh row
 * and a reload row. createContentView inflates the layout, stores the title and web view in static
 * fields, marks the fragment prepared and calls loadData. Once the fragment is also visible,
 * loadData clears isPrepared and posts message 0, so loadUrl runs about 100 ms later on the
 * handler. The WebViewClient set in initListeners keeps http and https links in the web view,
 * hands other schemes to an installed app, and drops the history when a cart page finishes
 * loading. handleBackKey and the static isCartLoading flag decide whether the back key steps back
 * inside the page or falls through to the host.
 */
package com.drarelor.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;
import com.drarelor.shoppingguide.util.AppInstallChecker;
import com.drarelor.shoppingguide.util.LogUtil;
import com.drarelor.shoppingguide.util.WebErrorHelper;

import im.delight.android.webview.AdvancedWebView;

public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener {

    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;
    private static String url = "http://h5.m.taobao.com/mlapp/cart.html";

    /**
     * shouldOverrideUrlLoading sets this flag for navigations to the second cart address, and the
     * reload row sets it too. While it is true, handleBackKey does not step back; the first back
     * press only clears it and returns false.
     */
    private static boolean isCartLoading = false;
    /**
     * The Handler uses the looper of the thread that creates the fragment; only message 0 has an
     * effect, and it runs loadUrl.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                loadUrl();
            } else if (msg.what == 1) {

            }
        }
    };

    private static void goBackInWebView() {
        LogUtil.debug("true---->?", String.valueOf(isCartLoading));
        // goBack is called only when history exists, so with an empty history nothing happens.
        if (webView.canGoBack()) {
            webView.goBack();
        }

    }

    /**
     * titleView and webView are static so the static back-key methods can reach them. Each
     * createContentView overwrites them with its own views, and onDestroyView clears them.
     */
    private static TextView titleView;


    private static AdvancedWebView webView;

    /**
     * 加载购物车页面，缺少协议时补全http://
     */
    private void loadUrl() {
        if (url != null && !"".equals(url)) {

            if (url.startsWith("http://") || url.startsWith("https://")) {
                webView.loadUrl(url);
            } else if (url.startsWith("www.") || url.startsWith("m.") || url.startsWith("h5.")) {
                url = "http://" + url;
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url);
            }


        }

    }

    /**
     * 物理返回键监听，WebView可后退时执行后退
     *
     * @param keyCode 按键码
     * @param event
     * @return 如返回true，表示已在WebView内后退
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {

        boolean isBack;

        // The view steps back only when the key is back, history exists and isCartLoading is
        // false. Any other case resets isCartLoading, so after a cart navigation the first back
        // press returns false and a second press can step back.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack() && !isCartLoading) {
            goBackInWebView();
            // goBack navigates asynchronously, so this title may still belong to the page being
            // left; onReceivedTitle and onPageFinished set the title again afterward.
            titleView.setText(webView.getTitle());
            isBack = true;
        } else {
            isCartLoading = false;
            isBack = false;
        }

        return isBack;

    }

    /**
     * 判断是否安装淘宝和天猫
     */
    private boolean isAppInstalled(String uri) {
        boolean installed;
        // Only the two schemes checked here map to package names; any other scheme counts as not
        // installed, so its intent is never started.
        if (uri.equals("tmall")) {
            installed = AppInstallChecker.isInstalled("com.tmall.wireless");
        } else if (uri.equals("taobao")) {
            installed = AppInstallChecker.isInstalled("com.taobao.taobao");
        } else {
            installed = false;
        }
        return installed;
    }

    @Override
    protected void loadData() {

        if (isVisible && isPrepared) {

            // isPrepared is cleared before posting so that a repeat call while visible does not
            // queue a second load; the next createContentView sets it again.
            isPrepared = false;
            LogUtil.debug("Title", "" + webView.getTitle());
            handler.sendEmptyMessageDelayed(0, 100);

        }

    }

    @Override
    protected void initListeners() {

        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);

        // setListener registers this fragment for AdvancedWebView's callbacks, and every one of
        // them is empty in this class.
        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                String pageUrl = view.getUrl();
                // Reaching any of the three cart address forms wipes the back history, so back
                // from the cart cannot return to earlier pages.
                if (pageUrl.contains("http://h5.m.taobao.com/mlapp/cart.html") ||
                        pageUrl.contains("h5.m.taobao.com/awp/base/cart.html") ||
                        pageUrl.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();
                }

                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                WebErrorHelper.checkPageError(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //以http:// 和https://开头的用WebView加载，其他类型则用系统加载
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    // This records whether the navigation now starting targets the second cart
                    // address; handleBackKey reads it on the next back press.
                    isCartLoading = true;
                } else {
                    isCartLoading = false;
                }

                LogUtil.debug("url---->?", "" + url);

                boolean flag;
                // http and https links load in this same view and return false. Any other scheme
                // returns true, which cancels the web view's own load; the intent starts only if
                // the matching app is installed, and otherwise the tap has no effect.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    flag = false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isAppInstalled(intent.getScheme())) {
                        startActivity(intent);
                    }
                    flag = true;

                }
                return flag;


            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 while a page loads; onPageFinished hides the bar
                // afterward.
                progressShopCar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);

        // These two views are found by hand because they are static fields, which ButterKnife does
        // not bind.
        titleView = rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = rootView.findViewById(R.id.webview_shop_car);

        // If the fragment is not yet visible, loadData posts nothing and isPrepared stays true, so
        // a later loadData call can still start the load.
        isPrepared = true;

        loadData();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        ButterKnife.unbind(this);
        // The pending load and the page's callbacks would reach the cleared views, so both stop
        // here; the next createContentView loads again.
        handler.removeMessages(0);
        webView.destroy();
        webView = null;
        titleView = null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.linear_shop_car_top_refresh:
                // This repeats whatever page is currently shown, which may be a page other than
                // the cart.
                webView.reload();
                break;
            case R.id.linear_shop_car_top_load_base:
                // The reload row sets isCartLoading, loads the start url again and clears history,
                // so the next back press goes to the host instead of to pages before the reload.
                isCartLoading = true;
                loadUrl();
                webView.clearHistory();
                break;

            default:
                break;

        }

    }

}
