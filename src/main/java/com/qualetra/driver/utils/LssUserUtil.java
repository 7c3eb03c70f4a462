package com.qualetra.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.qualetra.driver.model.LSSLogin;
import com.qualetra.driver.model.OwnInfo;

/**
 * Reads the signed-in driver where sign-in stored it: the preferences file PREFS holds the sign-in
 * answer as JSON under USER and the driver's own profile under OWN. Both are null before sign-in.
 */
public class LssUserUtil {

    public static final String PREFS = "lss_user";
    public static final String USER = "user";
    public static final String OWN = "own";

    private final SharedPreferences preferences;

    public LssUserUtil(Context context) {
        // The same private preferences file PREFS that sign-in writes.
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public LSSLogin getUser() {
        // A missing key reads as null, so this answers null before sign-in. getResult is non-null
        // only if the stored JSON has a result object.
        return GsonUtils.fromJson(preferences.getString(USER, null), LSSLogin.class);
    }

    public OwnInfo getOwn() {
        return GsonUtils.fromJson(preferences.getString(OWN, null), OwnInfo.class);
    }
}
