/*
 * Full-screen WebView page: the url and an optional title come from the intent extras that
 * createIntent sets, and ActWebActivity reuses this onCreate unchanged.
 */
package com.weldeza.maibu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * H5 页面
 */
public class WebviewActivity extends Activity {
    public static Intent createIntent(Context context, String url, String title) {
        return new Intent(context, WebviewActivity.class).putExtra("url", url).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String title = getIntent().getStringExtra("title");
        // An empty or missing title keeps the activity's default title, which is what
        // ActWebActivity intents get, since they carry no title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
