/*
 * Declares the scan page's two-way contract. The View side lists what the presenter can make the
 * screen do: restart scanning, show or hide the manual-entry layout, and open the write-off or
 * history page. The Presenter side lists the camera and button events the screen reports back.
 */
package com.elvefen.merchant.page.scan;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.ScanModel;

import me.devilsen.czxing.code.BarcodeFormat;

/**
 * 扫码页面
 */
public interface ScanContract {

    interface View extends BaseView {

        /**
         * 刷新扫码
         */
        void restartScan();

        /**
         * 开启手动输码布局
         */
        void openHand();

        /**
         * 关闭手动输码布局
         */
        void closeHand();

        /**
         * 打开核销页面
         *
         * @param scanModel ScanModel
         */
        void openWriteOffPage(ScanModel scanModel);

        /**
         * 打开核销记录页面
         */
        void openHistoryPage();

    }

    /**
     * Bound to ScanContract.View through BasePresenter's type parameter, so an implementation
     * reaches the screen only through the View methods above.
     */
    interface Presenter extends BasePresenter<ScanContract.View> {

        /**
         * 相机扫码结果信息回调
         *
         * @param code   String
         * @param format BarcodeFormat
         */
        void onScanSuccessResult(String code, BarcodeFormat format);

        /**
         * 打开相机失败回调
         */
        void onScanOpenCameraError();

        /**
         * 手动输码确认按钮点击回调
         *
         * @param code String
         */
        void handConfirmClick(String code);

        /**
         * 核销记录按钮点击回调
         */
        void historyClick();

    }
}
