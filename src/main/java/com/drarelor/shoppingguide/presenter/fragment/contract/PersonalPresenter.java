/*
 * Lists the personal tab's actions; PersonalPresenterImpl performs them through the host activity
 * of a PersonalView.
 */
package com.drarelor.shoppingguide.presenter.fragment.contract;

/**
 * 个人中心的操作
 */
public interface PersonalPresenter {

    /**
     * Sets the top logo.
     */
    void initData();

    /**
     * Opens the app's own page for a code of 20005 to 20008.
     */
    void openPage(int code);

    /**
     * Opens the store's trade page for a code of 30001 to 30004.
     */
    void openTradePage(int code);

    void clearCache();

    void shareApp();

    void checkUpdate();
}
