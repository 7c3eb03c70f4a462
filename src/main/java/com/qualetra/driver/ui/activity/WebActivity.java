/*
 * Shows a web page in an AgentWeb view placed inside the container layout, reading the address
 * from the "url" entry of the intent's "data" bundle. initThings builds the AgentWeb with a
 * progress indicator, an error page, strict security and an ask-first policy for opening other
 * apps, then loads the address. Each page title replaces the toolbar title as it arrives. When any
 * loaded resource matches a fixed callback address, the screen opens RenZhengActivity with the
 * bundle's flowId and finishes. Pause, resume and destroy are forwarded to AgentWeb's lifecycle so
 * its WebView follows the activity.
 */
package com.qualetra.driver.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.qualetra.driver.R;
import com.qualetra.driver.presenter.WebPresenter;
import com.qualetra.driver.ui.activity.base.ToolBarActivity;
import com.qualetra.driver.ui.view.WebView;
import com.qualetra.driver.widget.WebLayout;

public class WebActivity extends ToolBarActivity<WebPresenter> implements WebView {


    /**
     * 网页容器
     */
    @BindView(R.id.container)
    public LinearLayout mLinearLayout;

    public AgentWeb mAgentWeb;

    /**
     * Only set and used in initThings; the url parameters of the client callbacks below shadow it.
     */
    private String url = "";

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("data");
        url = bundle.getString("url");

        // The two clients passed here are field initializers, so they already exist when
        // initThings runs. mAgentWeb is only assigned here, and the lifecycle methods below use it
        // directly, so they rely on this having run.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                //传入错误界面
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)// 打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
       @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {

        }

        // Runs for every resource the page loads, not only for whole pages, so only the first
        // match starts verification and finishes this screen.
        @Override
        public void onLoadResource(android.webkit.WebView view, String url) {
            super.onLoadResource(view, url);
           // 加载到回调地址时跳转到认证页面
           if (url.equals("http://www.callback-host.example") && !isFinishing()) {
                Bundle bundle = new Bundle();
                // flowId is read from the same intent bundle the url came from, not from the page.
                bundle.putString("flowId",getIntent().getBundleExtra("data").getString("flowId"));
                startActivity(RenZhengActivity.class, bundle);
                finish();
            }
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            super.onReceivedTitle(view, title);
            // provideTitle returns an empty title, so this callback is what fills the inherited
            // tvTitle.
            tvTitle.setText(title);
        }
    };

    @Override
    protected void onPause() {
        // AgentWeb pauses before the activity's own onPause and is destroyed before its onDestroy,
        // so the WebView stops while the activity is still intact.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activtiy_web;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }
}
