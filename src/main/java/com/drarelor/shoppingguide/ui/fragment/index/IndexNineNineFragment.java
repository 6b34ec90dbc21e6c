/*
 * Builds a two-page screen: a SmartTabLayout placed in the tab frame drives a ViewPager of two
 * NineNineListFragment pages named from a string array. createContentView inflates the layout and
 * copies the floating-button views into static fields, which other classes reach through the
 * static getters. onCreateView then binds the annotated fields, and initView, which needs those
 * bound fields, adds the tab bar and the pager adapter. onDestroyView unbinds the fields and
 * clears the statics.
 */
package com.drarelor.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.adapter.BaseFragmentAdapter;
import com.drarelor.shoppingguide.ui.fragment.NineNineListFragment;
import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class Note: 九九划算首页Fragment
 */

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Found inside the custom tab layout that initView inflates into tab, not bound by
     * ButterKnife.
     */
    private SmartTabLayout smartTabLayout;
    private String[] tabNames;
    /**
     * Holds the pages in the same order as tabNames. The adapter pairs each title with its page by
     * index.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter pagerAdapter;
    /**
     * These static fields are shared by every instance. Each inflation replaces them, and
     * onDestroyView clears them, so they do not keep a destroyed view and its activity alive.
     */
    private static RelativeLayout floatBtnLayout;
    private static TextView currentNumView;
    private static TextView totalNumView;
    private static LinearLayout toTopLayout;
    private static LinearLayout floatBtnNumLayout;

    /**
     * Each static getter returns null before any instance has inflated its layout, and again after
     * onDestroyView has run.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static TextView getCurrentNumView() {
        return currentNumView;
    }

    public static TextView getTotalNumView() {
        return totalNumView;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view. The five lookups
        // below read from this new rootView, so they must run after this assignment.
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        //加载浮动按钮
        currentNumView = rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumView = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = rootView.findViewById(R.id.relative_float_btn);

    }

    @Override
    protected void initView() {
        // 添加自定义标题布局
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_smart_text_tab_nine, tab,
                false));
        smartTabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        // The array must hold at least two names, or the indexes 0 and 1 below throw
        // ArrayIndexOutOfBoundsException.
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));

        // The child fragment manager nests the pages inside this fragment, so their lifecycle
        // follows this fragment's.
        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), context);
        pagerAdapter.setData(Arrays.asList(tabNames), fragments);
        viewpager.setAdapter(pagerAdapter);
        // setViewPager must come after setAdapter, so that the tab strip can read the titles and
        // page count from the adapter.
        smartTabLayout.setViewPager(viewpager);
        // With two pages and a limit of 2, the pager keeps both pages alive instead of rebuilding
        // the page that is off screen.
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onStopHook() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // These static fields are cleared only after unbinding. A getter called later returns null
        // until another instance inflates its layout.
        floatBtnLayout = null;
        currentNumView = null;
        totalNumView = null;
        toTopLayout = null;
        floatBtnNumLayout = null;
    }

    /**
     * Stores the given string under the key "tag" in the arguments Bundle; nothing in this class
     * reads it back.
     */
    public static IndexNineNineFragment newInstance(String fragment) {
        Bundle args = new Bundle();
        args.putString("tag", fragment);
        IndexNineNineFragment contentFragment = new IndexNineNineFragment();
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @Override
    public void onClick(View v) {
    }

}
