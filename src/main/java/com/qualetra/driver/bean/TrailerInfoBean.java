/*
 * Holds one trailer's licence and permit data, built either by hand through its constructors or by
 * Gson when a VehicleDetailBean is decoded. No SerializedName keys are declared, so Gson matches
 * JSON keys to the field names exactly as written.
 */
package com.qualetra.driver.bean;

public class TrailerInfoBean {


    public String id;//挂车id
    public String transportPermitNumber;//道路运输许可证号
    public String transportPermitImgUrl;//道路运输许可证图片
    public String drivingPermitImgUrl;//行驶证图片
    public String drivingFrontImgUrl;//行驶证正面图片
    public String vehicleLicenseNumber;//挂车牌照号码
    public String vehicleTypeId;//车型
    public String vehicleTotalWeightKg;//整车质量
    public String nuclearLoadWeightKg;//核定载质量
    public String vehicleLicenseColorId;//牌照颜色

    /**
     * Sets every field except the two transport permit fields, which stay null; arguments follow
     * this parameter order, not the field declaration order.
     */
    public TrailerInfoBean(String id, String drivingPermitImgUrl, String drivingFrontImgUrl, String vehicleLicenseNumber, String vehicleTypeId, String vehicleTotalWeightKg, String nuclearLoadWeightKg, String vehicleLicenseColorId) {
        this.id = id;
        this.drivingPermitImgUrl = drivingPermitImgUrl;
        this.drivingFrontImgUrl = drivingFrontImgUrl;
        this.vehicleLicenseNumber = vehicleLicenseNumber;
        this.vehicleTypeId = vehicleTypeId;
        this.vehicleTotalWeightKg = vehicleTotalWeightKg;
        this.nuclearLoadWeightKg = nuclearLoadWeightKg;
        this.vehicleLicenseColorId = vehicleLicenseColorId;
    }

    /**
     * Same as the eight-argument form plus the transport permit number and image, which come last
     * here although they are declared second and third.
     */
    public TrailerInfoBean(String id, String drivingPermitImgUrl, String drivingFrontImgUrl, String vehicleLicenseNumber, String vehicleTypeId, String vehicleTotalWeightKg, String nuclearLoadWeightKg, String vehicleLicenseColorId, String transportPermitNumber, String transportPermitImgUrl) {
        this.id = id;
        this.drivingPermitImgUrl = drivingPermitImgUrl;
        this.drivingFrontImgUrl = drivingFrontImgUrl;
        this.vehicleLicenseNumber = vehicleLicenseNumber;
        this.vehicleTypeId = vehicleTypeId;
        this.vehicleTotalWeightKg = vehicleTotalWeightKg;
        this.nuclearLoadWeightKg = nuclearLoadWeightKg;
        this.vehicleLicenseColorId = vehicleLicenseColorId;
        this.transportPermitNumber = transportPermitNumber;
        this.transportPermitImgUrl = transportPermitImgUrl;
    }

    /**
     * Sets only the id and transport permit fields, leaving the licence, weight, type and colour
     * fields null.
     */
    public TrailerInfoBean(String id, String transportPermitNumber, String transportPermitImgUrl) {
        this.id = id;
        this.transportPermitNumber = transportPermitNumber;
        this.transportPermitImgUrl = transportPermitImgUrl;
    }
}
