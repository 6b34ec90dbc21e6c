/*
 * Shows one category page of the today tab: newInstance stores the category name in the arguments,
 * and createContentView puts that name into the inflated view.
 */
package com.drarelor.shoppingguide.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * The page of one sub-tab: it shows the tab's name.
 */
public class NineNineListFragment extends BaseFragment {

    public static NineNineListFragment newInstance(String tag) {
        Bundle args = new Bundle();
        // The fragment framework keeps the arguments, so the name survives when the fragment is
        // recreated.
        args.putString("tag", tag);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view of the layout must be a TextView, because the next line casts rootView to
        // one.
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        ((TextView) rootView).setText(getArguments().getString("tag"));
    }
}
