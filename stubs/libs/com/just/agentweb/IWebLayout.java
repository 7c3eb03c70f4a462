/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: only the members that
 * the app calls. The page is shown by the platform's WebView, which renders it on a device.
 */
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Supplies the web view that AgentWeb puts into its parent.
 */
public interface IWebLayout {
    WebView getWebView();
}
