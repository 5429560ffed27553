/*
 * Carries out the update and upload operations over the Retrofit service, with a request shape
 * chosen for each endpoint. The version check uses query parameters, the APK download a full URL,
 * the uploads multipart forms, and the picture edits JSON bodies. Replies wrapped in
 * LibraryBaseResult go through getResult to reach their payload; the others return the service
 * Observable as it is.
 */
package com.elvefen.merchant.data.updata.remote;

import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.base.BaseRemoteApi;
import com.elvefen.merchant.data.updata.request.DownloadApkRequestParam;
import com.elvefen.merchant.data.updata.request.UpgradeRequestParam;
import com.elvefen.merchant.data.updata.result.FileUploadMediaResult;
import com.elvefen.merchant.data.updata.result.FileUploadToKsyResult;
import com.elvefen.merchant.data.updata.result.UpgradeResponse;
import com.elvefen.merchant.util.Base64Encoder;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 *  网络远程接口
 */

@Singleton
public class UpdateRemoteApi extends BaseRemoteApi implements IUpdateRemoteApi {

    private final static String TAG = "LoginRemoteApi"; // 用于日志的tag

    private UpdateRemoteService mUpdataRemoteService;
    private IApplicationRepository mApplicationRepository;
    private IJsonHandler mJsonHandler;  //用来将请求数据转换成Json

    @Inject
    public UpdateRemoteApi(UpdateRemoteService updataRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
        mUpdataRemoteService = Preconditions.checkNotNull(updataRemoteService);
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository);
        mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    @Override
    public Observable<UpgradeResponse> upgrade() {
        // A new parameter object supplies platformId and uniqueCode from its own defaults;
        // Retrofit drops either query parameter if its value is null.
        UpgradeRequestParam param = new UpgradeRequestParam();
        return mUpdataRemoteService.upgrade(param.getPlatformId(),param.getUniqueCode());
    }

    @Override
    public Observable<ResponseBody> downloadApk(DownloadApkRequestParam param) {
        // Because the service marks this argument with @Url, it replaces the base URL entirely.
        return mUpdataRemoteService.downloadApk(param.getUrl());//return值声明为Observable<ResponseBody>
    }

    /**
     * 上传base64编码的图片
     *
     * @param file 文件
     */
    @Override
    public Observable<String> uploadFile(File file) {
        String data = "";
        // Reads the file into a buffer sized by file.length() and base64-encodes it; an
        // IOException here comes back as an error Observable instead of being thrown.
        try (FileInputStream inputFile = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            Base64Encoder base64Encoder = new Base64Encoder();
            data = base64Encoder.encode(buffer);
            // Turns the encoded text into a JPEG data URI, so encoded text abc is sent as
            // data:image/jpeg;base64,abc.
            data = "data:image/jpeg;base64," + data;

        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips building the request, so a failed read never reaches the
            // network.
            return Observable.error(e);
        }

        // Sends the string as the text of one form part named file; the header is written by hand,
        // so no filename is attached.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
//               addPart只要两个参数，一个是请求头，一个是RequestBody
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"file\""),
                        RequestBody.create(MediaType.parse(""), data))
                .build();
        return mUpdataRemoteService.uploadFile(requestBody);
    }

    /**
     * 上传图片
     *
     * @param file 文件
     */
    @Override
    public Observable<FileUploadToKsyResult> fileUploadToKsy(File file) {
        // The file's name becomes the filename of the Filedata part; OkHttp reads the file from
        // disk when the request is written, not here.
        String fileName = file.getName();
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("Filedata", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        return getResult(mUpdataRemoteService.fileUploadToKsy(requestBody));
    }
    /**
     * 上传视频
     *
     * @param file 文件
     */
    @Override
    public Observable<FileUploadMediaResult> fileUploadMedia(File file) {
        // Same form shape as the image upload, but the part is named file and typed video/mp4.
        String fileName = file.getName();
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();
        return getResult(mUpdataRemoteService.fileUploadMedia(requestBody));
    }

    /**
     * 删除图片
     */
    @Override
    public Observable<Object> deletePicture(Map<String, Object> resultHashMap) {
        // The caller's map is the whole request; nothing is added to it before it becomes JSON.
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(resultHashMap));
        return getResult(mUpdataRemoteService.deletePicture(jsonRequestBody));
    }

    /**
     * 更新图片名称
     */
    @Override
    public Observable<Object> updateImgName(Map<String, Object> resultHashMap) {
        // Same JSON body as deletePicture; only the endpoint differs.
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(resultHashMap));
        return getResult(mUpdataRemoteService.updateImgName(jsonRequestBody));
    }

}
