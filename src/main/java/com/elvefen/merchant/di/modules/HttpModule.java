/*
 * Builds the HTTP stack: one OkHttpClient with the cookie interceptor, two Retrofit instances
 * (ResultType and StringType) over that injected client, and a LongTimeType Retrofit on its own
 * client with longer timeouts. The base URL and the debug flag come from IApplicationRepository.
 * Before each Retrofit is built, replaceSSLCheck uses reflection to swap the client's hostname
 * verifier and SSL socket factory for wrappers that forward to the defaults. The Result and String
 * providers both run it on the client they receive, so if that is the same instance the second
 * call wraps the verifier the first one set.
 */
package com.elvefen.merchant.di.modules;

import android.content.Context;

import com.base.library.common.http.OkHttpFactory;
import com.base.library.common.http.RetrofitFactory;
import com.base.library.di.ResultType;
import com.base.library.di.StringType;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.di.LongTimeType;

import dagger.Provides;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class HttpModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Context mContext, IApplicationRepository mApplicationRepository) {
        // newBuilder copies the OkHttpFactory client's settings into a new client that also
        // carries the cookie interceptor.
        return OkHttpFactory.create(mContext, mApplicationRepository.isDebug())
                .newBuilder()
                .addInterceptor(getCookieInterceptor(mApplicationRepository))
                .build();
    }

    private Interceptor getCookieInterceptor(IApplicationRepository mApplicationRepository) {
        return new CookieInterceptor(mApplicationRepository);
    }

    @ResultType
    @Provides
    @Singleton
    Retrofit provideResultRetrofit(OkHttpClient mOkHttpClient, IApplicationRepository mApplicationRepository) {
        replaceSSLCheck(mOkHttpClient);
        return RetrofitFactory.createGsonWithRxJavaRetrofit(mApplicationRepository.getBaseUrl(), mOkHttpClient);
    }

    @StringType
    @Provides
    @Singleton
    Retrofit provideStringRetrofit(OkHttpClient mOkHttpClient, IApplicationRepository mApplicationRepository) {
        replaceSSLCheck(mOkHttpClient);
        return RetrofitFactory.createStringWithRxJavaRetrofit(mApplicationRepository.getBaseUrl(), mOkHttpClient);
    }

    @LongTimeType
    @Provides
    @Singleton
    Retrofit provideLongTimeRetrofit(Context mContext, IApplicationRepository mApplicationRepository) {
        // This provider builds its own client instead of taking the injected one, so no cookie
        // interceptor is added here; connect, write and read timeouts are all set to
        // CONNECT_TIMEOUT seconds.
        OkHttpClient okHttpClient = OkHttpFactory.create(mContext, mApplicationRepository.isDebug())
                .newBuilder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        replaceSSLCheck(okHttpClient);
        return RetrofitFactory.createGsonWithRxJavaRetrofit(mApplicationRepository.getBaseUrl(), okHttpClient);
    }

    private static final long CONNECT_TIMEOUT = 60;

    /**
     * 通过反射替换okhttp的证书校验和主机名校验，在创建retrofit之前调用
     */
    private void replaceSSLCheck(OkHttpClient okHttpClient) {
        // If building the context fails, the exception is only printed and sc stays null, so
        // sc.getSocketFactory() below throws; that is caught too, after the new hostname verifier
        // has already been set.
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("SSL");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store; the first
            // manager is then cast to X509TrustManager.
            tmf.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            // Each method forwards to the default manager, so certificates pass or fail just as
            // they would with the platform's own.
            TrustManager[] trustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            defaultTrustManager.checkClientTrusted(chain, authType);
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            defaultTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return defaultTrustManager.getAcceptedIssuers();
                        }
                    }
            };
            sc.init(null, trustManagers, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read before the field is replaced so the wrapper can forward to it; on a repeat call on
        // the same client this is the earlier wrapper.
        final HostnameVerifier originalVerifier = okHttpClient.hostnameVerifier();
        HostnameVerifier hv = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return originalVerifier.verify(hostname, session);
            }
        };
        try {
            Class<?> clazz = Class.forName("okhttp3.OkHttpClient");//获取到okhttp3下的OkHttpClient这个类
            // Both fields are private, hence setAccessible; if either name is missing,
            // NoSuchFieldException is caught below and the steps after it are skipped.
            Field hostnameVerifier = clazz.getDeclaredField("hostnameVerifier");//反射获取hostnameVerifier这个属性
            hostnameVerifier.setAccessible(true);//设置私有属性允许被访问
            hostnameVerifier.set(okHttpClient, hv);//把我们自己的HostnameVerifier设置到okHttpClient上

            //反射获取sslSocketFactory这个属性
            Field sslSocketFactory = clazz.getDeclaredField("sslSocketFactory");
            sslSocketFactory.setAccessible(true);
            sslSocketFactory.set(okHttpClient, sc.getSocketFactory());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
