/*
 * Runs the "today new" index screen. It shows a title bar, a tab strip over a view pager, and a
 * drop-down grid of categories that jumps the pager to the picked page. TodayNewsPresenter fills
 * the logo, the hot-search text, the tabs and the grid, using views that this fragment hands out
 * through the TodayNewsView getters. Panel and float-button views, the animations and the
 * presenter sit in static fields so that the static methods (reloadData, handleBackKey,
 * toggleDeployPanel) can reach them. This means initPresenter and createContentView must have run
 * before any of those static methods is called.
 */
package com.drarelor.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.drarelor.shoppingguide.ui.activity.GoodsSearchActivity;
import com.drarelor.shoppingguide.ui.fragment.view.TodayNewsView;
import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;
import com.drarelor.shoppingguide.ui.widget.HackyViewPager;
import com.drarelor.shoppingguide.util.LogUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 今日新鲜fragment
 */
public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TodayNewsView {

    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Tracks whether the category panel is open: 0 means closed and 1 means open. It is written by
     * toggleDeployPanel and read by the deploy button's click handler.
     */
    private static int popState;
    /**
     * These views are found by hand in createContentView rather than bound, and they are not
     * cleared by ButterKnife.unbind, so they keep pointing at the last inflated layout.
     */
    private static LinearLayout popLayout;
    private static GridView deployGrid;
    private static ImageView deployImage;
    private static View popCloseView;
    private static TextView chosenTypeText;

    private static RelativeLayout floatBtnLayout;
    private static LinearLayout floatBtnNumLayout;
    private static TextView textCurrentNum;
    private static TextView totalNumText;
    private static LinearLayout floatBtnToTopLayout;

    private static Animation rotateAnimation;
    private static Animation popAnimation;
    private static Animation layoutDismissAnimation;

    private static LinearLayout titleNewLayout;
    private static View cutLine;

    /**
     * This static presenter is shared by every instance and replaced each time initPresenter runs,
     * so reloadData always talks to the presenter of the most recently initialised fragment.
     */
    private static TodayNewsPresenter presenter;
    private SmartTabLayout tabLayout;

    /**
     * The float-button views are exposed through static getters so that code with no reference to
     * this fragment can show, hide or update them.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static View getCutLine() {
        return cutLine;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static TextView getTextCurrentNum() {
        return textCurrentNum;
    }

    public static TextView getTextTotalNum() {
        return totalNumText;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    /**
     * Refreshes the logo, the hot-search text and the tab data in the same order that initView
     * uses, except that it calls reloadTabData instead of loadTabData.
     */
    public static void reloadData() {
        presenter.setTitleLogo();
        presenter.setHotSearch();
        presenter.reloadTabData();
    }

    /**
     * Closes the panel before switching pages, so the panel's dismiss animation and the smooth
     * pager scroll run together.
     */
    private void selectPage(int position) {
        toggleDeployPanel(false);
        viewPagerTodayNew.setCurrentItem(position, true);
    }

    /**
     * Returns true when the key was handled here. The back key with the panel visible closes the
     * panel and returns true. The back key with the panel hidden returns false so the caller can
     * handle it. Any other key code also returns true.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean backKeyFlag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popLayout.isShown()) {
                toggleDeployPanel(false);
            } else {
                backKeyFlag = false;
            }
        }
        return backKeyFlag;
    }

    /**
     * Runs on every panel opening, so the presenter reloads the grid and the click listener is
     * replaced each time.
     */
    private void initDeployGrid() {
        presenter.loadDeployGrid();
        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the pager index, so the grid items must be
                // in the same order as the pager pages.
                selectPage(position);
                floatBtnLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Closes the panel first so it is not left open when the user returns from the search screen.
     */
    private void openSearch() {
        toggleDeployPanel(false);
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Stores the tag under the key "tag" in the fragment arguments.
     */
    public static IndexTodayNewsFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opening rotates the arrow from 0 to 180 degrees, shows and animates the grid, and reveals
     * the chosen-type text. Closing does nothing unless the panel is currently shown.
     */
    private static void toggleDeployPanel(boolean open) {
        if (open) {
            rotateAnimation.reset();
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            deployImage.startAnimation(rotateAnimation);
            popLayout.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            deployGrid.startAnimation(popAnimation);
            chosenTypeText.setVisibility(View.VISIBLE);
            popState = 1;
        } else if (popLayout.isShown()) {
            rotateAnimation.reset();
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
            deployImage.startAnimation(rotateAnimation);

            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);

            deployGrid.startAnimation(popAnimation);

            layoutDismissAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);

            // The layout is hidden only when the grid's dismiss animation ends, so the grid stays
            // visible while it animates out. The chosen-type text is hidden as soon as that
            // animation starts.
            popAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    chosenTypeText.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    popCloseView.setClickable(true);
                    popLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The state becomes closed right away, before the animation ends, so a tap during the
            // dismiss animation is treated as an open request.
            popState = 0;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Inflates the custom tab strip into the tab container and keeps the SmartTabLayout from
        // it, so getSmartTabLayout returns null before initView has run.
        View headerTab = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_custom_smart_text_tab, tab, false);
        tab.addView(headerTab);
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        presenter.setTitleLogo();
        presenter.setHotSearch();
        presenter.loadTabData();

        linearTitleTodaySearch.setOnClickListener(this);
        // Resets the shared state because a new instance can otherwise inherit 1 from a previous
        // panel that was left open.
        popState = 0;
        popCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeployPanel(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                deployImage.setAnimation(rotateAnimation);
                // The grid is reloaded before the panel is shown, so the panel opens on fresh
                // content. Any popState value other than 0 or 1 makes this click do nothing.
                if (popState == 0) {
                    initDeployGrid();
                    toggleDeployPanel(true);
                } else if (popState == 1) {
                    toggleDeployPanel(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new TodayNewsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The @Bind fields are filled from the view returned by super, so they stay null until
        // this line has run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        LogUtil.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public LinearLayout getTitleLogoLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public TextView getHotSearchDescText() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getTitleLogoImage() {
        return imageTitleTodayLogo;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        // The inflated layout is kept in rootView, and all the hand-looked-up panel, float-button
        // and title views are found in it.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        popLayout = rootView.findViewById(R.id.layout_today_pop);
        deployImage = rootView.findViewById(R.id.img_today_deploy);
        deployGrid = rootView.findViewById(R.id.grid_today_deploy_pop);
        chosenTypeText = rootView.findViewById(R.id.tv_today_chose_type);
        popCloseView = rootView.findViewById(R.id.view_pop_close);

        textCurrentNum = rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = rootView.findViewById(R.id.relative_float_btn);

        titleNewLayout = rootView.findViewById(R.id.linear_title_today_new);
        cutLine = rootView.findViewById(R.id.view_cut_line);

    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the ViewBinder. Any later use of them, for example by the
        // presenter, would see null.
        ButterKnife.unbind(this);
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public SmartTabLayout getSmartTabLayout() {
        return tabLayout;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public GridView getGridView() {
        return deployGrid;
    }

    @Override
    public void onClick(View v) {
        // Only the search area is registered with this listener, so any other id falls through and
        // nothing happens.
        switch (v.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("Frag_status------->", "onResume");
    }
}
