/*
 * Declares the Retrofit endpoints behind version checks, APK download, uploads and picture edits.
 * The version check is a GET with query parameters, and the download is a GET to a URL the caller
 * supplies. The rest are POSTs with request bodies built by the caller. Paths with a leading slash
 * resolve from the host root of the base URL, so they ignore any path the base URL carries.
 */
package com.elvefen.merchant.data.updata.remote;

import com.base.library.data.LibraryBaseResult;
import com.elvefen.merchant.data.updata.result.FileUploadMediaResult;
import com.elvefen.merchant.data.updata.result.FileUploadToKsyResult;
import com.elvefen.merchant.data.updata.result.UpgradeResponse;

import io.reactivex.Observable;

import javax.inject.Singleton;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@Singleton
public interface UpdateRemoteService {
    /**
     * 版本更新检测
     */
    @GET("social-web/app/upgrade")
    Observable<UpgradeResponse> upgrade(@Query("platformId") Integer platformId, @Query("uniqueCode") String uniqueCode);

    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Url String url );

    /**
     * 上传图片
     */
    @POST("/api/fileUpload/putStringWithForm.do")
    Observable<String> uploadFile(@Body RequestBody body);

    /**
     * 上传图片
     */
    @POST("/api/ouser-web/media/fileUploadToKsy")
    Observable<LibraryBaseResult<FileUploadToKsyResult>> fileUploadToKsy(@Body RequestBody body);

    /**
     * 上传视频
     */
    @Headers("X-Requested-With: android")
    @POST("/api/back-product-web/back/mp/media/uploadMedia.do")
    Observable<LibraryBaseResult<FileUploadMediaResult>> fileUploadMedia(@Body RequestBody body);

    /**
     * 删除图片
     */
    @POST("/oms-web/so/app/ad/deletePicture.do")
    Observable<LibraryBaseResult<Object>> deletePicture(@Body RequestBody body);

    /**
     * 更新图片名称
     */
    @POST("/oms-web/so/app/ad/updatePicture.do")
    Observable<LibraryBaseResult<Object>> updateImgName(@Body RequestBody body);
}
