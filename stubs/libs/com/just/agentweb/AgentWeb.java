/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: only the members that
 * the app calls. The page is shown by the platform's WebView, which renders it on a device.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Builder builder;
    private final WebView webView;

    private AgentWeb(Builder builder) {
        this.builder = builder;
        // Without setWebLayout or setWebViewClient this throws; AgentWeb makes its own web view
        // and needs no client.
        webView = builder.webLayout.getWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(builder.webViewClient);
        webView.setWebChromeClient(builder.webChromeClient);
        builder.webViewClient.agentWeb = this;
        // The web view goes straight into the parent; AgentWeb wraps it in a layout of its own.
        builder.parent.addView(webView, builder.layoutParams);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    void showErrorView() {
        if (builder.errorLayout != -1) {
            webView.setVisibility(View.GONE);
            LayoutInflater.from(builder.activity).inflate(builder.errorLayout, builder.parent, true);
        }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private IWebLayout webLayout;
        private int errorLayout = -1;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public Builder setWebLayout(IWebLayout layout) {
            webLayout = layout;
            return this;
        }

        /**
         * @param layout shown in place of the page when its main frame fails to load
         * @param reloadViewId not acted on here
         */
        public Builder setMainFrameErrorView(int layout, int reloadViewId) {
            errorLayout = layout;
            return this;
        }

        // The library's progress bar, URL security checks and handling of other apps' and unknown
        // schemes have no stand-in: these options are accepted and not acted on.
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
