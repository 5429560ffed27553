/*
 * Gives the rest of the app one injectable entry point for version checks, APK downloads, file
 * uploads and picture edits. Each call is forwarded unchanged to the injected IUpdateRemoteApi.
 * Because the class implements that same interface, callers can hold either type. The returned
 * Observables come straight from the remote layer, with no caching, retries or threading added
 * here, and no state is kept beyond the delegate reference.
 */
package com.elvefen.merchant.data.updata;

import com.base.library.util.Preconditions;
import com.elvefen.merchant.data.updata.remote.IUpdateRemoteApi;
import com.elvefen.merchant.data.updata.request.DownloadApkRequestParam;
import com.elvefen.merchant.data.updata.result.FileUploadMediaResult;
import com.elvefen.merchant.data.updata.result.FileUploadToKsyResult;
import com.elvefen.merchant.data.updata.result.UpgradeResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

@Singleton
public class UpdateRepository implements IUpdateRemoteApi{

    private final static String TAG = "UpdataRepository"; // 用于日志的tag

    private IUpdateRemoteApi mRemoteApi;

    @Inject
    public UpdateRepository(IUpdateRemoteApi updataRemoteApi) {
        // The delegate is assigned only here, so all seven methods reach the same remote instance.
        mRemoteApi = Preconditions.checkNotNull(updataRemoteApi);
    }

    @Override
    public Observable<UpgradeResponse> upgrade() {
        return mRemoteApi.upgrade();
    }

    @Override
    public Observable<ResponseBody> downloadApk(DownloadApkRequestParam param) {
        return mRemoteApi.downloadApk(param);
    }

    @Override
    public Observable<String> uploadFile(File file) {
        return mRemoteApi.uploadFile(file);
    }

    @Override
    public Observable<FileUploadToKsyResult> fileUploadToKsy(File file) {
        return mRemoteApi.fileUploadToKsy(file);
    }

    @Override
    public Observable<FileUploadMediaResult> fileUploadMedia(File file) {
        return mRemoteApi.fileUploadMedia(file);
    }

    @Override
    public Observable<Object> deletePicture(Map<String, Object> resultHashMap) {
        return mRemoteApi.deletePicture(resultHashMap);
    }

    @Override
    public Observable<Object> updateImgName(Map<String, Object> resultHashMap) {
        return mRemoteApi.updateImgName(resultHashMap);
    }


}
