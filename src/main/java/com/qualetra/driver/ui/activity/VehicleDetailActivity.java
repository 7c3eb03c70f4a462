/*
 * Shows one vehicle's details and lets the user edit or delete it. Loading takes two requests in a
 * fixed order. presenter.CheLiangInfo fetches the option lists that fill the spinners, and its
 * success handler then calls presenter.getData(id), whose result fills the form and picks each
 * spinner item by matching ids against those lists. The form stays read-only until the toolbar
 * action unlocks it. Each image tap records a target code in xszorxkz, picks one image and uploads
 * it, and the upload callback stores the returned URL for that target; a driving licence main page
 * also triggers OCR. Save checks the inputs, builds a JSON map and calls presenter.editVehicle.
 */
package com.qualetra.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.rey.material.widget.Spinner;
import com.qualetra.driver.R;
import com.qualetra.driver.bean.TrailerInfoBean;
import com.qualetra.driver.bean.UploadImage;
import com.qualetra.driver.bean.VehicleDetailBean;
import com.qualetra.driver.model.CheLiangInfo;
import com.qualetra.driver.model.LSSLogin;
import com.qualetra.driver.model.XingShiZheng;
import com.qualetra.driver.presenter.VehicleDetailPresenter;
import com.qualetra.driver.ui.activity.base.ToolBarActivity;
import com.qualetra.driver.ui.adapter.SpinnerAdapter;
import com.qualetra.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetra.driver.ui.view.VehicleDetailView;
import com.qualetra.driver.utils.LssUserUtil;
import com.qualetra.driver.utils.StringUtil;
import com.qualetra.driver.utils.UploadImageFileUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 修改车辆信息
 */
public class VehicleDetailActivity extends ToolBarActivity<VehicleDetailPresenter> implements VehicleDetailView {

    /**
     * Views injected by ButterKnife from activity_vehicle_detail; most are filled by
     * getDataSuccess and switched on or off together by setUIenable.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_chepaihao)
    EditText etChepaihao;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.et_total_weight)
    EditText etTotalWeight;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.spinner5)
    Spinner spinner5;
    @BindView(R.id.et_xingshizhengriqi)
    EditText etXingshizhengriqi;
    @BindView(R.id.et_xingshizhenghao)
    EditText etXingshizhenghao;
    @BindView(R.id.tv_xuekezhengriqi)
    TextView tvXuekezhengriqi;
    @BindView(R.id.et_xuekezhenghao)
    EditText etXuekezhenghao;
    @BindView(R.id.et_vehicle_weight)
    EditText etVehicleWeight;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.iv_car_people)
    ImageView ivCarPeople;
    @BindView(R.id.im_xingshizheng)
    ImageView imXingshizheng;
    @BindView(R.id.im_xukezheng)
    ImageView imXukezheng;
    @BindView(R.id.et_xukezheng)
    EditText etXukezheng;
    @BindView(R.id.ll_gerenrenzheng)
    LinearLayout llGerenrenzheng;
    @BindView(R.id.asfsafd)
    View asfsafd;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_red1)
    TextView tvRed1;
    @BindView(R.id.tv_red2)
    TextView tvRed2;
    @BindView(R.id.tv_red3)
    TextView tvRed3;
    @BindView(R.id.tv_red4)
    TextView tvRed4;
    @BindView(R.id.ll_trailer)
    LinearLayout llTrailer;
    @BindView(R.id.trailer_spinner1)
    Spinner trailerSpinner1;
    @BindView(R.id.et_trailer_car_num)
    EditText etTrailerCarNum;
    @BindView(R.id.trailer_spinner2)
    Spinner trailerSpinner2;
    @BindView(R.id.et_trailer_total_weight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailer_vehicle_weight)
    EditText etTrailerVehicleWeight;
    @BindView(R.id.et_trailer_xuekezhenghao)
    EditText etTrailerXuekezhenghao;
    @BindView(R.id.im_trailer_xingshizheng)
    ImageView imTrailerXingshizheng;
    @BindView(R.id.im_trailer_xukezheng)
    ImageView imTrailerXukezheng;
    @BindView(R.id.im_xingshizheng_fuye)
    ImageView imXingshizhengFuye;
    @BindView(R.id.im_trailer_xingshizheng_fuye)
    ImageView imTrailerXingshizhengFuye;
    /**
     * Built again on each tap of the transport permit date field, starting at the current date.
     */
    private TimePickerView pvTime;
    /**
     * Logged-in user, read again before each upload and OCR request so its token is current.
     */
    LSSLogin ss;

    /**
     * Adapters over the option lists in cheLiangInfo; all are created in getCarInfoSuccess before
     * any detail data is applied.
     */
    SpinnerAdapter adapter1;
    SpinnerAdapter adapter3;
    SpinnerAdapter adapter4;
    SpinnerAdapter adapter5;
    SpinnerAdapter traileradapter1;
    SpinnerAdapter traileradapter2;

    /**
     * Its getOwn().getResult().getUploadLocationPlatform() value, together with the vehicle type,
     * decides whether trailer data is shown and required.
     */
    LssUserUtil uu;
    /**
     * Vehicle id from the "data" extra; it is used for loading, for deleting and as the "id" entry
     * of the edit request.
     */
    String id = "";
    /**
     * Option lists; stays null until getCarInfoSuccess, and getDataSuccess relies on it being set
     * by then.
     */
    CheLiangInfo cheLiangInfo;
    /**
     * canAction allows editing only for statuses 0 and 2; every other status leaves the screen
     * view-only.
     */
    int auditStatus = 0;//审核状态
    /**
     * The three trailer image URLs stay empty until trailer info loads or an upload for codes 4 to
     * 6 returns; save refuses a tractor while any of them is empty.
     */
    String drivingPermitImgUrl = "";//挂车行驶证 主页图片
    String drivingFrontImgUrl = "";//挂车行驶证 副页图片
    String transportPermitImgUrl = "";//挂车道路运输证图片

    /**
     * URLs of the tractor's own images, filled from loaded data or by upload callbacks; save
     * resends them, so unchanged images need no re-upload.
     */
    String xingshizhengurl = "";//行驶证url
    String driverLisenceSecondSheetUrl = "";//行驶证副本url
    String xukezhengurl = "";//许可证本url
    /**
     * Vehicle photo URL, sent as vehicleImgUrl; save does not require it.
     */
    String rencheheyiurl = "";

    /**
     * Target of the current pick and upload: 0 licence main page, 1 transport permit, 2 vehicle
     * photo, 3 licence second sheet, 4 trailer licence main page, 5 trailer second sheet, 6
     * trailer transport permit. onNext reads it when the response arrives, so a new tap before
     * then redirects the result.
     */
    int xszorxkz = 0;

    /**
     * Gate for saving a tractor: true after trailer OCR succeeds or when the loaded trailer
     * already has a main page URL, and false after a trailer OCR failure.
     */
    boolean trailerorcsuccess = false;

    /**
     * Reused request body, cleared at the start of each save.
     */
    Map<String, Object> mMap = new HashMap<>();
    /**
     * Last loaded details; save takes the existing trailer id from bean.result.tmsTrailerInfo.
     */
    VehicleDetailBean bean;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The "data" bundle extra must exist, since getBundleExtra returns null when it is absent.
        // The status is read before super.initThings, so anything the base setup calls, such as
        // canAction, already sees it.
        auditStatus = getIntent().getBundleExtra("data").getInt("auditStatus");
        super.initThings(savedInstanceState);
        uu = new LssUserUtil(getContext());
        ss = uu.getUser();
        id = getIntent().getBundleExtra("data").getString("id");
        // The dialog stays up across both load requests. getDataSuccess, getDataFailed or
        // getCarInfoFailed closes it.
        showDialog();
        setUIenable(false);
        tvAction.setText("编辑");
        // Only the option lists are requested here; the details follow from getCarInfoSuccess, so
        // the lists exist before any selection lookup.
        presenter.CheLiangInfo();
    }

    /**
     * Shows or hides the save button and enables or disables every input, image and the date
     * field. A disabled view does not fire its click handler, so no pick or date picker opens in
     * read mode. tvDel is left out, so delete works in both modes.
     */
    private void setUIenable(boolean b) {
        if (b) {
            tvSave.setVisibility(View.VISIBLE);
        } else {
            tvSave.setVisibility(View.GONE);
        }
        spinner1.setEnabled(b);
        spinner3.setEnabled(b);
        spinner4.setEnabled(b);
        spinner5.setEnabled(b);
        trailerSpinner1.setEnabled(b);
        trailerSpinner2.setEnabled(b);
        imXingshizheng.setEnabled(b);
        imXingshizhengFuye.setEnabled(b);
        imTrailerXingshizheng.setEnabled(b);
        imTrailerXingshizhengFuye.setEnabled(b);
        imXukezheng.setEnabled(b);
        imTrailerXukezheng.setEnabled(b);
        ivCarPeople.setEnabled(b);
        tvXuekezhengriqi.setEnabled(b);
        etTotalWeight.setEnabled(b);
        etVehicleWeight.setEnabled(b);
        etXingshizhengriqi.setEnabled(b);
        etXingshizhenghao.setEnabled(b);
        etXukezheng.setEnabled(b);
        etChepaihao.setEnabled(b);
        etXuekezhenghao.setEnabled(b);
        etTrailerCarNum.setEnabled(b);
        etTrailerTotalWeight.setEnabled(b);
        etTrailerVehicleWeight.setEnabled(b);
        etTrailerXuekezhenghao.setEnabled(b);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean canAction() {
        return auditStatus == 0 || auditStatus == 2;
    }

    /**
     * The toolbar action, labelled "编辑" in initThings, unlocks the whole form and shows save.
     */
    @Override
    protected void action() {
        super.action();
        setUIenable(true);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vehicle_detail;
    }

    @Override
    protected CharSequence provideTitle() {
        return "车辆详情";
    }

    @Override
    public VehicleDetailPresenter createPresenter() {
        return new VehicleDetailPresenter();
    }

    /**
     * Fills text fields and images from the result, then selects each spinner by a linear search
     * of its option list. The last match wins, and no match leaves index 0. Example: carTypes ids
     * [A, B, C] with vehicleTypeId C gives a = 2. Each search has its own try, so a null list
     * skips only that spinner.
     */
    @Override
    public void getDataSuccess(final VehicleDetailBean bean) {
        dismissDialog();
        this.bean = bean;
        etChepaihao.setText(bean.result.vehicleLicenseNumber);
        Glide.with(imXingshizheng).load(bean.result.drivingPermitImgUrl).placeholder(R.drawable.driver_license).error(R.drawable.driver_license).into(imXingshizheng);
        Glide.with(imXingshizhengFuye).load(bean.result.drivingFrontImgUrl).placeholder(R.drawable.driver_license).error(R.drawable.driver_license).into(imXingshizhengFuye);
        // Copying the loaded URLs into state lets save pass its image checks without new uploads.
        xingshizhengurl = bean.result.drivingPermitImgUrl;
        driverLisenceSecondSheetUrl = bean.result.drivingFrontImgUrl;
        etXingshizhenghao.setText(bean.result.drivingPermitNumber);
        etXingshizhengriqi.setText(bean.result.drivingPermitExpDate);
        etXuekezhenghao.setText(bean.result.transportPermitNumber);
        tvXuekezhengriqi.setText(bean.result.transportPermitExpDate);
        etXukezheng.setText(bean.result.roadTransportBusinessLicenseNo);
        Glide.with(ivCarPeople).load(bean.result.vehicleImgUrl).placeholder(R.drawable.rencheheyi).error(R.drawable.rencheheyi).into(ivCarPeople);
        rencheheyiurl = bean.result.vehicleImgUrl;
        etVehicleWeight.setText(bean.result.nuclearLoadWeightKg);
        etTotalWeight.setText(bean.result.vehicleTotalWeightKg);
        Glide.with(imXukezheng).load(bean.result.transportPermitImgUrl).placeholder(R.drawable.transport_license).error(R.drawable.transport_license).into(imXukezheng);
        xukezhengurl = bean.result.transportPermitImgUrl;
        int a = 0;
        try {
            for (int i = 0; i < cheLiangInfo.result.carTypes.size(); i++) {
                if (cheLiangInfo.result.carTypes.get(i).id.equals(bean.result.vehicleTypeId)) {
                    a = i;
                }
            }
            spinner1.setSelection(a);

            //上报平台为1且车型为牵引车时，需要采集挂车信息
            if(uu.getOwn().getResult().getUploadLocationPlatform() == 1
                    && cheLiangInfo.result.carTypes.get(a).itemText.contains("牵引")){
                llTrailer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
        int b = 0;
        try {
            for (int i = 0; i < cheLiangInfo.result.volume.size(); i++) {
                if (cheLiangInfo.result.volume.get(i).id.equals(bean.result.volumeId)) {
                    b = i;
                }
            }
            spinner3.setSelection(b);
        } catch (Exception e) {

        }
        int c = 0;
        try {
            for (int i = 0; i < cheLiangInfo.result.carLength.size(); i++) {
                if (cheLiangInfo.result.carLength.get(i).id.equals(bean.result.motorcadeCaptainId)) {
                    c = i;
                }
            }
            spinner4.setSelection(c);
        } catch (Exception e) {

        }
        int d = 0;
        try {
            for (int i = 0; i < cheLiangInfo.result.axlenum.size(); i++) {
                // Axle count is matched by itemText rather than id, while save sends the selected
                // item's id as "axlenum".
                if (cheLiangInfo.result.axlenum.get(i).itemText.equals(bean.result.axlenumName)) {
                    d = i;
                }
            }
            spinner5.setSelection(d);
        } catch (Exception e) {

        }
        // Without trailer info, the trailer fields stay empty and trailerorcsuccess stays false,
        // so saving as a tractor first needs a trailer licence upload and OCR.
        if(bean.result.tmsTrailerInfo!=null){
            //填充挂车行驶证信息
            //挂车车辆类型
            int e = 0;
            try {
                for (int i = 0; i < cheLiangInfo.result.trailerCarTypes.size(); i++) {
                    if (cheLiangInfo.result.trailerCarTypes.get(i).id.equals(bean.result.tmsTrailerInfo.vehicleTypeId)) {
                        e = i;
                    }
                }
                trailerSpinner1.setSelection(e);
            } catch (Exception ex) {

            }

            //车牌颜色
            e = 0;
            try {
                for (int i = 0; i < cheLiangInfo.result.vehicleColor.size(); i++) {
                    if (cheLiangInfo.result.vehicleColor.get(i).id.equals(bean.result.tmsTrailerInfo.vehicleLicenseColorId)) {
                        e = i;
                    }
                }
                trailerSpinner2.setSelection(e);
            } catch (Exception ex) {

            }
            //车牌号
            etTrailerCarNum.setText(bean.result.tmsTrailerInfo.vehicleLicenseNumber);
            //挂车总重量
            etTrailerTotalWeight.setText(bean.result.tmsTrailerInfo.vehicleTotalWeightKg);
            //挂车核定载重量
            etTrailerVehicleWeight.setText(bean.result.tmsTrailerInfo.nuclearLoadWeightKg);
            //挂车道路运输证号
            etTrailerXuekezhenghao.setText(bean.result.tmsTrailerInfo.transportPermitNumber);

            //挂车行驶证相关信息
            drivingPermitImgUrl = bean.result.tmsTrailerInfo.drivingPermitImgUrl;
            drivingFrontImgUrl = bean.result.tmsTrailerInfo.drivingFrontImgUrl;
            Glide.with(imTrailerXingshizheng).load(drivingPermitImgUrl).placeholder(R.drawable.driving_license).error(R.drawable.driving_license).into(imTrailerXingshizheng);
            Glide.with(imTrailerXingshizhengFuye).load(drivingFrontImgUrl).placeholder(R.drawable.driving_license).error(R.drawable.driving_license).into(imTrailerXingshizhengFuye);

            // A stored trailer main page counts as an earlier OCR success, so an unchanged trailer
            // can be saved without running OCR again.
            if(!StringUtils.isTrimEmpty(drivingPermitImgUrl)) {
                trailerorcsuccess = true;
            }

            //挂车道路运输许可证相关信息
            transportPermitImgUrl = bean.result.tmsTrailerInfo.transportPermitImgUrl;
            Glide.with(imTrailerXukezheng).load(transportPermitImgUrl).placeholder(R.drawable.transport_license).error(R.drawable.transport_license).into(imTrailerXukezheng);
        }
    }

    @Override
    public void getDataFailed(String error) {
        dismissDialog();
        toast(error);
    }

    /**
     * Keeps the option lists, builds one adapter per spinner and attaches a listener that shows or
     * hides the trailer section for the chosen type. Only after all this does it request the
     * details.
     */
    @Override
    public void getCarInfoSuccess(final CheLiangInfo data) {
        this.cheLiangInfo = data;
        adapter1 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, data.result.carTypes);
        spinner1.setAdapter(adapter1);
        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                //上报平台为1且车型为牵引车时，需要采集挂车信息
                if(uu.getOwn().getResult().getUploadLocationPlatform() == 1
                        && data.result.carTypes.get(position).itemText.contains("牵引")){
                    llTrailer.setVisibility(View.VISIBLE);
                }else{
                    llTrailer.setVisibility(View.GONE);
                }
            }
        });

        //上报平台为1且车型为牵引车时，需要采集挂车信息
        if(uu.getOwn().getResult().getUploadLocationPlatform() == 1
                && data.result.carTypes.get(0).itemText.contains("牵引")){
            llTrailer.setVisibility(View.VISIBLE);
        }else{
            llTrailer.setVisibility(View.GONE);
        }


        adapter3 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, data.result.volume);
        spinner3.setAdapter(adapter3);

        adapter4 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, data.result.carLength);
        spinner4.setAdapter(adapter4);

        adapter5 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, data.result.axlenum);
        spinner5.setAdapter(adapter5);


        traileradapter1 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, data.result.trailerCarTypes);
        trailerSpinner1.setAdapter(traileradapter1);

        traileradapter2 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, data.result.vehicleColor);
        trailerSpinner2.setAdapter(traileradapter2);

        // The loading dialog opened in initThings is left open for this second request.
        presenter.getData(id);
    }

    @Override
    public void getCarInfoFailed(String msg) {
        toast(msg);
        dismissDialog();
    }

    @Override
    public void deleteSuccess(String result) {
        dismissDialog();
        toast(result);
        finish();
    }

    @Override
    public void deleteFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void editSuccess(String result) {
        dismissDialog();
        toast(result);
        finish();
    }

    @Override
    public void editFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void TrailerXingShiZhengSuccess(final XingShiZheng data) {
        trailerorcsuccess = true;
        toast("证件识别成功，如信息有误，请重新上传");
        etTrailerCarNum.setText(data.result.mainPlateNum);
        dismissDialog();
    }

    @Override
    public void TrailerXingShiZhengError() {
        toast("证件识别失败，请重新上传并确保图片清晰");
        dismissDialog();
        trailerorcsuccess = false;
    }

    @Override
    public void XingShiZhengSuccess(final XingShiZheng data) {
            toast("证件识别成功，如信息有误，请重新上传");
        // The plate number from OCR goes into the licence number field, and the expiry date into
        // the licence expiry field.
        etXingshizhenghao.setText(data.result.mainPlateNum);
        etXingshizhengriqi.setText(data.result.expDate);
        dismissDialog();
    }

    @Override
    public void XingShiZhengError() {
        toast("证件识别失败，请重新上传并确保图片清晰");
        dismissDialog();
    }

    @OnClick({R.id.iv_car_people, R.id.im_trailer_xukezheng, R.id.im_xukezheng, R.id.im_xingshizheng, R.id.tv_xuekezhengriqi,
            R.id.tv_del, R.id.tv_save,R.id.im_trailer_xingshizheng,R.id.im_xingshizheng_fuye, R.id.im_trailer_xingshizheng_fuye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_car_people:
                xszorxkz = 2;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_trailer_xukezheng:
                xszorxkz = 6;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_xukezheng:
                xszorxkz = 1;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_xingshizheng:
                xszorxkz = 0;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_xingshizheng_fuye:
                xszorxkz = 3;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_trailer_xingshizheng_fuye:
                xszorxkz = 5;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_trailer_xingshizheng:
                xszorxkz = 4;
                zhiZhaoUpload(view.getId());
                break;

            case R.id.tv_del:
                // Deletion runs only after the user confirms; deleteSuccess closes the screen.
                new XPopup.Builder(this).asConfirm("友情提示", "是否确认删除此车辆？",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                showDialog();
                                presenter.deleteVehicle(id);
                            }
                        })
                        .show();
                break;
            case R.id.tv_save:
                // Reads the selected type once for the tractor check; this cast assumes spinner1
                // holds a CarTypesBean selection.
                String cheType = ((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).itemText;
                if(StringUtils.isTrimEmpty(etChepaihao.getText().toString())) {
                    toast("车牌号不能为空");
                    return;
                }

                if(StringUtils.isTrimEmpty(xingshizhengurl)) {
                    toast("请上传行驶证主页");
                    return;
                }

                if(StringUtils.isTrimEmpty(driverLisenceSecondSheetUrl)) {
                    toast("请上传行驶证副页");
                    return;
                }
                TrailerInfoBean trailerInfoBean = null;
                // Trailer checks apply only for platform 1 with a type whose text contains "牵引".
                // The OCR gate is checked first, so it wins over the other trailer messages.
                if(uu.getOwn().getResult().getUploadLocationPlatform() == 1
                        && cheType.contains("牵引")){
                    //勾选了牵引车
                    if(!trailerorcsuccess) {
                        toast("先上传正确的挂车行驶证进行OCR识别");
                        return;
                    }

                    if(StringUtil.isEmpty(etTrailerCarNum.getText().toString())) {
                        toast("请输入挂车车牌号");
                        return;
                    }

                    if(StringUtils.isEmpty(drivingPermitImgUrl)) {
                        toast("请上传挂车行驶证主页");
                        return;
                    }

                    if(StringUtils.isEmpty(drivingFrontImgUrl)) {
                        toast("请上传挂车行驶证副页");
                        return;
                    }

                    if(StringUtils.isEmpty(etTrailerTotalWeight.getText().toString())) {
                        toast("请输入挂车总质量(千克)");
                        return;
                    }

                    if(StringUtils.isEmpty(etTrailerVehicleWeight.getText().toString())) {
                        toast("请输入挂车核定载质量(千克)");
                        return;
                    }

                    if(StringUtils.isEmpty(transportPermitImgUrl)) {
                        toast("请上传挂车道路运输证");
                        return;
                    }

                    if(StringUtils.isEmpty(etTrailerXuekezhenghao.getText().toString())) {
                        toast("请输入挂车道路运输证号");
                        return;
                    }


                    // An empty trailer id is sent when no trailer was loaded. Type and plate color
                    // ids come from the current trailer spinner selections.
                    trailerInfoBean = new TrailerInfoBean(bean.result.tmsTrailerInfo == null?"":bean.result.tmsTrailerInfo.id, drivingPermitImgUrl,drivingFrontImgUrl,
                            etTrailerCarNum.getText().toString(), ((CheLiangInfo.ResultBean.TrailerCarTypesBean) trailerSpinner1.getSelectedItem()).id,
                            etTrailerTotalWeight.getText().toString(),
                            etTrailerVehicleWeight.getText().toString(),
                            ((CheLiangInfo.ResultBean.VehicleColorBean) trailerSpinner2.getSelectedItem()).id,etTrailerXuekezhenghao.getText().toString(),transportPermitImgUrl);
                }


                // Clearing matters here: without it, a tmsTrailerInfo from an earlier save would
                // remain after the type changes away from a tractor.
                mMap.clear();
                mMap.put("vehicleLicenseNumber",etChepaihao.getText().toString());
                mMap.put("drivingPermitNumber",etXingshizhenghao.getText().toString());
                mMap.put("drivingPermitExpDate",etXingshizhengriqi.getText().toString());
                mMap.put("drivingPermitImgUrl",xingshizhengurl);
                mMap.put("drivingFrontImgUrl",driverLisenceSecondSheetUrl);
                mMap.put("transportPermitNumber",etXuekezhenghao.getText().toString());
                mMap.put("transportPermitExpDate",tvXuekezhengriqi.getText().toString());
                mMap.put("transportPermitImgUrl",xukezhengurl);
                mMap.put("vehicleImgUrl",rencheheyiurl);
                // Option ids come from the current spinner selections, not from the loaded bean,
                // so user changes are sent.
                mMap.put("vehicleTypeId",((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).id);
                mMap.put("roadTransportBusinessLicenseNo",etXukezheng.getText().toString());
                mMap.put("vehicleTotalWeightKg",etTotalWeight.getText().toString());
                mMap.put("nuclearLoadWeightKg",etVehicleWeight.getText().toString());
                mMap.put("volumeId",((CheLiangInfo.ResultBean.VolumeBean) spinner3.getSelectedItem()).id);
                mMap.put("motorcadeCaptainId",((CheLiangInfo.ResultBean.CarLengthBean) spinner4.getSelectedItem()).id);
                mMap.put("axlenum",((CheLiangInfo.ResultBean.AxlenumBean) spinner5.getSelectedItem()).id);
                mMap.put("id",id);
                if(trailerInfoBean!=null){
                    mMap.put("tmsTrailerInfo",trailerInfoBean);
                }
                showDialog();
                // Gson serializes the map into one JSON body, with trailerInfoBean nested as an
                // object.
                presenter.editVehicle(GsonUtils.toJson(mMap));
                break;
            case R.id.tv_xuekezhengriqi:
                // The picker opens at the current date. The chosen date is written into the field
                // as yyyy-MM-dd and sent as transportPermitExpDate.
                Calendar selectedDate = Calendar.getInstance();
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvXuekezhengriqi.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                    }
                })
                        .setItemVisibleCount(5)
                        .setContentTextSize(16)
                        .setDate(selectedDate)
                        .setLineSpacingMultiplier(2.0f)
                        .build();
                pvTime.show();
                break;
            default:
                break;
        }
    }

    /**
     * Image picker presenter shared by every pick on this screen.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    /**
     * Opens a single-image picker with camera and preview that completes on the first pick. photo
     * is a view id: the chosen file is previewed in that view, then uploaded. A failed pick
     * changes nothing, and no dialog is open at that point.
     */
    private void zhiZhaoUpload(final int photo) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//设置选择的最大数
                .setColumnCount(4)//设置列数
                .setOriginal(false)//设置初始原图
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                .setSelectMode(0)//设置选择模式为单选
                .showCamera(true)//显示拍照
                .setPreview(true)//是否打开预览
                .setSinglePickWithAutoComplete(true)//是否是直接选择图片
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        Glide.with(getContext())
                                .load(items.get(0).getPath())
                                .centerCrop()
                                .placeholder(R.drawable.business_license)
                                .into((ImageView) findViewById(photo));
                        uploadZhiZhaoImage(items.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    /**
     * 上传证件图片到服务器
     *
     * @param path 照片路径
     */
    public void uploadZhiZhaoImage(String path) {
        // For codes 0 and 4 the dialog stays open after upload until the OCR callback closes it.
        // Every other code closes it in onNext, and onError closes it too.
        showDialog();
        // The user is read again so the upload carries the current token.
        uu = new LssUserUtil(getContext());
        ss = uu.getUser();
        UploadImageFileUtil.uploadSingleImageFile(ss.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // No URL field changes on failure, so the previous image URL is still the one that
                // save would send.
                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage data) {

                // Routes the returned URL by the target code current when the response arrives.
                if (xszorxkz == 0) {
                    xingshizhengurl = data.result;
                    // Code 0 chains licence OCR on the new main page URL.
                    ZhiZhaoShiBie();
                } else if (xszorxkz == 1) {
                    xukezhengurl = data.result;
                    dismissDialog();
                } else if (xszorxkz == 2) {
                    rencheheyiurl = data.result;
                    dismissDialog();
                } else if (xszorxkz == 3) {
                    driverLisenceSecondSheetUrl = data.result;
                    dismissDialog();
                } else if (xszorxkz == 4) {
                    drivingPermitImgUrl = data.result;
                    uu = new LssUserUtil(getContext());
                    ss = uu.getUser();
                    // Code 4 chains trailer OCR; its callbacks set trailerorcsuccess and close the
                    // dialog.
                    presenter.TrailerXingShiZheng(ss.getResult().getToken(), drivingPermitImgUrl);
                } else if (xszorxkz == 5) {
                    drivingFrontImgUrl = data.result;
                    dismissDialog();
                }else if (xszorxkz == 6) {
                    transportPermitImgUrl = data.result;
                    dismissDialog();
                }
            }
        });
    }


    /**
     * Requests licence OCR for the stored main page URL. An empty URL means no OCR runs, and the
     * dialog is closed here.
     */
    public void ZhiZhaoShiBie() {
        if (!xingshizhengurl.isEmpty()) {
            uu = new LssUserUtil(getContext());
            ss = uu.getUser();
            presenter.XingShiZheng(ss.getResult().getToken(), xingshizhengurl);
        } else {
            dismissDialog();
        }
    }
}
