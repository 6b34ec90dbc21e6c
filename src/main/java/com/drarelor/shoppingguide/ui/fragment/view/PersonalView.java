/*
 * Gives PersonalPresenter the host activity, for starting intents, and the top logo image to fill.
 */
package com.drarelor.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 个人中心页面，供PersonalPresenter使用
 */
public interface PersonalView {

    Activity getHostActivity();

    ImageView getTopLogoView();
}
