package com.qualetra.driver.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped upload answer; result is the URL where the server serves the file.
 */
public class UploadImage {

    @SerializedName("result")
    public String result;
    @SerializedName("code")
    public int code;
    /**
     * When success is false, uploadSingleImageFile raises this text as the error's message.
     */
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
}
