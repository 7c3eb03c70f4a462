package com.qualetra.driver.ui.view;

/**
 * The web page screen, as its presenter sees it.
 */
public interface WebView {
}
