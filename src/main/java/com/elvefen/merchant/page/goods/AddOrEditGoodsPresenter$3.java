/*
 * Album-picker result callback bound to one presenter: the path-list success result is ignored,
 * and the detailed LocalMedia list goes straight to the presenter's uploadPic.
 */
package com.elvefen.merchant.page.goods;

import com.elvefen.merchant.util.album.AlbumUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片上传回调
 */
class AddOrEditGoodsPresenter$3 implements AlbumUtils.OnResultCallBack {
    final AddOrEditGoodsPresenter presenter;

    AddOrEditGoodsPresenter$3(AddOrEditGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<String> mPathList) {

    }

    @Override
    public void successDetail(List<LocalMedia> result) {
        presenter.uploadPic(result);
    }
}
