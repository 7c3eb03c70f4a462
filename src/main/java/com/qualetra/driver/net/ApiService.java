package com.qualetra.driver.net;

import com.qualetra.driver.bean.UploadImage;
import com.qualetra.driver.bean.VehicleDetailBean;
import com.qualetra.driver.model.CheLiangInfo;
import com.qualetra.driver.model.XingShiZheng;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's server. Every answer is the envelope that the beans show (success, code, message,
 * result, timestamp); edit and delete answer the vehicle's record.
 */
public interface ApiService {

    @GET("vehicle/options")
    Observable<CheLiangInfo> carInfo();

    @GET("vehicle/detail")
    Observable<VehicleDetailBean> vehicleDetail(@Query("id") String id);

    /**
     * The body is the whole JSON that editVehicle is given, including the vehicle's id.
     */
    @POST("vehicle/edit")
    Observable<VehicleDetailBean> editVehicle(@Body RequestBody json);

    /**
     * The id goes in the query string. On success the screen toasts the answer's message.
     */
    @POST("vehicle/delete")
    Observable<VehicleDetailBean> deleteVehicle(@Query("id") String id);

    /**
     * Answers the URL where the server serves the file back.
     */
    @Multipart
    @POST("upload")
    Observable<UploadImage> uploadImage(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * The url is an address that an earlier upload answered, so the upload comes first.
     */
    @POST("ocr/drivingLicense")
    Observable<XingShiZheng> recognizeDrivingLicense(@Header("token") String token, @Query("url") String url);
}
