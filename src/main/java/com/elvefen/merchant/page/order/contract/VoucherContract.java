/*
 * Defines the view and presenter pair for an order's payment vouchers. The view shows the header
 * and the voucher list and can refresh one row's pictures. The presenter uploads, renames and
 * deletes pictures by row position and picture index.
 */
package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.order.response.VoucherResult;

import java.util.List;

public class VoucherContract {
    public interface View extends BaseView{
        String getOrderCode();
        void initTitle();

        void updateHead(VoucherResult result);

        void updateVoucherList(List<VoucherResult.PaymentVoucher> paymentVoucherList);

        /**
         * position is the row index, as in PayStateAdapter.updateImgList.
         */
        void updateImgList(int position, List<VoucherResult.PaymentVoucher.Picture> pictureList);

        void onBack();
    }
    public interface Presenter extends BasePresenter<View>{
        /**
         * Takes the same row position and voucher id that PayStateAdapter's uploadImg callback
         * passes.
         */
        void upload(List<String> paths, int position,String paymentVoucherId);

        boolean isContinueUpload(int position);

        void editImgName(int position, int imgPosition, String fileId, String newName);

        void deleteProveImg(int position, int imgPosition, String fileId);
    }
}
