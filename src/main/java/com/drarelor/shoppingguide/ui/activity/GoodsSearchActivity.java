/*
 * Reads a keyword and opens the store's search page for it in whatever app handles the address; an
 * empty keyword gets a toast instead.
 */
package com.drarelor.shoppingguide.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dataoke.shoppingguide.app693.R;

/**
 * 商品搜索：在商城的移动搜索页里搜索关键字
 */
public class GoodsSearchActivity extends Activity implements View.OnClickListener {

    private EditText keywordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        keywordEdit = findViewById(R.id.edit_search_keyword);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Because of the trim, a keyword made only of spaces counts as empty.
        String keyword = keywordEdit.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(this, R.string.search_keyword_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uri.encode escapes the keyword before it fills search_url, so "phone case" becomes
        // phone%20case.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.search_url, Uri.encode(keyword)))));
    }
}
