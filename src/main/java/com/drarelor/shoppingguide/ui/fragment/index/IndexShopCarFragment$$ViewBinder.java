/*
 * Looks up the four views IndexShopCarFragment marks with @Bind in the source view, casts each one
 * to its field type and assigns it; unbind nulls the same four fields. The field
 * linearShopCarTopReload is looked up under the id linear_shop_car_top_load_base. findRequiredView
 * throws with the quoted field text if an id is missing.
 */
package com.drarelor.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dataoke.shoppingguide.app693.R;

public class IndexShopCarFragment$$ViewBinder<T extends IndexShopCarFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
        target.linearShopCarTopRefresh = finder.castView(view, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
        view = finder.findRequiredView(source, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
        target.linearShopCarTopReload = finder.castView(view, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
        view = finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'");
        target.tvFix = finder.castView(view, R.id.tv_fix, "field 'tvFix'");
        view = finder.findRequiredView(source, R.id.progress_shop_car, "field 'progressShopCar'");
        target.progressShopCar = finder.castView(view, R.id.progress_shop_car, "field 'progressShopCar'");
    }

    /**
     * This runs from the fragment's onDestroyView through ButterKnife.unbind.
     */
    @Override public void unbind(T target) {
        target.linearShopCarTopRefresh = null;
        target.linearShopCarTopReload = null;
        target.tvFix = null;
        target.progressShopCar = null;
    }
}
