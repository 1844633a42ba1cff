/*
 * Derives per-request header values from a Context and adds them to each OkHttp request through
 * ConfigInterceptor. The static getters supply the constructor arguments, and most of them forward
 * to StrafeApi.
 */
package com.elrirel.android.api;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The values every request of the Retrofit and Apollo clients carries, and the interceptor that
 * adds them as headers.
 */
public class ApiConfig {

    public static String userAgent(Context context, Boolean isOkHttp) {
        return StrafeApi.getUserAgent(context, isOkHttp);
    }

    /**
     * Reads ANDROID_ID from Settings.Secure, a value for the X-Device-Id header.
     */
    public static String deviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String appVersion(Context context) {
        return StrafeApi.getXUserAgent(context);
    }

    public static String language(Context context) {
        return StrafeApi.getAcceptLanguage(context);
    }

    /**
     * Adds User-Agent, X-Device-Id, X-User-Agent (the app version), Accept-Language and, when
     * given, Debug-Country. A null or empty value leaves its header out.
     */
    public static class ConfigInterceptor implements Interceptor {
        /**
         * These values are fixed at construction, so a later language change reaches requests only
         * through a new interceptor.
         */
        private final String userAgent;
        private final String deviceId;
        private final String appVersion;
        private final String language;
        private final String country;

        public ConfigInterceptor(String userAgent, String deviceId, String appVersion, String language, String country) {
            this.userAgent = userAgent;
            this.deviceId = deviceId;
            this.appVersion = appVersion;
            this.language = language;
            this.country = country;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // newBuilder copies the outgoing request, so its own headers stay unless one below
            // replaces them.
            Request.Builder builder = chain.request().newBuilder();
            header(builder, "User-Agent", userAgent);
            header(builder, "X-Device-Id", deviceId);
            header(builder, "X-User-Agent", appVersion);
            header(builder, "Accept-Language", language);
            header(builder, "Debug-Country", country);
            // proceed hands the rebuilt request to the next interceptor and returns its response.
            return chain.proceed(builder.build());
        }

        private static void header(Request.Builder builder, String name, String value) {
            if (value != null && !value.isEmpty()) {
                // header replaces any value already under that name, so a User-Agent set on the
                // request is overwritten.
                builder.header(name, value);
            }
        }
    }
}
