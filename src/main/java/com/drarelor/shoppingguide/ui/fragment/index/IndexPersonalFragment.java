/*
 * Shows a screen of tappable rows and a top logo image, and forwards each row's tap to a
 * PersonalPresenter, which can reach this fragment through the PersonalView methods.
 * createContentView inflates the layout into rootView, and onCreateView binds the fields with
 * ButterKnife after the base onCreateView returns. initListeners uses those fields, so it must run
 * after binding; it also needs the presenter that initPresenter creates. loadData only reaches the
 * presenter once both isVisible and isPrepared are true, and initListeners sets isPrepared and
 * then retries the load.
 */
package com.drarelor.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.drarelor.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.drarelor.shoppingguide.ui.fragment.base.BaseFragment;
import com.drarelor.shoppingguide.ui.fragment.view.PersonalView;

public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, PersonalView {

    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;

    /**
     * loadData and onClick call this without a null check, so initPresenter must run before either
     * of them.
     */
    private PersonalPresenter presenter;


    /**
     * 创建Fragment实例，传递参数
     *
     * @param tag 构建的标志
     * @return 创建好的Fragment实例
     */
    public static IndexPersonalFragment newInstance(String tag) {
        // The tag goes into the arguments under the key "tag"; setArguments is called on the fresh
        // instance because the arguments must be set before the fragment is added.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 返回键时返回false，其它按键返回true
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Only keyCode is compared: KEYCODE_BACK gives false and KEYCODE_MENU gives true, whatever
        // the event holds.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void loadData() {

        // Within this class, isPrepared is set only at the end of initListeners, so this guard
        // keeps the presenter from loading before the rows have their listeners.
        if (isVisible && isPrepared) {

            presenter.initData();

        }

    }

    @Override
    protected void initListeners() {



        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);

        // This is set only after all eleven rows have their listeners; loadData is then retried
        // because the fragment may already be visible.
        isPrepared = true;

        loadData();

    }

    @Override
    public void initPresenter() {
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        // getActivity returns null while the fragment is detached, so a presenter calling this at
        // that time gets null.
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fields are bound to whatever view the base onCreateView returns; that view must
        // contain every id the binder requires, or binding throws.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public ImageView getTopLogoView() {
        // This is null before binding and again after onDestroyView unbinds the fields.
        return imagePersonalTopLogo;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the container only supplies layout params; the fragment
        // system adds the view to the container itself.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Unbinding nulls all twelve fields but keeps the presenter, so a later presenter call to
        // getTopLogoView returns null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {

        // Rows are told apart by view id, and the logo image never arrives here because it gets no
        // click listener. Four rows pass fixed codes to openPage and four pass codes to
        // openTradePage; clear-cache, share and update each call their own presenter method.
        switch (v.getId()) {
            case R.id.linear_personal_foot:
                presenter.openPage(20005);
                break;
            case R.id.linear_personal_suggestion:
                presenter.openPage(20006);
                break;
            case R.id.linear_personal_service:
                presenter.openPage(20007);
                break;
            case R.id.linear_personal_clear_cache:
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:
                presenter.shareApp();
                break;
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us:
                presenter.openPage(20008);
                break;
            case R.id.linear_to_myorder:
                presenter.openTradePage(30002);
                break;
            case R.id.linear_to_mycar:
                presenter.openTradePage(30001);
                break;
            case R.id.linear_to_logistics:
                presenter.openTradePage(30003);
                break;
            case R.id.linear_to_after_sale:
                presenter.openTradePage(30004);
                break;
            default:
                break;

        }

    }


}
