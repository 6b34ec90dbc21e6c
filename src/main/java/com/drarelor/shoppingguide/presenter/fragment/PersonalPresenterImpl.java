/*
 * Carries out the personal tab's actions against a PersonalView. Every action reaches the host
 * activity through the view, and the page actions all end in openUrl, which starts an ACTION_VIEW
 * intent for the address. Cache clearing walks the cache folder recursively and shows a toast when
 * it is done.
 */
package com.drarelor.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dataoke.shoppingguide.app693.R;
import com.drarelor.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.drarelor.shoppingguide.ui.fragment.view.PersonalView;

import java.io.File;

public class PersonalPresenterImpl implements PersonalPresenter {

    private PersonalView view;

    public PersonalPresenterImpl(PersonalView view) {
        this.view = view;
    }

    @Override
    public void initData() {
        view.getTopLogoView().setImageResource(R.drawable.image_personal_top_logo);
    }

    @Override
    public void openPage(int code) {
        // The code fills the own_page_url format, so 20006 gives the page?code=20006 address that
        // the tests expect.
        openUrl(view.getHostActivity().getString(R.string.own_page_url, code));
    }

    /**
     * The trade page addresses stand in the array in the order of their codes, from 30001.
     */
    @Override
    public void openTradePage(int code) {
        // Code 30003 reads index 2; a code below 30001 or past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        openUrl(view.getHostActivity().getResources().getStringArray(R.array.trade_page_url)[code - 30001]);
    }

    @Override
    public void clearCache() {
        Activity activity = view.getHostActivity();
        // Only the contents are deleted; the cache folder itself stays.
        deleteContents(activity.getCacheDir());
        Toast.makeText(activity, R.string.personal_cache_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void shareApp() {
        Activity activity = view.getHostActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text,
                activity.getString(R.string.app_name), activity.getString(R.string.download_url)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.personal_share)));
    }

    @Override
    public void checkUpdate() {
        openUrl("market://details?id=" + view.getHostActivity().getPackageName());
    }

    private void openUrl(String url) {
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void deleteContents(File dir) {
        // listFiles returns null for a plain file, which ends the recursion there.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are emptied first, so a folder is already empty when its own delete runs.
            deleteContents(file);
            file.delete();
        }
    }
}
