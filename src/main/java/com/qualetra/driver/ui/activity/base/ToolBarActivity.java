package com.qualetra.driver.ui.activity.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualetra.driver.R;
import com.qualetra.driver.presenter.BasePresenter;

/**
 * Base of the app's screens: sets the layout, binds its views, creates the presenter and hands it
 * this screen as its view, then runs initThings and initListeners. The layout must include
 * layout_toolbar, whose title, back image and action this class sets up.
 */
public abstract class ToolBarActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P presenter;
    protected TextView tvTitle;
    protected TextView tvAction;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // Binding comes before createPresenter and initThings, so the subclass's bound fields
        // exist when they run.
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        // Attached before initThings, so requests started there already have a view to report to.
        presenter.attachView(this);
        initThings(savedInstanceState);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the screen goes, so a loading dialog that is still shown does not
        // outlive it.
        dismissDialog();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Sets up the toolbar. The action shows only when canAction() holds at this point.
     */
    protected void initThings(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvAction = findViewById(R.id.tv_action);
        tvTitle.setText(provideTitle());
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // canAction is read once, here. A later change of its result does not show or hide the
        // action.
        tvAction.setVisibility(canAction() ? View.VISIBLE : View.GONE);
        tvAction.setOnClickListener(v -> action());
    }

    public abstract void initListeners();

    protected abstract int provideContentViewId();

    protected abstract CharSequence provideTitle();

    public abstract P createPresenter();

    public boolean canAction() {
        return false;
    }

    /**
     * Runs when the toolbar action is tapped.
     */
    protected void action() {
    }

    public void showDialog() {
        // One dialog per screen, built on first use. It cannot be cancelled, so every showDialog
        // needs a matching dismissDialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public Context getContext() {
        return this;
    }

    /**
     * Starts cls with the bundle as the "data" extra, where the screens read it.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // Every screen reads its arguments from this "data" bundle.
        startActivity(new Intent(this, cls).putExtra("data", bundle));
    }
}
