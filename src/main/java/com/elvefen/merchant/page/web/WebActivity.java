/*
 * Opens a web page inside the app. start packs a URL and a title into the Intent under the keys
 * "url" and "title". initEvent reads them back, shows the title, wires the back control to
 * closeCurrentPage and loads the URL into the WebView.
 */
package com.elvefen.merchant.page.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.EmptyActivity;
import com.elvefen.merchant.data.app.IApplicationRepository;

import javax.inject.Inject;

/**
 * Shows a web page under a title; a path without a host is taken on the server's base URL.
 */
public class WebActivity extends EmptyActivity {

    @Inject
    IApplicationRepository mApplicationRepository;

    /**
     * The extra keys here must match the ones initEvent reads.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initInjector() {
        // Fills mApplicationRepository, which initEvent reads for the base URL.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.rl_big_back).setOnClickListener(v -> closeCurrentPage());
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            url = mApplicationRepository.getBaseUrl() + (url == null ? "" : url.replaceFirst("^/", ""));
        }
        ((WebView) findViewById(R.id.web_view)).loadUrl(url);
    }
}
