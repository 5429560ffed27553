/*
 * Shows a titled page in a WebView. start packs the content, the HTML flag and the title into the
 * Intent. onCreate reads them back to set the title, wire the back button and load the page.
 */
package com.elvefen.merchant.page.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvefen.merchant.R;

/**
 * Shows a page under a title: a URL, or with isHtml the HTML itself (the agreements from Login).
 */
public class MyWebActivity extends AppCompatActivity {

    public static void start(Context context, String url, boolean isHtml, String title) {
        Intent intent = new Intent(context, MyWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isHtml", isHtml);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("title"));
        // Back finishes the activity rather than stepping back through the WebView's history.
        findViewById(R.id.rl_big_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        String url = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("isHtml", false)) {
            // With the flag set, the url extra is the markup itself, loaded as UTF-8 HTML with a
            // null base URL, so relative links in it have nothing to resolve against.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }
}
