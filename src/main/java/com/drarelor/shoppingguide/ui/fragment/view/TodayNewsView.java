/*
 * Exposes to TodayNewsPresenter the today tab's views, its host activity and its fragment, whose
 * child fragment manager holds the category pages.
 */
package com.drarelor.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;
import com.drarelor.shoppingguide.ui.widget.HackyViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 今日新鲜页面，供TodayNewsPresenter使用
 */
public interface TodayNewsView {

    LinearLayout getTitleLogoLayout();

    TextView getHotSearchDescText();

    ImageView getTitleLogoImage();

    Activity getHostActivity();

    HackyViewPager getViewPager();

    SmartTabLayout getSmartTabLayout();

    BaseFragment getFragment();

    /**
     * The error row that reloadTabData hides.
     */
    LinearLayout getErrorReloadLayout();

    /**
     * The category grid, whose positions match the pager's page indexes.
     */
    GridView getGridView();
}
