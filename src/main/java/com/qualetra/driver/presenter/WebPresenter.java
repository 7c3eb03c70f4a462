package com.qualetra.driver.presenter;

import com.qualetra.driver.ui.view.WebView;

/**
 * The web page screen's presenter: the page itself makes no requests of the app's server.
 */
public class WebPresenter extends BasePresenter<WebView> {
}
