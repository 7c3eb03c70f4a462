/*
 * Gson maps the driving licence recognition answer into this. The presenter picks the callback by
 * success and passes the whole object on, so the view reads the plate number and the expiry date
 * from result.
 */
package com.qualetra.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped driving licence recognition.
 */
public class XingShiZheng {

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

    public static class ResultBean {
        @SerializedName("mainPlateNum")
        public String mainPlateNum;//号牌号码
        @SerializedName("expDate")
        public String expDate;//有效期至
    }
}
