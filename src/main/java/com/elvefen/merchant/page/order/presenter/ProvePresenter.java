/*
 * Manages the qualification (prove) and contract images of one order, whose code is read from the
 * view each time a request is built. onStart creates both lists and loads them in one request.
 * After that, upload, deleteProveImg and editImgName change only proveImgList, each updating the
 * server first and the local list only on success. An upload chains two requests: the file is
 * stored through UpdateRepository, then registered against the order through OrderRepository, and
 * the returned id completes the new entry. onStart must run before the other methods, since both
 * lists are created there.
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
import com.elvefen.merchant.data.order.response.ProveAndContractResult;
import com.elvefen.merchant.data.updata.UpdateRepository;
import com.elvefen.merchant.data.updata.result.FileUploadToKsyResult;
import com.elvefen.merchant.model.ImgModel;
import com.elvefen.merchant.page.order.contract.ProveContract;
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

public class ProvePresenter extends BaseRxJavaPresenter<ProveContract.View> implements ProveContract.Presenter {
    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    private UpdateRepository mUpdateRepository;
    private OrderRepository mOrderRepository;
    /**
     * Qualification images shown to the view; this is the only list that the upload, delete and
     * rename flows change.
     */
    private List<ImgModel> proveImgList;
    /**
     * Contract images, filled only by the load in onStart.
     */
    private List<ImgModel> contractImgList;
    /**
     * Carries the uploaded image from the flatMap step to onResponse; as a single field it holds
     * one upload at a time.
     */
    private ImgModel uploadResult;

    @Inject
    public ProvePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UpdateRepository updateRepository, OrderRepository orderRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        mView.initTitle();
        proveImgList = new ArrayList<>();
        contractImgList = new ArrayList<>();
        getProveAndContractList();
    }

    /**
     * 获取资质合同图片
     */
    private void getProveAndContractList() {
        // The lookup is keyed only by the order code the view supplies.
        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", mView.getOrderCode());
        mOrderRepository.getProveAndContractList(map)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<ProveAndContractResult>(mView) {
                    @Override
                    protected void onResponse(ProveAndContractResult result) {
                        LogUtil.d("OkHttpFactory", "获取资质合同图片接口 ==========>" + new Gson().toJson(result));
                        if (result != null) {
                            // A null qualification list leaves proveImgList as it is; a non-null
                            // one, even an empty one, is cleared and rebuilt, with id copied and
                            // urlName mapped to imgName and urlPath to imgUrl.
                            if (result.getQualificationPicList() != null) {
                                proveImgList.clear();
                                for (int i = 0; i < result.getQualificationPicList().size(); i++) {
                                    ImgModel imgModel = new ImgModel();
                                    imgModel.setId(result.getQualificationPicList().get(i).getId());
                                    imgModel.setImgName(result.getQualificationPicList().get(i).getUrlName());
                                    imgModel.setImgUrl(result.getQualificationPicList().get(i).getUrlPath());
                                    proveImgList.add(imgModel);
                                    // Called once per item with the list so far, so three pictures
                                    // update the view three times and an empty list never updates
                                    // it.
                                    mView.updateProveList(proveImgList);
                                }
                            }

                            // Unlike the qualification list, a null or empty contract list shows
                            // the no-contract state and keeps the previous contractImgList.
                            if(result.getContractPicList() != null && !result.getContractPicList().isEmpty()) {
                                contractImgList.clear();
                                for (int i = 0; i < result.getContractPicList().size(); i++) {
                                    ImgModel imgModel = new ImgModel();
                                    imgModel.setId(result.getContractPicList().get(i).getId());
                                    imgModel.setImgName(result.getContractPicList().get(i).getUrlName());
                                    imgModel.setImgUrl(result.getContractPicList().get(i).getUrlPath());
                                    contractImgList.add(imgModel);
                                    mView.updateContractList(contractImgList);
                                }
                            } else {
                                mView.showNotContract();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory", "获取资质合同图片接口失败 ==========>" + e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public boolean isContinueUpload() {
        // Counts proveImgList only: with 10 images it shows the limit message and returns false.
        // upload itself does not check this limit.
        if (proveImgList.size() >= 10) {
            mView.showMessage("最多上传10张");
            return false;
        }
        return true;
    }

    @Override
    public void upload(List<String> imgPath) {
        // Only the first path is used; a null list, an empty list or an empty first path shows the
        // not-found message and sends nothing.
        if (imgPath == null || imgPath.size() <= 0 || TextUtils.isEmpty(imgPath.get(0))) {
            mView.showMessage("没有找到选择的图片");
            return;
        }

        // subscribeOn and the first observeOn keep both the file upload and the flatMap
        // registration off the ui thread; only the final observeOn moves to ui for the observer.
        uploadFile(imgPath)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.io())
                .flatMap(new Function<FileUploadToKsyResult, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(FileUploadToKsyResult ksyResult) throws Exception {
                        // Name and URL come from the storage result at this point; the id is only
                        // known after the registration request returns.
                        uploadResult = new ImgModel();
                        uploadResult.setImgName(ksyResult.getName());
                        uploadResult.setImgUrl(ksyResult.getUrl());
                        return uploadProve(ksyResult);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        mView.showMessage("上传成功");
                        if (response != null) {
                            // The registration response, converted with String.valueOf, becomes
                            // the image id. A null response still shows the success message but
                            // adds nothing to the list.
                            uploadResult.setId(String.valueOf(response));
                            proveImgList.add(uploadResult);
                            mView.updateProveList(proveImgList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in either request ends here, and proveImgList and the view's
                        // list stay unchanged.
                        LogUtil.d("OkHttpFactory", "图片上传失败 ==========>" + e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    private Observable<FileUploadToKsyResult> uploadFile(List<String> imgPath) {
        return mUpdateRepository.fileUploadToKsy(new File(imgPath.get(0)));
    }

    private Observable<Object> uploadProve(FileUploadToKsyResult ksyResult) {
        UploadProveParam params = new UploadProveParam();
        params.setType(10);
        params.setUploadSource(0);
        // The order code is read from the view when the registration is built, after the file
        // upload has finished.
        params.setOrderCode(mView.getOrderCode());
        params.setUrlName(ksyResult.getName());
        params.setUrlPath(ksyResult.getUrl());

        return mOrderRepository.uploadProve(params);
    }

    @Override
    public List<ImgModel> getProveImgList() {
        // Returns the presenter's own list, not a copy, so later changes the presenter makes are
        // visible through this reference.
        return proveImgList;
    }

    @Override
    public List<ImgModel> getContractImgList() {
        return contractImgList;
    }

    @Override
    public void deleteProveImg(final int position) {
        Map<String, Object> map = new HashMap<>();
        // The id is read when the call is made; a position outside proveImgList throws before any
        // request is sent.
        map.put("id", proveImgList.get(position).getId());
        mUpdateRepository.deletePicture(map)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        // Removes the entry at the position given at call time, once the server
                        // confirms the delete.
                        proveImgList.remove(position);
                        mView.updateProveList(proveImgList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is left as it was.
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void editImgName(final int position, String id, final String imgName) {
        Map<String, Object> map = new HashMap<>();
        // The id comes from the caller rather than from proveImgList, so it must belong to the
        // image at position for the local rename to match the server.
        map.put("id", id);
        map.put("urlName", imgName);
        mUpdateRepository.updateImgName(map)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        // Only the name changes locally; the id and URL stay as they were loaded.
                        proveImgList.get(position).setImgName(imgName);
                        mView.updateProveList(proveImgList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }
}
