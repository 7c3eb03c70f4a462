package com.qualetra.driver.widget;

import android.app.Activity;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;

/**
 * Holds the web view that WebActivity's page is shown in.
 */
public class WebLayout implements IWebLayout {

    private final WebView webView;

    public WebLayout(Activity activity) {
        // Built once per layout and returned by every getWebView call.
        webView = new WebView(activity);
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}
