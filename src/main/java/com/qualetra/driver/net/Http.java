package com.qualetra.driver.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit service of the app, built for the server's address.
 */
public final class Http {

    /**
     * The server's address, the network layer's one setting: whoever starts the app points it at
     * its server before the first request.
     */
    private static String baseUrl = "http://localhost:8080/";
    private static ApiService api;

    private Http() {
    }

    /**
     * Clearing api makes the next api() call build a service for the new address. An ApiService
     * fetched earlier keeps the old address.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        api = null;
    }

    /**
     * Synchronized with setBaseUrl, so building and swapping the service happen one at a time.
     */
    public static synchronized ApiService api() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
