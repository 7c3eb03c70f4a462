package com.qualetra.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in driver's own profile, as sign-in stored it.
 */
public class OwnInfo {

    @SerializedName("result")
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The platform that the driver's positions are reported to; on platform 1 a tractor
         * needs its trailer's data.
         */
        @SerializedName("uploadLocationPlatform")
        private int uploadLocationPlatform;

        /**
         * Zero when the stored profile lacks the field, since Gson leaves an absent int at its
         * default.
         */
        public int getUploadLocationPlatform() {
            return uploadLocationPlatform;
        }
    }
}
