/*
 * Each request of VehicleDetailPresenter ends on the main thread in the success or the failure
 * method of its pair. A failure gets the server's message or a fixed network text.
 */
package com.qualetra.driver.ui.view;

import com.qualetra.driver.bean.VehicleDetailBean;
import com.qualetra.driver.model.CheLiangInfo;
import com.qualetra.driver.model.XingShiZheng;

/**
 * The vehicle detail screen, as VehicleDetailPresenter reports to it.
 */
public interface VehicleDetailView {

    void getCarInfoSuccess(CheLiangInfo data);

    void getCarInfoFailed(String msg);

    void getDataSuccess(VehicleDetailBean bean);

    void getDataFailed(String error);

    /**
     * result is the server's message, not the vehicle's record.
     */
    void editSuccess(String result);

    void editFailed(String msg);

    void deleteSuccess(String result);

    void deleteFailed(String msg);

    void XingShiZhengSuccess(XingShiZheng data);

    void XingShiZhengError();

    void TrailerXingShiZhengSuccess(XingShiZheng data);

    void TrailerXingShiZhengError();
}
