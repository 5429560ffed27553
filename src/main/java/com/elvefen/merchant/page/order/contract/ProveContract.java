/*
 * Defines the view and presenter pair for an order's proof screen. The view supplies the order
 * code and shows the proof and contract image lists. The presenter holds both lists and uploads,
 * renames and deletes proof images.
 */
package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.ImgModel;

import java.util.List;

public class ProveContract {

    public interface View extends BaseView {
        String getOrderCode();

        void initTitle();

        void updateProveList(List<ImgModel> proveList);

        void updateContractList(List<ImgModel> contractList);

        /**
         * Shown instead of the contract list.
         */
        void showNotContract();
    }

    public interface Presenter extends BasePresenter<View> {

        List<ImgModel> getProveImgList();

        /**
         * The contract list has no upload or delete method in this contract.
         */
        List<ImgModel> getContractImgList();

        /**
         * 上传
         *
         * @param paths
         */
        void upload(List<String> paths);

        /**
         * 编辑名称
         *
         * @param position
         * @param fileId
         * @param newName
         */
        void editImgName(int position, String fileId, String newName);

        /**
         * 删除
         *
         * @param position
         */
        void deleteProveImg(int position);

        boolean isContinueUpload();
    }
}
