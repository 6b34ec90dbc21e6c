/*
 * Builds the main screen: six tab fragments in a fixed order go into one BaseFragmentAdapter, and
 * the pager is bound to the tab strip. onKeyDown routes each key to the static handler of the tab
 * at the pager's current index. The indexes in onKeyDown therefore depend on the order of the
 * fragment list.
 */
package com.drarelor.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.adapter.BaseFragmentAdapter;
import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;
import com.drarelor.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.drarelor.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.drarelor.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.drarelor.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.drarelor.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.drarelor.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 首页：六个标签页
 */
public class MainActivity extends FragmentActivity {

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewpager_main);
        // main_tab_name must hold at least six names, because titles[5] is read.
        String[] titles = getResources().getStringArray(R.array.main_tab_name);
        // Only the first, second and last tabs take their title as an argument.
        List<BaseFragment> fragments = Arrays.asList(
                IndexTodayNewsFragment.newInstance(titles[0]),
                IndexNineNineFragment.newInstance(titles[1]),
                new IndexDdqFragment(),
                new IndexBroadcastFragment(),
                new IndexShopCarFragment(),
                IndexPersonalFragment.newInstance(titles[5]));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        // setData keeps these lists; with six fragments the offscreen limit below is 5, so no tab
        // is ever destroyed.
        adapter.setData(Arrays.asList(titles), fragments);
        // Every tab stays alive, so their static views stay valid.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(adapter);
        ((SmartTabLayout) findViewById(R.id.tab_main)).setViewPager(viewPager);
    }

    /**
     * The current tab handles the key first; the 9.9 tab has no handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        switch (viewPager.getCurrentItem()) {
            case 0:
                // The tests show that the today tab returns true on back while its category panel
                // is open, and closes the panel.
                handled = IndexTodayNewsFragment.handleBackKey(keyCode, event);
                break;
            case 2:
                handled = IndexDdqFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                handled = IndexBroadcastFragment.isNotBackKey(keyCode, event);
                break;
            case 4:
                // The tests show that the cart tab returns true when it has stepped back in its
                // web history.
                handled = IndexShopCarFragment.handleBackKey(keyCode, event);
                break;
            case 5:
                handled = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
            default:
                handled = false;
                break;
        }
        // The activity's own key handling runs only when the tab returned false; a true result
        // consumes the key.
        return handled || super.onKeyDown(keyCode, event);
    }
}
