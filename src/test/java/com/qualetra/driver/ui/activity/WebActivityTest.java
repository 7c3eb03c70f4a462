/*
 * Tests WebActivity under Robolectric by opening it with a "data" bundle that holds a url and a
 * flowId, then reading the WebView that it places first in its container. The shadow of that web
 * view reports the loaded URL and the pause, resume and destroy calls, and it hands back the
 * clients the screen installed. The tests call those clients directly to act as page events, then
 * check the toolbar title and any started activity. Each test builds a fresh screen through
 * screen().
 */
package com.qualetra.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.qualetra.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web page screen through WebActivity. Robolectric's web view renders nothing; page events
 * are handed to the clients that the screen set on it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String PAGE = "https://example.com/verify";

    /**
     * setup() runs the activity through create, start and resume, so the web view is already built
     * and loading when this returns.
     */
    private static ActivityController<WebActivity> screen() {
        Bundle data = new Bundle();
        data.putString("url", PAGE);
        data.putString("flowId", "flow-7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("data", data);
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    private static WebActivity open() {
        return screen().get();
    }

    private static WebView webView(WebActivity activity) {
        // The web view must stay child 0 of mLinearLayout; another view placed before it breaks
        // this cast.
        return (WebView) activity.mLinearLayout.getChildAt(0);
    }

    @Test
    public void loadsTheUrlInAWebViewInsideTheContainer() {
        WebActivity activity = open();
        assertEquals(PAGE, shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void theWebViewPausesResumesAndIsDestroyedWithTheScreen() {
        // The controller is kept so the test can drive the lifecycle one step at a time; after
        // setup the screen is resumed, so pause comes first.
        ActivityController<WebActivity> screen = screen();
        ShadowWebView page = shadowOf(webView(screen.get()));
        screen.pause();
        assertTrue(page.wasOnPauseCalled());
        screen.resume();
        assertTrue(page.wasOnResumeCalled());
        screen.pause().stop().destroy();
        assertTrue(page.wasDestroyCalled());
    }

    @Test
    public void thePageTitleBecomesTheToolbarTitle() {
        WebActivity activity = open();
        ShadowWebView page = shadowOf(webView(activity));
        // Acts as a loaded page reporting its title.
        page.getWebChromeClient().onReceivedTitle(webView(activity), "实名认证");
        assertEquals("实名认证", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void onlyTheCallbackAddressStartsVerificationWithTheFlowId() {
        WebActivity activity = open();
        WebView view = webView(activity);
        // Any resource other than the callback address must start nothing; getNextStartedActivity
        // gives null when no intent was started.
        shadowOf(view).getWebViewClient().onLoadResource(view, "https://example.com/style.css");
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(view).getWebViewClient().onLoadResource(view, "http://www.callback-host.example");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RenZhengActivity.class.getName(), started.getComponent().getClassName());
        // "flow-7" is the flowId that screen() put in the bundle.
        assertEquals("flow-7", started.getBundleExtra("data").getString("flowId"));
        RenZhengActivity verification = Robolectric.buildActivity(RenZhengActivity.class, started).setup().get();
        assertEquals("认证", ((TextView) verification.findViewById(R.id.tv_title)).getText().toString());
    }
}
