package com.qualetra.driver.presenter;

import com.qualetra.driver.net.Http;
import com.qualetra.driver.ui.view.VehicleDetailView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads, saves and deletes a vehicle, and has its driving licences recognised. An answer whose
 * success is false goes to the failure callback with the server's message.
 */
public class VehicleDetailPresenter extends BasePresenter<VehicleDetailView> {

    /**
     * The option lists of the form's spinners.
     */
    public void CheLiangInfo() {
        // A failed request gives the fixed NETWORK_ERROR text. A refused answer gives the server's
        // own message.
        request(Http.api().carInfo(), data -> {
            if (data.success) {
                view.getCarInfoSuccess(data);
            } else {
                view.getCarInfoFailed(data.message);
            }
        }, e -> view.getCarInfoFailed(NETWORK_ERROR));
    }

    public void getData(String id) {
        request(Http.api().vehicleDetail(id), data -> {
            if (data.success) {
                view.getDataSuccess(data);
            } else {
                view.getDataFailed(data.message);
            }
        }, e -> view.getDataFailed(NETWORK_ERROR));
    }

    public void deleteVehicle(String id) {
        request(Http.api().deleteVehicle(id), data -> {
            if (data.success) {
                // On success the view gets only the server's message, not the record.
                view.deleteSuccess(data.message);
            } else {
                view.deleteFailed(data.message);
            }
        }, e -> view.deleteFailed(NETWORK_ERROR));
    }

    /**
     * @param json the vehicle's fields, with its "id"
     */
    public void editVehicle(String json) {
        // The string is sent unchanged as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        request(Http.api().editVehicle(body), data -> {
            if (data.success) {
                view.editSuccess(data.message);
            } else {
                view.editFailed(data.message);
            }
        }, e -> view.editFailed(NETWORK_ERROR));
    }

    /**
     * Recognises the vehicle's driving licence main page at url.
     */
    public void XingShiZheng(String token, String url) {
        // A refused answer and a failed request both end in XingShiZhengError, which carries no
        // message.
        request(Http.api().recognizeDrivingLicense(token, url), data -> {
            if (data.success) {
                view.XingShiZhengSuccess(data);
            } else {
                view.XingShiZhengError();
            }
        }, e -> view.XingShiZhengError());
    }

    /**
     * Recognises the trailer's driving licence main page at url.
     */
    public void TrailerXingShiZheng(String token, String url) {
        // This is the same endpoint as XingShiZheng. Only the callbacks differ, so this answer
        // goes to the trailer's callbacks.
        request(Http.api().recognizeDrivingLicense(token, url), data -> {
            if (data.success) {
                view.TrailerXingShiZhengSuccess(data);
            } else {
                view.TrailerXingShiZhengError();
            }
        }, e -> view.TrailerXingShiZhengError());
    }
}
