/*
 * Inflates the fragment_index_ddq_td layout, whose views ButterKnife binds in onCreateView and
 * unbinds in onDestroyView. initView only creates a LinearLayoutManager from the base class's
 * context. The listener and stop hooks are empty.
 */
package com.drarelor.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {

    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;// 昨天
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;// 明天
    /**
     * The id swipe_target names the scrolling RecyclerView that sits inside swipeToLoadLayout.
     */
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Built in initView; nothing in this class attaches it to swipeTarget.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Returns false only for KEYCODE_BACK; event is not read.
     */
    public static boolean isNotBackKey(int key, KeyEvent event) {
        // 判断回退键的逻辑
        return key != KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void initView() {
        layoutManager = new LinearLayoutManager(context);
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is stored in the base class's rootView field rather than returned.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);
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
        // Fields are bound only after super.onCreateView returns, so they are null before that
        // point.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
