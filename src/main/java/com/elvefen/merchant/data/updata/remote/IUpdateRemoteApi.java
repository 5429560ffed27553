/*
 * Declares the remote operations for update checks, APK download, three kinds of file upload and
 * two picture edits, each returned as an Observable. UpdateRemoteApi implements it over Retrofit,
 * and UpdateRepository forwards to it.
 */
package com.elvefen.merchant.data.updata.remote;

import com.elvefen.merchant.data.updata.request.DownloadApkRequestParam;
import com.elvefen.merchant.data.updata.result.FileUploadMediaResult;
import com.elvefen.merchant.data.updata.result.FileUploadToKsyResult;
import com.elvefen.merchant.data.updata.result.UpgradeResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 *  网络远程接口
 */

public interface IUpdateRemoteApi {
    
    Observable<UpgradeResponse> upgrade();

    /**
     * Yields the raw response body, so the caller streams and stores the bytes itself.
     */
    Observable<ResponseBody> downloadApk(DownloadApkRequestParam downloadApkRequestParam);

    Observable<String> uploadFile(File file);

    Observable<FileUploadToKsyResult> fileUploadToKsy(File file);

    Observable<FileUploadMediaResult> fileUploadMedia(File file);

    Observable<Object> deletePicture(Map<String, Object> resultHashMap);

    Observable<Object> updateImgName(Map<String, Object> resultHashMap);
}
