/*
 * Wires the views of VehicleDetailActivity's layout into the activity's fields and routes clicks
 * on ten of them to its onViewClicked method, under the butterknife Unbinder contract. The
 * constructor looks up each field's view by resource id under a root view, checks its type, and
 * assigns it straight into the target activity. For each clickable view it also keeps the view in
 * a private field here and attaches a debouncing listener. unbind() reverses both steps: it nulls
 * every field it set on the activity, then detaches each listener through the views kept here.
 * Each binding is meant for one bind and at most one unbind, since a second unbind throws.
 */
package com.qualetra.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.rey.material.widget.Spinner;
import com.qualetra.driver.R;

public class VehicleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null is the marker that bindings are gone, which
   * unbind checks to refuse a second call.
   */
  private VehicleDetailActivity target;

  /**
   * Each of these ten View fields keeps one clickable view so unbind can remove its listener. They
   * are held here rather than read back from the activity because unbind nulls the activity's
   * fields first.
   */
  private View imXingshizhengView;

  private View imXingshizhengFuyeView;

  private View ivCarPeopleView;

  private View imTrailerXingshizhengView;

  private View imTrailerXingshizhengFuyeView;

  private View imTrailerXukezhengView;

  private View tvXuekezhengriqiView;

  private View imXukezhengView;

  private View tvSaveView;

  private View tvDelView;

  @UiThread
  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleDetailActivity_ViewBinding(final VehicleDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted text only names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    // asfsafd is bound as a plain View, so no type check is made for it.
    target.asfsafd = Utils.findRequiredView(source, R.id.asfsafd, "field 'asfsafd'");
    target.etChepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'etChepaihao'", EditText.class);
    target.etXingshizhenghao = Utils.findRequiredViewAsType(source, R.id.et_xingshizhenghao, "field 'etXingshizhenghao'", EditText.class);
    target.llGerenrenzheng = Utils.findRequiredViewAsType(source, R.id.ll_gerenrenzheng, "field 'llGerenrenzheng'", LinearLayout.class);
    target.etXingshizhengriqi = Utils.findRequiredViewAsType(source, R.id.et_xingshizhengriqi, "field 'etXingshizhengriqi'", EditText.class);
    // Reused for each clickable view: it holds the untyped view long enough to cast it into the
    // activity field, keep it here and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.im_xingshizheng, "field 'imXingshizheng' and method 'onViewClicked'");
    target.imXingshizheng = Utils.castView(view, R.id.im_xingshizheng, "field 'imXingshizheng'", ImageView.class);
    imXingshizhengView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // let through, so a fast double tap reaches the handler once. The anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten listeners call the same onViewClicked and pass the clicked view, so that
        // argument is the only thing that tells the sources apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye' and method 'onViewClicked'");
    target.imXingshizhengFuye = Utils.castView(view, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye'", ImageView.class);
    imXingshizhengFuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Spinner here is the com.rey.material widget, not android.widget.Spinner; the layout must use
    // that class or the type check throws.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.etTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_total_weight, "field 'etTotalWeight'", EditText.class);
    target.etVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_vehicle_weight, "field 'etVehicleWeight'", EditText.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
    target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
    target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.iv_car_people, "field 'ivCarPeople' and method 'onViewClicked'");
    target.ivCarPeople = Utils.castView(view, R.id.iv_car_people, "field 'ivCarPeople'", ImageView.class);
    ivCarPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng' and method 'onViewClicked'");
    target.imTrailerXingshizheng = Utils.castView(view, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng'", ImageView.class);
    imTrailerXingshizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye' and method 'onViewClicked'");
    target.imTrailerXingshizhengFuye = Utils.castView(view, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye'", ImageView.class);
    imTrailerXingshizhengFuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The trailer views bind the same way as those above. Binding depends only on the ids being
    // present in the layout, not on whether llTrailer is shown.
    target.etTrailerCarNum = Utils.findRequiredViewAsType(source, R.id.et_trailer_car_num, "field 'etTrailerCarNum'", EditText.class);
    target.trailerSpinner1 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner1, "field 'trailerSpinner1'", Spinner.class);
    target.etTrailerTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_total_weight, "field 'etTrailerTotalWeight'", EditText.class);
    target.etTrailerVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_vehicle_weight, "field 'etTrailerVehicleWeight'", EditText.class);
    target.trailerSpinner2 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner2, "field 'trailerSpinner2'", Spinner.class);
    target.etTrailerXuekezhenghao = Utils.findRequiredViewAsType(source, R.id.et_trailer_xuekezhenghao, "field 'etTrailerXuekezhenghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_trailer_xukezheng, "field 'imTrailerXukezheng' and method 'onViewClicked'");
    target.imTrailerXukezheng = Utils.castView(view, R.id.im_trailer_xukezheng, "field 'imTrailerXukezheng'", ImageView.class);
    imTrailerXukezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTrailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'llTrailer'", LinearLayout.class);
    target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red1, "field 'tvRed1'", TextView.class);
    target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red2, "field 'tvRed2'", TextView.class);
    target.etXuekezhenghao = Utils.findRequiredViewAsType(source, R.id.et_xuekezhenghao, "field 'etXuekezhenghao'", EditText.class);
    target.tvRed4 = Utils.findRequiredViewAsType(source, R.id.tv_red4, "field 'tvRed4'", TextView.class);
    target.etXukezheng = Utils.findRequiredViewAsType(source, R.id.et_xukezheng, "field 'etXukezheng'", EditText.class);
    target.tvRed3 = Utils.findRequiredViewAsType(source, R.id.tv_red3, "field 'tvRed3'", TextView.class);
    // tvXuekezhengriqi is a TextView that takes clicks, unlike the EditText fields around it, so
    // it gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_xuekezhengriqi, "field 'tvXuekezhengriqi' and method 'onViewClicked'");
    target.tvXuekezhengriqi = Utils.castView(view, R.id.tv_xuekezhengriqi, "field 'tvXuekezhengriqi'", TextView.class);
    tvXuekezhengriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_xukezheng, "field 'imXukezheng' and method 'onViewClicked'");
    target.imXukezheng = Utils.castView(view, R.id.im_xukezheng, "field 'imXukezheng'", ImageView.class);
    imXukezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleDetailActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here, so cleanup
    // runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any later use of them in
    // the activity will see null.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.asfsafd = null;
    target.etChepaihao = null;
    target.etXingshizhenghao = null;
    target.llGerenrenzheng = null;
    target.etXingshizhengriqi = null;
    target.imXingshizheng = null;
    target.imXingshizhengFuye = null;
    target.spinner1 = null;
    target.etTotalWeight = null;
    target.etVehicleWeight = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.spinner5 = null;
    target.ivCarPeople = null;
    target.imTrailerXingshizheng = null;
    target.imTrailerXingshizhengFuye = null;
    target.etTrailerCarNum = null;
    target.trailerSpinner1 = null;
    target.etTrailerTotalWeight = null;
    target.etTrailerVehicleWeight = null;
    target.trailerSpinner2 = null;
    target.etTrailerXuekezhenghao = null;
    target.imTrailerXukezheng = null;
    target.llTrailer = null;
    target.tvRed1 = null;
    target.tvRed2 = null;
    target.etXuekezhenghao = null;
    target.tvRed4 = null;
    target.etXukezheng = null;
    target.tvRed3 = null;
    target.tvXuekezhengriqi = null;
    target.imXukezheng = null;
    target.tvSave = null;
    target.tvDel = null;

    // Each listener is removed before its kept view is dropped, since the reference is needed to
    // reach the view. Removing it also cuts the link from the view back to the activity through
    // the captured target.
    imXingshizhengView.setOnClickListener(null);
    imXingshizhengView = null;
    imXingshizhengFuyeView.setOnClickListener(null);
    imXingshizhengFuyeView = null;
    ivCarPeopleView.setOnClickListener(null);
    ivCarPeopleView = null;
    imTrailerXingshizhengView.setOnClickListener(null);
    imTrailerXingshizhengView = null;
    imTrailerXingshizhengFuyeView.setOnClickListener(null);
    imTrailerXingshizhengFuyeView = null;
    imTrailerXukezhengView.setOnClickListener(null);
    imTrailerXukezhengView = null;
    tvXuekezhengriqiView.setOnClickListener(null);
    tvXuekezhengriqiView = null;
    imXukezhengView.setOnClickListener(null);
    imXukezhengView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
