/*
 * Inflates the fragment_index_broadcast layout and binds its image, text, progress bar and avatar
 * views through ButterKnife. After super.onCreateView returns the root view, onCreateView binds
 * the fields, and onDestroyView unbinds them. initView sets a fixed value on the progress bar, and
 * the listener and stop hooks do nothing.
 */
package com.drarelor.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;
import com.drarelor.shoppingguide.ui.widget.AvaterCircleImageView;

/**
 * 直播
 */

public class IndexBroadcastFragment extends BaseFragment {

    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;
    @Bind(R.id.view_cut_line)
    View viewCutLine;

    /**
     * Returns true for every key code except KEYCODE_BACK, and ignores event; for example,
     * KEYCODE_BACK (4) gives false and any other code gives true.
     */
    public static boolean isNotBackKey(int key, KeyEvent event) {
        // 判断回退键的逻辑
        return key != KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_index_broadcast, container, false);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        // new Handler() uses the calling thread's Looper, and post runs the Runnable only after
        // the current message finishes. If initView is reached from inside super.onCreateView,
        // barProgressBar has been bound by ButterKnife.bind before the Runnable reads it.
        new Handler().post(new Runnable() {
                               @Override
                               public void run() {
                                   // Sets a fixed progress value of 48, out of whatever maximum
                                   // the layout gives the bar.
                                   barProgressBar.setProgress(48);
                               }
                           }
        );
    }

    @Override
    public void onStopHook() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has built the view, so the bound fields are null
        // during any code that super.onCreateView runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the view fields once the view is gone.
        ButterKnife.unbind(this);
    }

}
