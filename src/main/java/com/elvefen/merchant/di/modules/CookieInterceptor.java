/*
 * Adds two headers to each outgoing OkHttp request, an X-Requested-With marker and a cookie
 * holding the user token. The token is read from the repository on every call, so a changed token
 * applies from the next request on. The request is rebuilt from a builder and then passed down the
 * chain.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.util.LogUtil;
import com.elvefen.merchant.data.app.IApplicationRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {

    private IApplicationRepository mApplicationRepository;

    public CookieInterceptor(IApplicationRepository applicationRepository) {
        this.mApplicationRepository = applicationRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = "ut=" + mApplicationRepository.getUserToken();
        String tag = "OkHttpFactory";
        // the user token itself is not written to the log
        LogUtil.d(tag, "cookie =========" + "头部信息" + "=======>" + "ut=***");
        // addHeader appends, so a cookie header already on the request stays next to this one.
        Request newRequest = request.newBuilder()
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .addHeader("cookie", cookie)
                .build();
        return chain.proceed(newRequest);
    }
}
