/*
 * Holds the Gson-decoded reply for one vehicle's detail: the same envelope of code, message,
 * success and timestamp wraps a single ResultBean with registration, permit, owner, audit,
 * blacklist and check data. The trailer is nested as a TrailerInfoBean, so that class's field
 * names must match the keys inside tmsTrailerInfo. Each field is bound to the key in its
 * SerializedName; keys missing from the reply leave objects null, ints 0 and booleans false.
 */
package com.qualetra.driver.bean;

import com.google.gson.annotations.SerializedName;

public class VehicleDetailBean {


    /**
     * Null when the reply carries no result key, so callers must check it before reading any
     * vehicle field.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;

    /**
     * Flat field set for one vehicle; there is no logic, and nothing here checks that the fields
     * agree with each other.
     */
    public static class ResultBean {

        @SerializedName("isDelete")
        public int isDelete;
        @SerializedName("drivingPermitImgUrl")
        public String drivingPermitImgUrl;//行驶证照片
        /**
         * Weights, volume and similar measures are kept as the text the server sends; nothing here
         * parses them or converts units.
         */
        @SerializedName("vehicleTotalWeightKg")
        public String vehicleTotalWeightKg;//整备质量
        @SerializedName("vehicleLicenseNumber")
        public String vehicleLicenseNumber;//车牌号码
        /**
         * Dates in this class are plain strings, so their format is whatever the reply holds and
         * any comparison needs parsing elsewhere.
         */
        @SerializedName("drivingPermitExpDate")
        public String drivingPermitExpDate; //行驶证有效日期
        @SerializedName("vehicleOwnerPhone")
        public String vehicleOwnerPhone;
        @SerializedName("vehicleTypeName")
        public String vehicleTypeName;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("transportPermitImgUrl")
        public String transportPermitImgUrl;
        @SerializedName("id")
        public String id;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("vehicleUseNature")
        public String vehicleUseNature;//车辆使用性质
        @SerializedName("nuclearLoadWeightKg")
        public String nuclearLoadWeightKg;//核定载质量
        @SerializedName("remarks")
        public String remarks;//车辆备注
        /**
         * Display colour text; the matching id arrives separately in vehicleLicenseColorId and
         * neither is derived from the other.
         */
        @SerializedName("vehicleLicenseColor")
        public String vehicleLicenseColor;//车辆牌照颜色
        /**
         * Decoded as a nested object; null when the key is absent or null, independent of whether
         * trailerInfoId is set.
         */
        @SerializedName("tmsTrailerInfo")
        public TrailerInfoBean tmsTrailerInfo;//挂车信息
        @SerializedName("trailerInfoId")
        public String trailerInfoId;
        @SerializedName("createByName")
        public String createByName;
        @SerializedName("vehicleLicenseColorId")
        public String vehicleLicenseColorId;//车牌颜色id
        @SerializedName("certifyingAuthority")
        public String certifyingAuthority;
        @SerializedName("vehicleOwnerState")
        public String vehicleOwnerState;//车辆所有人状态
        @SerializedName("vehicleOwner")
        public String vehicleOwner;//车辆所有人
        /**
         * Volume text; a separate volumeId key is also mapped further down.
         */
        @SerializedName("volume")
        public String volume;//体积
        @SerializedName("brandModel")
        public String brandModel;//品牌型号
        @SerializedName("transportPermitNumber")
        public String transportPermitNumber;//道路运输证
        @SerializedName("actualOwner")
        public String actualOwner;
        @SerializedName("drivingPermitNumber")
        public String drivingPermitNumber;//行驶证
        @SerializedName("isReportVehicleMessage")
        public int isReportVehicleMessage;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("regDate")
        public String regDate;
        @SerializedName("ocrVehicleType")
        public String ocrVehicleType; //ocr车辆类型
        @SerializedName("auditorId")
        public String auditorId;
        @SerializedName("motorcadeId")
        public String motorcadeId; //所属车队
        @SerializedName("verifiedId")
        public String verifiedId;
        @SerializedName("vehicleEnergyType")
        public String vehicleEnergyType; //能源类型名称
        @SerializedName("certifyingDate")
        public String certifyingDate; //发证日期
        @SerializedName("vehicleImgUrl")
        public String vehicleImgUrl; //车辆照片

        /**
         * Type id from its own key; vehicleTypeName and ocrVehicleType are further separate keys
         * and are not linked here.
         */
        @SerializedName("vehicleTypeId")
        public String vehicleTypeId;//车辆类型id
        @SerializedName("address")
        public String address; //住址
        /**
         * Numeric axle count, with axlenumName holding its display text under a separate key that
         * is not derived from it.
         */
        @SerializedName("axlenum")
        public int axlenum; //轴数
        @SerializedName("axlenumName")
        public String axlenumName; //轴数名称
        @SerializedName("vehicleEnergyTypeId")
        public String vehicleEnergyTypeId;//能源类型id
        @SerializedName("drivingPermitBackImgUrl")
        public String drivingPermitBackImgUrl;//行驶证背面照片
        @SerializedName("vehicleIdentificationCode")
        public String vehicleIdentificationCode; //vin码
        @SerializedName("verifiedTime")
        public String verifiedTime; //审核时间
        @SerializedName("blacklistDate")
        public String blacklistDate;
        @SerializedName("motorcadeCaptainId")
        public String motorcadeCaptainId; //车队长
        @SerializedName("auditorName")
        public String auditorName; //审核人姓名
        @SerializedName("auditTime")
        public String auditTime;//审核时间
        @SerializedName("sysOrgCode")
        public String sysOrgCode;
        @SerializedName("drivingFrontImgUrl")
        public String drivingFrontImgUrl;//行驶证正面照片
        @SerializedName("reportAbnormalReason")
        public String reportAbnormalReason; //上报异常原因
        @SerializedName("blacklistBy")
        public String blacklistBy;
        @SerializedName("businessLicenseExpDate")
        public String businessLicenseExpDate;
        /**
         * Kept as a string, unlike the int status flags around it, so comparisons must use text
         * values.
         */
        @SerializedName("isItReporting")
        public String isItReporting;

        /**
         * The int status and check flags below default to 0 when absent, so a missing key cannot
         * be told apart from a real 0.
         */
        @SerializedName("bindingStatus")
        public int bindingStatus;
        @SerializedName("carryStatus")
        public int carryStatus; //载波状态
        @SerializedName("blacklistStatus")
        public int blacklistStatus; //黑名单状态
        @SerializedName("checkRtcNo")
        public int checkRtcNo;
        @SerializedName("checkRtcNoTime")
        public String checkRtcNoTime;
        @SerializedName("checkEnterpriseRoadLicense")
        public int checkEnterpriseRoadLicense; //企业道路运输证是否过期
        @SerializedName("checkEnterpriseRoadLicenseTime")
        public String checkEnterpriseRoadLicenseTime; //企业道路运输证时间
        @SerializedName("isAttached")
        public int isAttached; //挂靠状态
        @SerializedName("checkTruckExist")
        public int checkTruckExist; //车辆是否已存在
        @SerializedName("checkTruckExistDate")
        public String checkTruckExistDate;
        @SerializedName("checkTruckExistUser")
        public String checkTruckExistUser;
        @SerializedName("etcStatus")
        public int etcStatus; //etc状态

        /**
         * Check record text as sent; no structure is parsed from it here.
         */
        @SerializedName("checkRecord")
        public String checkRecord;
        @SerializedName("roadTransportBusinessLicenseNo")
        public String roadTransportBusinessLicenseNo;//道路运输经营许可证号
        @SerializedName("roadTransportCertificateWord")
        public String roadTransportCertificateWord;
        @SerializedName("auditStatus")
        public int auditStatus; //审核状态
        @SerializedName("auditType")
        public int auditType; //审核类型
        @SerializedName("volumeId")
        public String volumeId;
        @SerializedName("actualcarrierid")
        public String actualcarrierid;
        /**
         * Typed as Object, so Gson keeps whatever JSON shape arrives as a generic value: a list,
         * map, string or number.
         */
        @SerializedName("drivingOtherImgUrl")
        public Object drivingOtherImgUrl;
        @SerializedName("engineNumber")
        public String engineNumber;
        @SerializedName("externalDimensions")
        public String externalDimensions;
        @SerializedName("isItVerified")
        public int isItVerified;
        @SerializedName("motorcadeCaptainName")
        public String motorcadeCaptainName;
        @SerializedName("reportById")
        public String reportById;
        @SerializedName("reportTime")
        public String reportTime;
        /**
         * Trailer plate as a plain string key, separate from the nested tmsTrailerInfo object's
         * own licence number.
         */
        @SerializedName("trailerLicenseNumber")
        public String trailerLicenseNumber;
        @SerializedName("transportPermitExpDate")
        public String transportPermitExpDate;
        @SerializedName("updateByName")
        public String updateByName;
        @SerializedName("verifiedErr")
        public String verifiedErr;
        /**
         * Last mapped key; any new field needs its own SerializedName to be read.
         */
        @SerializedName("workCertificateImgUrl")
        public String workCertificateImgUrl;
    }
}
