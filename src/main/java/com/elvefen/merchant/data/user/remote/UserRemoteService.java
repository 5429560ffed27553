/*
 * Retrofit endpoints for user accounts, with paths resolved against the Retrofit base URL. Each
 * POST takes a ready JSON RequestBody. User details use GET with the token as the "ut" query
 * parameter. The login and details replies arrive unwrapped, and the other replies are wrapped in
 * LibraryBaseResult for the caller to unwrap.
 */
package com.elvefen.merchant.data.user.remote;

import com.base.library.data.LibraryBaseResult;
import com.elvefen.merchant.data.user.response.UserAgreementResult;
import com.elvefen.merchant.data.user.response.UserDetailsResult;
import com.elvefen.merchant.data.user.response.UserLoginResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Singleton
public interface UserRemoteService {

    @POST("api/ouser-web/mobileLogin/backendLogin.do")
    Observable<UserLoginResult> loginRemote(@Body RequestBody requestBody);

    @POST("api/ouser-web/mobileLogin/backendExit.do")
    Observable<LibraryBaseResult<Object>> logoutRemote(@Body RequestBody requestBody);

    @POST("api/ouser-web/employee/modifyPasswordOnline.do")
    Observable<LibraryBaseResult<Object>> modifyPassword(@Body RequestBody requestBody);

    /**
     * The token is sent in the query string, for example ...getUserInfo?ut=<token>, not in a body.
     */
    @GET("ouser-web/mobileLogin/getUserInfo")
    Observable<UserDetailsResult> getUserDetails(@Query("ut") String ut);

    @POST("api/ouser-web/api/entryTerms/list.do")
    Observable<LibraryBaseResult<List<UserAgreementResult>>> getUserAgreement(@Body RequestBody requestBody);


}
