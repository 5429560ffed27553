/*
 * Builds an OkHttpClient with 30-second connect, write and read timeouts. In debug mode it adds an
 * application interceptor that logs each call's method, URL and response code through LogUtil.
 */
package com.base.library.common.http;

import android.content.Context;

import com.base.library.util.LogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class OkHttpFactory {

    private static final String TAG = "OkHttpFactory";
    private static final long TIMEOUT = 30;

    private OkHttpFactory() {
    }

    /**
     * In debug each request is logged with its answer's status.
     */
    public static OkHttpClient create(Context context, boolean debug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS);
        if (debug) {
            builder.addInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                // Logged only after proceed returns, so a call that throws leaves no line; output
                // also needs LogUtil's level at DEBUG or lower.
                LogUtil.d(TAG, chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                return response;
            });
        }
        return builder.build();
    }
}
