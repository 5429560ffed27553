/*
 * Manages the signing proof for one order, whose code is read lazily from the "orderCode" extra.
 * Two grids show the presenter's proof images and contract images; showNotContract swaps the
 * contract grid for a placeholder text. The upload button asks the presenter whether another
 * upload is allowed, then a bottom dialog opens the camera or the album for one cropped image, and
 * AlbumUtils returns the paths to success, which passes them to the presenter. Tapping an image
 * previews every URL in that list. Proof items also offer delete, after confirmation, and rename,
 * which keeps the file extension.
 */
package com.elvefen.merchant.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.model.ImgModel;
import com.elvefen.merchant.page.order.adapter.OrderImgAdapter;
import com.elvefen.merchant.page.order.contract.ProveContract;
import com.elvefen.merchant.page.order.presenter.ProvePresenter;
import com.elvefen.merchant.page.preview.ImagePreviewActivity;
import com.elvefen.merchant.util.album.AlbumUtils;
import com.elvefen.merchant.view.decoration.CommonGridDecoration;
import com.elvefen.merchant.view.dialog.InputDialog;
import com.elvefen.merchant.view.dialog.base.BaseDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述       ${签约上传}$
 */
public class ProveActivity extends BaseActivity<ProvePresenter> implements
        AlbumUtils.OnResultCallBack, ProveContract.View {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rvImg)
    RecyclerView rvImg;
    @BindView(R.id.rvContract)
    RecyclerView rvContract;
    @BindView(R.id.tvNotContract)
    TextView tvNotContract;
    /**
     * Both adapters start empty and are filled only through updateProveList and
     * updateContractList.
     */
    private OrderImgAdapter proveAdapter, contractAdapter;
    private String orderCode,TAG="ProveActivity";
    /**
     * These type codes tell ItemClickCallBack which presenter list to preview.
     */
    private final int UPLOAD_IMG = 1, CONTRACT_IMG = 2;
    /**
     * Hold the split name of the image being renamed between editImgName and its dialog callback;
     * a new edit overwrites them.
     */
    private String imageName = "", formatName = "";

    public static void startActivity(Context context, String orderCode) {
        Intent intent = new Intent(context, ProveActivity.class);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_prove;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getOrderCode() {
        // Reads the extra on first use and caches it; an empty value is read again on each call.
        if (TextUtils.isEmpty(orderCode)) {
            orderCode = getIntent().getStringExtra("orderCode");
        }
        return orderCode;
    }

    @Override
    public void initTitle() {
        tv_name.setText(getResources().getString(R.string.proveTitle));
    }

    @Override
    protected void initEvent() {
        proveAdapter = new OrderImgAdapter(new ArrayList<>(), true);
        contractAdapter = new OrderImgAdapter(new ArrayList<>(), false);
        // One decoration instance serves both grids, so they get identical spacing.
        CommonGridDecoration mGridDeco = getGridDecoration();
        rvImg.addItemDecoration(mGridDeco);
        rvContract.addItemDecoration(mGridDeco);
        rvImg.setAdapter(proveAdapter);
        rvContract.setAdapter(contractAdapter);
        proveAdapter.setOnItemClickListener(new ItemClickCallBack(UPLOAD_IMG));
        contractAdapter.setOnItemClickListener(new ItemClickCallBack(CONTRACT_IMG));
        // Only proof items have child clicks; the llDelete view deletes, and any other child opens
        // the rename dialog.
        proveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.llDelete) {
                showMessageDialog("确认删除该图片？", dialog -> {
                    // Deletes by the position captured at click time; the presenter maps it to an
                    // image.
                    mPresenter.deleteProveImg(position);
                });
            } else {
                ImgModel imgModel = (ImgModel) adapter.getItem(position);
                editImgName(position, imgModel.getId(), imgModel.getImgName());
            }
        });
    }

    private void editImgName(int position, String imgId, String imgName) {
        imageName = "";
        formatName = "";
        // Null or empty names leave both parts empty. "scan" gives imageName "scan" and no
        // extension. "photo.v2.jpg" splits at the last dot into "photo.v2" and ".jpg".
        if (!TextUtils.isEmpty(imgName)) {
            imageName = imgName;
            if (imgName.contains(".")) {
                imageName = imageName.substring(0, imageName.lastIndexOf("."));
                // The extension keeps its leading dot, so it can be appended directly.
                formatName = imgName.substring(imgName.lastIndexOf("."), imgName.length());
            } else {
                imageName = imgName;
            }
        }
        showInputDialog("图片名称", imageName, "请输入图片名称", new InputDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog, String content) {
                // Unchanged input skips the presenter. Otherwise the original extension is
                // re-added, so typing "front" for "photo.jpg" sends "front.jpg".
                if (!imageName.equals(content)) {
                    mPresenter.editImgName(position, imgId, content + formatName);
                }
            }
        });
    }

    private CommonGridDecoration getGridDecoration() {
        return new CommonGridDecoration(
                (int) getResources().getDimension(R.dimen.dp_13),
                (int) getResources().getDimension(R.dimen.dp_13), 2
        );
    }

    @Override
    public void successDetail(List<LocalMedia> medias) {
    }

    @OnClick({R.id.rl_big_back, R.id.ivUpload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.ivUpload:
                // When the presenter refuses, nothing is shown here.
                if (mPresenter.isContinueUpload())
                    showBottomDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBottomDialogConfirm(int position) {
        // Option 0 opens the camera; any other option opens the album. Both request one image and
        // route results back to this activity's success.
        if (position == 0) {
            AlbumUtils.openCameraAndCut(this, 1, this);
        } else {
            AlbumUtils.openAlbumAndCut(this, 1, this);
        }
    }

    @Override
    public void success(List<String> paths) {
        LogUtil.d(TAG, "paths ================>" + new Gson().toJson(paths));
        // Uploading is left to the presenter, which reports back through updateProveList.
        mPresenter.upload(paths);
    }

    @Override
    public void updateProveList(List<ImgModel> imgList) {
        // setNewData replaces the adapter's whole list rather than appending.
        proveAdapter.setNewData(imgList);
    }

    @Override
    public void updateContractList(List<ImgModel> contractList) {
        contractAdapter.setNewData(contractList);
    }

    @Override
    public void showNotContract() {
        // Hides the contract grid and shows the placeholder text instead.
        rvContract.setVisibility(View.GONE);
        tvNotContract.setVisibility(View.VISIBLE);
    }

    /**
     * Click handler shared by both grids; itemType chooses which presenter list is previewed.
     */
    private class ItemClickCallBack implements BaseQuickAdapter.OnItemClickListener {
        private int itemType;

        public ItemClickCallBack(int type) {
            this.itemType = type;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ArrayList<String> imgUrls = new ArrayList<>();
            // Takes URLs from the presenter's list, not the adapter, so position must index the
            // same order.
            List<ImgModel> proveImgList = itemType == UPLOAD_IMG ? mPresenter.getProveImgList() : mPresenter.getContractImgList();
            for (ImgModel imgModel : proveImgList) {
                imgUrls.add(imgModel.getImgUrl());
            }
            // Opens the previewer on the whole list, starting at the tapped image.
            ImagePreviewActivity.start(ProveActivity.this, imgUrls, position);
        }
    }

}
