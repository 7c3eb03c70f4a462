package com.qualetra.driver.ui.activity;

import com.qualetra.driver.R;
import com.qualetra.driver.presenter.BasePresenter;
import com.qualetra.driver.ui.activity.base.ToolBarActivity;

/**
 * The verification screen that WebActivity opens at the callback address; its "data" bundle
 * holds the flowId.
 */
public class RenZhengActivity extends ToolBarActivity<BasePresenter<RenZhengActivity>> {

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        // Only the toolbar layout, which initThings needs for its title, back image and action.
        return R.layout.layout_toolbar;
    }

    @Override
    protected CharSequence provideTitle() {
        return "认证";
    }

    @Override
    public BasePresenter<RenZhengActivity> createPresenter() {
        // The plain base presenter, since this screen makes no requests.
        return new BasePresenter<>();
    }
}
