/*
 * Drives the order's ad material screen: it loads the order's material pictures, design-draft
 * pictures and remarks, then lets the user add, rename and delete material pictures and save a
 * material remark. Each request runs on the io scheduler and delivers its result on the ui
 * scheduler, where the presenter updates its in-memory lists and pushes them back to the view.
 * Adding a picture takes two chained requests: the picked file goes to the update repository's
 * file upload, and the name and URL it returns are then registered against the order, whose reply
 * becomes the new entry's id. onStart must run before the other methods, because it creates the
 * two lists they read and change.
 */
package com.elvefen.merchant.page.order.presenter;

import android.text.TextUtils;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.UploadProveParam;
import com.elvefen.merchant.data.order.response.AdMaterialResult;
import com.elvefen.merchant.data.updata.UpdateRepository;
import com.elvefen.merchant.data.updata.result.FileUploadToKsyResult;
import com.elvefen.merchant.model.ImgModel;
import com.elvefen.merchant.page.order.contract.AdMaterialContract;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AdMaterialPresenter extends BaseRxJavaPresenter<AdMaterialContract.View> implements AdMaterialContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UpdateRepository mUpdateRepository;
    private OrderRepository mOrderRepository;

    /**
     * Picture being added. upload's flatMap fills it on the io thread with the uploaded name and
     * URL, and the ui-thread reply sets its id before it joins materialImgList.
     */
    private ImgModel uploadResult;
    /**
     * Last remark known to be on the server. The load sets it and a successful save updates it,
     * and saveAdMaterialRemark refuses a remark equal to it.
     */
    private String materialRemark;
    /**
     * Material pictures in display order. The positions passed to deleteProveImg and editImgName
     * index into this list, and the view is handed this same list object on every refresh.
     */
    private List<ImgModel> materialImgList;
    /**
     * Design-draft pictures. Only the server load fills this list, and nothing in this class adds
     * to it or removes from it afterwards.
     */
    private List<ImgModel> designDraftImgList;

    @Inject
    public AdMaterialPresenter(IApplicationRepository applicationRepository,
                               ISchedulerProvider schedulerProvider,
                               UpdateRepository updateRepository,
                               OrderRepository orderRepository) {
        // Each dependency goes through checkNotNull with its own message, so a null argument is
        // reported when the presenter is built.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        mView.initTitle();

        // New empty lists are made on every start, so entries from an earlier start are dropped;
        // before the first onStart both fields are null.
        materialImgList = new ArrayList<>();
        designDraftImgList = new ArrayList<>();

        // Loading comes after the lists are created because its reply fills them.
        getAdMaterialList();
    }

    @Override
    public List<ImgModel> getMaterialImgList() {
        return materialImgList;
    }

    @Override
    public List<ImgModel> getDesignDraftImgList() {
        return designDraftImgList;
    }

    /**
     * 获取服务端素材和设计稿列表
     */
    private void getAdMaterialList() {
        Map<String, Object> params = new HashMap<>();
        // The server is queried by order code alone, and the code is read from the view on each
        // call.
        params.put("orderCode", mView.getOrderCode());

        mOrderRepository.getAdMaterialList(params)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<AdMaterialResult>(mView) {
                    @Override
                    protected void onResponse(AdMaterialResult data) {
                        LogUtil.d("OkHttpFactory", "获取素材和设计稿列表 ==========>" + new Gson().toJson(data));
                        // A null body leaves the remarks, both lists and the view unchanged.
                        if (data != null) {
                            materialRemark = data.getMaterialRemark();
                            mView.setMaterialRemarks(materialRemark);
                            mView.setDesignDraftRemarks(data.getDesignDraftRemark());

                            // A null material list keeps the current entries, while a non-null one
                            // replaces them, even when empty. The view is refreshed after each
                            // appended picture, so 3 server pictures cause 3 refreshes and the
                            // last one shows all 3.
                            if (data.getMaterialPicList() != null) {
                                materialImgList.clear();

                                for (int i = 0; i < data.getMaterialPicList().size(); i++) {
                                    // Each server picture maps to an ImgModel with its id, its
                                    // urlName as the name and its urlPath as the URL.
                                    ImgModel imgModel = new ImgModel();
                                    imgModel.setId(data.getMaterialPicList().get(i).getId());
                                    imgModel.setImgName(data.getMaterialPicList().get(i).getUrlName());
                                    imgModel.setImgUrl(data.getMaterialPicList().get(i).getUrlPath());
                                    materialImgList.add(imgModel);

                                    mView.updateMaterialList(materialImgList);
                                }
                            }

                            // Unlike materials, design drafts are replaced only when the server
                            // sends at least one. A null or empty list keeps the old entries and
                            // shows the no-design-draft state instead.
                            if (data.getDesignDraftPicList() != null && !data.getDesignDraftPicList().isEmpty()) {
                                designDraftImgList.clear();

                                for (int i = 0; i < data.getDesignDraftPicList().size(); i++) {
                                    ImgModel imgModel = new ImgModel();
                                    imgModel.setId(data.getDesignDraftPicList().get(i).getId());
                                    imgModel.setImgName(data.getDesignDraftPicList().get(i).getUrlName());
                                    imgModel.setImgUrl(data.getDesignDraftPicList().get(i).getUrlPath());
                                    designDraftImgList.add(imgModel);

                                    mView.updateDesignDraftList(designDraftImgList);
                                }
                            } else {
                                mView.showNotDesignDraft();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.d("OkHttpFactory", "获取素材和设计稿列表失败 ==========>" + t.getMessage());
                        // The dialog is hidden here before the message is shown. The other error
                        // handlers in this class follow the same pattern.
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public boolean isContinueUpload() {
        // Material pictures are capped at 10. With 10 entries this warns and returns false, and
        // with 9 it returns true, so checking first lets a tenth picture in but not an eleventh.
        if (materialImgList.size() >= 10) {
            mView.showMessage("最多上传10张");
            return false;
        }

        return true;
    }

    @Override
    public void upload(List<String> filePath) {
        // Only the first path is used. A null or empty list, or a blank first path, shows a
        // message and starts no request.
        if (filePath == null || filePath.size() <= 0 || TextUtils.isEmpty(filePath.get(0))) {
            mView.showMessage("没有找到选择的图片");
            return;
        }

        // The file upload and the flatMap both stay on io, so the registration request is built
        // and started off the ui thread; only the final result moves to ui.
        uploadFile(filePath).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.io())
                .flatMap(new Function<FileUploadToKsyResult, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(FileUploadToKsyResult imgUrl) throws Exception {
                        // A new entry is created for each successful file upload and holds the
                        // returned name and URL; its id stays unset until the registration
                        // replies.
                        uploadResult = new ImgModel();
                        uploadResult.setImgName(imgUrl.getName()); // 文件名
                        uploadResult.setImgUrl(imgUrl.getUrl());

                        // Chaining passes only the registration reply to the subscriber. A failure
                        // in either request goes to onError, and no entry is added.
                        return uploadAdMaterial(imgUrl);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        mView.showMessage("上传成功");
                        if (data != null) {
                            // The registration reply, turned into text with String.valueOf,
                            // becomes the id that deleteProveImg later sends to the server.
                            uploadResult.setId(String.valueOf(data)); // id
                            materialImgList.add(uploadResult);

                            mView.updateMaterialList(materialImgList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.d("OkHttpFactory", "图片上传失败 ==========>" + t.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * 上传图片到cdn
     */
    private Observable<FileUploadToKsyResult> uploadFile(List<String> filePath) {
        // Only the first path becomes a File; upload has already checked that it is present and
        // not empty.
        File file = new File(filePath.get(0));
        return mUpdateRepository.fileUploadToKsy(file);
    }

    /**
     * 将cdn上传的照片保存到服务端
     */
    private Observable<Object> uploadAdMaterial(FileUploadToKsyResult imgUrl) {
        UploadProveParam params = new UploadProveParam();
        // The registration carries type 40 and upload source 0, the same pair that
        // saveAdMaterialRemark sends, together with the order code and the name and URL from the
        // file upload.
        params.setType(40);
        params.setUploadSource(0);
        params.setOrderCode(mView.getOrderCode());
        params.setUrlName(imgUrl.getName());
        params.setUrlPath(imgUrl.getUrl());

        return mOrderRepository.uploadAdMaterial(params);
    }

    @Override
    public void deleteProveImg(final int position) {
        Map<String, Object> params = new HashMap<String, Object>();
        // position must be a valid index into materialImgList. The server delete is keyed by that
        // entry's id.
        params.put("id", materialImgList.get(position).getId());

        mUpdateRepository.deletePicture(params)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        // The local entry is removed only after the server confirms, so a failed
                        // delete leaves the list and the view as they were.
                        materialImgList.remove(position);

                        mView.updateMaterialList(materialImgList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void saveAdMaterialRemark() {
        String remark = mView.getMaterialRemarks();

        // An empty remark is refused, and so is one equal to the last remark loaded or saved. For
        // example, loading "a" and then saving "a" only warns, while saving "b" sends a request.
        if (TextUtils.isEmpty(remark)) {
            mView.showMessage("请备注内容");
            return;
        }

        if (remark.equals(materialRemark)) {
            mView.showMessage("请勿重复备注");
            return;
        }

        UploadProveParam params = new UploadProveParam();
        params.setType(40);
        params.setUploadSource(0);
        params.setOrderCode(mView.getOrderCode());
        params.setRemark(remark);

        mOrderRepository.saveAdMaterialRemark(params)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        // materialRemark moves to the new text only on success, so after a failure
                        // the same text can be sent again.
                        materialRemark = remark;
                        mView.showMessage("保存成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void editImgName(final int position, String id, final String imgName) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The server rename uses the id the caller passes, while the local change is made at
        // position, so both must refer to the same entry.
        params.put("id", id);
        params.put("urlName", imgName);

        mUpdateRepository.updateImgName(params)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        // The local name changes only after the server accepts the rename, so a
                        // failure keeps the old name on screen.
                        materialImgList.get(position).setImgName(imgName);
                        mView.updateMaterialList(materialImgList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                    }
                });
    }
}
