/*
 * Gson reads the stored sign-in JSON into this, and LssUserUtil hands it out; only result.token is
 * mapped.
 */
package com.qualetra.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in driver, as sign-in stored it.
 */
public class LSSLogin {

    @SerializedName("result")
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        @SerializedName("token")
        private String token;

        /**
         * Null when the stored JSON carried no token.
         */
        public String getToken() {
            return token;
        }
    }
}
