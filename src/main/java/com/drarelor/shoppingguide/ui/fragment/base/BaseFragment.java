/*
 * Sets the order of a tab fragment's setup. onCreateView stores the host, makes the presenter and
 * lets the subclass inflate rootView; onViewCreated then runs initView, initListeners and
 * initData. setUserVisibleHint triggers loadData, and onStop calls onStopHook. All hooks are empty
 * by default.
 */
package com.drarelor.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab fragments. onCreateView builds the view through createContentView; the hooks
 * that use views run in onViewCreated, after the subclass has bound them with ButterKnife.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Static, so that static methods of the tabs can reach the host activity.
     */
    protected static Activity activity;
    protected Context context;
    protected View rootView;
    /**
     * Set by setUserVisibleHint: true while the page is the one shown.
     */
    protected boolean isVisible;
    /**
     * Set by a subclass once its views are ready for loadData.
     */
    protected boolean isPrepared;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every tab overwrites this static field, so it holds the host of whichever fragment
        // created a view last; all the tabs share MainActivity.
        activity = getActivity();
        context = getContext();
        // The presenter is made before createContentView, so inflation code can already use it.
        initPresenter();
        createContentView(inflater, container, savedInstanceState);
        // A subclass that leaves rootView unset returns null here, which gives the fragment no
        // view.
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListeners();
        initData();
    }

    /**
     * Loads lazily: loadData runs each time the page becomes the one shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // The pager can call this before onCreateView; loadData then runs before any view
            // exists, so an override should check isPrepared.
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopHook();
    }

    /**
     * Inflates the layout into rootView.
     */
    protected abstract void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initPresenter() {
    }

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    public void onStopHook() {
    }
}
