/*
 * Defines the view and presenter pair for an order's ad-material screen. The view supplies the
 * order code and material remarks and shows material and design-draft image lists and remarks. The
 * presenter, bound to this View through BasePresenter, holds both image lists and handles upload,
 * rename, delete and saving the remarks.
 */
package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.ImgModel;

import java.util.List;

public class AdMaterialContract {

    public interface View extends BaseView {
        String getOrderCode();

        String getMaterialRemarks();

        void initTitle();

        void updateMaterialList(List<ImgModel> materialList);

        void updateDesignDraftList(List<ImgModel> designDraftList);

        void setMaterialRemarks(String remarks);

        /**
         * 设置设计稿备注
         *
         * @param remarks
         */
        void setDesignDraftRemarks(String remarks);

        /**
         * Shown instead of the design-draft list.
         */
        void showNotDesignDraft();
    }

    public interface Presenter extends BasePresenter<View> {
        List<ImgModel> getDesignDraftImgList();

        List<ImgModel> getMaterialImgList();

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

        void saveAdMaterialRemark();

        /**
         * The implementation decides whether another upload may start.
         */
        boolean isContinueUpload();
    }
}
