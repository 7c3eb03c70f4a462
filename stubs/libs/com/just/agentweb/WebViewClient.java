/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: only the members that
 * the app calls. The page is shown by the platform's WebView, which renders it on a device.
 */
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Shows the AgentWeb's error view in place of the page when the main frame fails to load.
 */
public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && agentWeb != null) {
            agentWeb.showErrorView();
        }
    }
}
