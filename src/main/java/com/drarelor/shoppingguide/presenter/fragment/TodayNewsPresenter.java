/*
 * Fills the today tab from a TodayNewsView: the header image and hot search text, then one pager
 * page per name in the today_tab_name array. The tab strip and the category grid are built from
 * the same array, so their indexes match.
 */
package com.drarelor.shoppingguide.presenter.fragment;

import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.adapter.BaseFragmentAdapter;
import com.drarelor.shoppingguide.ui.fragment.NineNineListFragment;
import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;
import com.drarelor.shoppingguide.ui.fragment.view.TodayNewsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 今日新鲜：标题、热搜和分类页
 */
public class TodayNewsPresenter {

    private TodayNewsView view;

    public TodayNewsPresenter(TodayNewsView view) {
        this.view = view;
    }

    public void setTitleLogo() {
        view.getTitleLogoImage().setImageResource(R.drawable.image_title_today_logo);
        view.getTitleLogoLayout().setVisibility(View.VISIBLE);
    }

    public void setHotSearch() {
        view.getHotSearchDescText().setText(R.string.today_hot_search_desc);
    }

    /**
     * One page a category, in the order of the array.
     */
    public void loadTabData() {
        String[] names = getTabNames();
        List<BaseFragment> fragments = new ArrayList<>();
        for (String name : names) {
            // Each page receives its category name as the text it shows.
            fragments.add(NineNineListFragment.newInstance(name));
        }
        // The child fragment manager is used because these pages live inside the tab's fragment,
        // not directly in the activity.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(),
                view.getHostActivity());
        // Both lists come from names, so getPageTitle(i) labels fragment i.
        adapter.setData(Arrays.asList(names), fragments);
        view.getViewPager().setAdapter(adapter);
        // Bound after setAdapter so the strip builds one tab per page, which is eight in the
        // tests.
        view.getSmartTabLayout().setViewPager(view.getViewPager());
    }

    public void reloadTabData() {
        // Hides the error row first, then builds a fresh adapter.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        loadTabData();
    }

    /**
     * The grid holds the same categories in the same order, so a grid position is a page index.
     */
    public void loadDeployGrid() {
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getHostActivity(),
                android.R.layout.simple_list_item_1, getTabNames()));
    }

    private String[] getTabNames() {
        return view.getHostActivity().getResources().getStringArray(R.array.today_tab_name);
    }
}
