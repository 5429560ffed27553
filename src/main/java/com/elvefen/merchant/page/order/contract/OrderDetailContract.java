/*
 * Defines the view and presenter pair for an order detail screen. The presenter loads the detail
 * by order code and routes to the ad-material, proof, invoice and voucher screens through matching
 * view methods.
 */
package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.order.response.OrderDetailResult;

public class OrderDetailContract {
    public interface View extends BaseView{
        void updateUi(OrderDetailResult result);

        void initTitle();

        void startAdMaterialActivity();

        void startProveActivity();

        void startInvoiceActivity();

        void startVoucherActivity();
    }

    public interface Presenter extends BasePresenter<View>{
        void startAdMaterialActivity();

        void startProveActivity();

        void startInvoiceActivity();

        void startVoucherActivity();

        void getOrderDetail(String orderCode);
    }
}
