/*
 * Turns a scanned or hand-typed code into a request for order details and, when the reply arrives,
 * tells the screen to open the write-off page. Both entry points build a ScanRequestParam that
 * differs only in its type flag, and both share one request path. That path runs the repository
 * call on the io scheduler and handles the result on the ui scheduler. Whether the call succeeds
 * or fails, the screen is told to restart scanning afterwards.
 */
package com.elvefen.merchant.page.scan;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.scan.ScanRepository;
import com.elvefen.merchant.data.scan.request.ScanRequestParam;
import com.elvefen.merchant.model.ScanModel;

import javax.inject.Inject;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanPresenter extends BaseRxJavaPresenter<ScanContract.View> implements ScanContract.Presenter {

    /**
     * 系统相关
     */
    private IApplicationRepository mApplicationRepository;
    private ScanRepository mScanRepository;
    private ISchedulerProvider mSchedulerProvider;

    @Inject
    public ScanPresenter(IApplicationRepository applicationRepository,
                  ISchedulerProvider schedulerProvider,
                  ScanRepository scanRepository) {
        // Each dependency is checked against null with a message naming it.
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mScanRepository = Preconditions.checkNotNull(scanRepository, "scanRepository cannot be null");
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onScanSuccessResult(String code, BarcodeFormat format) {
        getScanOrderInfoByScan(code);
    }

    @Override
    public void onScanOpenCameraError() {
        mView.showMessage("扫码失败，请重新尝试");
    }

    @Override
    public void handConfirmClick(String code) {
        // The manual-entry layout is closed before the request starts, so it is already gone when
        // either the write-off page or an error message appears.
        mView.closeHand();
        getScanOrderInfoByHand(code);
    }

    @Override
    public void historyClick() {
        mView.openHistoryPage();
    }

    private void getScanOrderInfoByScan(String code) {
        ScanRequestParam scanRequestParam = new ScanRequestParam();
        // setScanType versus setHandType is the only difference from the manual path. In both
        // paths the code itself goes in as the assist check number.
        scanRequestParam.setScanType();
        scanRequestParam.setAssistCheckNo(code);
        getScanOrderInfo(scanRequestParam);
    }

    private void getScanOrderInfoByHand(String code) {
        ScanRequestParam scanRequestParam = new ScanRequestParam();
        scanRequestParam.setHandType();
        scanRequestParam.setAssistCheckNo(code);
        getScanOrderInfo(scanRequestParam);
    }

    private void getScanOrderInfo(final ScanRequestParam scanRequestParam) {
        mScanRepository.getScanDetailData(scanRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<ScanModel>(mView) {
            @Override
            protected void onResponse(ScanModel scanModel) {
                mView.openWriteOffPage(scanModel);
                // restartScan runs in both the success and error branches, so no request outcome
                // leaves scanning stopped.
                mView.restartScan();
            }

            @Override
            public void onError(Throwable t) {
                // The base error handling runs first. The loading dialog is then hidden
                // explicitly, the error's message is shown, and scanning restarts so another code
                // can be tried.
                super.onError(t);
                mView.hideLoadingDialog();
                mView.showMessage(t.getMessage());
                mView.restartScan();
            }
        });
    }
}
