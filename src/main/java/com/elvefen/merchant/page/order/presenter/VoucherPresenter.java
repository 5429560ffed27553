/*
 * Drives the payment-voucher screen for one order, identified by the view's order code. onStart
 * loads the order's vouchers into voucherList, which every later action indexes by the adapter's
 * position and childPosition. Deleting, renaming and uploading an image each call the server first
 * and change the local picture list only on success, then push that list back to the view. An
 * upload sends the chosen file to storage, registers the resulting name and URL against a voucher,
 * and adds a picture carrying the returned id.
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
import com.elvefen.merchant.data.order.response.VoucherResult;
import com.elvefen.merchant.data.updata.UpdateRepository;
import com.elvefen.merchant.data.updata.result.FileUploadToKsyResult;
import com.elvefen.merchant.page.order.contract.VoucherContract;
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

public class VoucherPresenter extends BaseRxJavaPresenter<VoucherContract.View> implements VoucherContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UpdateRepository mUpdateRepository;
    private OrderRepository mOrderRepository;
    /**
     * Holds the vouchers from the last successful load. After a load with a non-empty result,
     * every voucher's picture list is non-null, so later size and add calls have a list to work
     * on.
     */
    private List<VoucherResult.PaymentVoucher> voucherList;

    //选择上传的图片
    private VoucherResult.PaymentVoucher.Picture picture;

    @Inject
    public VoucherPresenter(IApplicationRepository applicationRepository,
                            ISchedulerProvider schedulerProvider,
                            UpdateRepository updateRepository,
                            OrderRepository orderRepository) {

        // Each dependency is checked at construction, so a missing binding fails here rather than
        // on first use.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }


    @Override
    public void onStart() {
        mView.initTitle();
        // The list is reset before the request, so the previous voucher data is dropped even if
        // the load fails.
        voucherList = new ArrayList<>();
        getVoucherList();
    }


    private void getVoucherList() {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("orderCode", mView.getOrderCode());
        mOrderRepository.getVoucherList(parameterMap)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<VoucherResult>(mView) {
                    @Override
                    protected void onResponse(VoucherResult result) {
                        LogUtil.d("OkHttpFactory", "获取转账凭证接口 ==========>" + new Gson().toJson(result));
                        // Fields are read from the result only when it is non-null; a null result
                        // leaves the view and voucherList as they were.
                        if (result != null) {
                            mView.updateHead(result);
                            if (result.getPaymentVoucherList() != null && result.getPaymentVoucherList().size() > 0) {
                                voucherList = result.getPaymentVoucherList();
                                // The response content goes only on the last voucher. For example,
                                // with three vouchers, index 2 gets the content as its tips.
                                result.getPaymentVoucherList().get(result.getPaymentVoucherList().size() - 1).setTips(result.getContent());
                                mView.updateVoucherList(result.getPaymentVoucherList());

                                // Replaces any null picture list with an empty one, so later calls
                                // to size and add in this class do not fail on a voucher the
                                // server sent without pictures.
                                for (int i = 0; i < voucherList.size(); i++) {
                                    if (voucherList.get(i).getPictureList() == null) {
                                        List<VoucherResult.PaymentVoucher.Picture> pictureList = new ArrayList<>();
                                        voucherList.get(i).setPictureList(pictureList);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory", "获取转账凭证接口失败 ==========>" + e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                        // When the error message contains this text, the screen is also closed
                        // instead of only showing the message.
                        if (e.getMessage() != null && e.getMessage().contains("审核")) {
                            mView.onBack();
                        }
                    }
                });
    }

    @Override
    public void deleteProveImg(int position, int childPosition, String id) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("id", id);
        mUpdateRepository.deletePicture(parameterMap)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {

                        // Removes the local entry only after the server delete succeeds, and only
                        // when childPosition is still in range for the list.
                        if (voucherList.get(position).getPictureList() != null &&
                                childPosition < voucherList.get(position).getPictureList().size()) {
                            voucherList.get(position).getPictureList().remove(childPosition);
                            mView.updateImgList(position, voucherList.get(position).getPictureList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void editImgName(int position, int childPosition, String id, String imgName) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("id", id);
        parameterMap.put("urlName", imgName);
        mUpdateRepository.updateImgName(parameterMap)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        // Changes the name locally only after the server accepts it, using the
                        // same range check on childPosition as the delete.
                        if (voucherList.get(position).getPictureList() != null &&
                                childPosition < voucherList.get(position).getPictureList().size()) {
                            voucherList.get(position).getPictureList().get(childPosition).setUrlName(imgName);
                            mView.updateImgList(position, voucherList.get(position).getPictureList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public boolean isContinueUpload(int position) {
        // Ten is the limit per voucher. With 9 pictures the method returns true, and with 10 it
        // shows the message and returns false.
        if (voucherList.get(position).getPictureList().size() >= 10) {
            mView.showMessage("最多上传10张");
            return false;
        }
        return true;
    }

    @Override
    public void upload(List<String> list, int position, String voucherId) {
        // Rejects a null list, an empty list, or a first path that is empty, because only the
        // first path is used below.
        if (list == null || list.size() <= 0 || TextUtils.isEmpty(list.get(0))) {
            mView.showMessage("没有找到选择的图片");
            return;
        }

        // The file upload and the follow-up registration both run on the io scheduler. Only the
        // final result moves to the ui scheduler to update the view.
        uploadFile(list)
                .subscribeOn(mSchedulerProvider.io())//耗时
                .observeOn(mSchedulerProvider.io())//耗时
                .flatMap(new Function<FileUploadToKsyResult, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(FileUploadToKsyResult fileUploadToKsyResult) throws Exception {
                        // Records the stored file's name and URL now, because onResponse receives
                        // only the new id and not the upload result.
                        picture = new VoucherResult.PaymentVoucher.Picture();
                        picture.setUrlName(fileUploadToKsyResult.getName());
                        picture.setUrlPath(fileUploadToKsyResult.getUrl());

                        return uploadVoucher(fileUploadToKsyResult, voucherId);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object id) {
                        mView.showMessage("上传成功");
                        // A null id leaves the local list unchanged even though success has
                        // already been shown.
                        if (id != null) {
                            picture.setId(String.valueOf(id));
                            voucherList.get(position).getPictureList().add(picture);
                            mView.updateImgList(position, voucherList.get(position).getPictureList());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory", "图片上传失败 ==========>" + e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }


    private Observable<FileUploadToKsyResult> uploadFile(List<String> list) {
        // Only the first path is uploaded. For example, a list of three paths still sends one
        // file.
        return mUpdateRepository.fileUploadToKsy(new File(list.get(0)));
    }

    /**
     * Builds the request that links the stored file to the given voucher of the current order. The
     * type and source values are fixed for every upload from this screen.
     */
    private Observable<Object> uploadVoucher(FileUploadToKsyResult fileUploadToKsyResult, String id) {
        UploadProveParam uploadProveParam = new UploadProveParam();
        uploadProveParam.setType(30);
        uploadProveParam.setUploadSource(0);
        uploadProveParam.setOrderCode(mView.getOrderCode());
        uploadProveParam.setUrlName(fileUploadToKsyResult.getName());
        uploadProveParam.setUrlPath(fileUploadToKsyResult.getUrl());
        uploadProveParam.setPaymentVoucherId(id);

        return mOrderRepository.uploadVoucher(uploadProveParam);
    }

}
