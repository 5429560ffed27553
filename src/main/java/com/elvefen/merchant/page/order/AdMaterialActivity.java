/*
 * Shows the advert materials of one order as two image grids: uploaded materials, which can be
 * previewed, renamed and deleted, and design drafts, which can only be previewed. The activity is
 * the View of AdMaterialPresenter. It forwards user actions (upload, delete, rename, save remarks)
 * to the presenter, and the presenter pushes lists and remarks back through the update and set
 * methods. New images come from AlbumUtils, whose success callback hands the picked file paths to
 * the presenter for upload. The order code arrives as the intent extra "orderCode" and is read
 * lazily by getOrderCode.
 */
package com.elvefen.merchant.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.elvefen.merchant.page.order.contract.AdMaterialContract;
import com.elvefen.merchant.page.order.presenter.AdMaterialPresenter;
import com.elvefen.merchant.page.preview.ImagePreviewActivity;
import com.elvefen.merchant.util.album.AlbumUtils;
import com.elvefen.merchant.view.decoration.CommonGridDecoration;
import com.elvefen.merchant.view.dialog.InputDialog;
import com.elvefen.merchant.view.dialog.base.BaseDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AdMaterialActivity extends BaseActivity<AdMaterialPresenter> implements AdMaterialContract.View, AlbumUtils.OnResultCallBack {

    /**
     * Log tag for the debug output of the image-picker callbacks.
     */
    private String TAG = "AdMaterialActivity";

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rvImg)
    RecyclerView rvMaterial;
    @BindView(R.id.rvDesignDraft)
    RecyclerView rvDesignDraft;
    @BindView(R.id.tvNotDesignDraft)
    TextView tvNotDesignDraft;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.tvDesignDraftRemarks)
    TextView tvDesignDraftRemarks;

    /**
     * Tags given to ItemClickCallBack to choose which presenter list feeds the preview; any value
     * other than UPLOAD_IMG picks the design-draft list.
     */
    private final int UPLOAD_IMG = 0x001;
    private final int ADMATERIAL_IMG = 0x002;

    /**
     * Both adapters start empty in initEvent and are filled only through updateMaterialList and
     * updateDesignDraftList.
     */
    private OrderImgAdapter materialAdapter,designDraftAdapter;

    /**
     * Cached order code, filled from the intent on first use.
     */
    private String orderCode;
    /**
     * Base name and extension of the image being renamed, shared between editImgName and its
     * dialog callback; formatName keeps the leading dot, e.g. ".jpg".
     */
    private String imageName = "";
    private String formatName = "";

    /**
     * The extra key here must match the one getOrderCode reads back.
     */
    public static void startActivity(Context from,String orderCode) {
        Intent intent = new Intent(from, AdMaterialActivity.class);
        intent.putExtra("orderCode",orderCode);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ad_material;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getOrderCode() {
        // The extra is re-read on every call while the cache is empty, so a missing extra yields
        // null each time.
        if (TextUtils.isEmpty(orderCode)){
            orderCode = getIntent().getStringExtra("orderCode");
        }
        return orderCode;
    }

    @Override
    public void initTitle() {
        tv_name.setText(getResources().getString(R.string.advert));
    }

    @Override
    protected void initEvent() {
        materialAdapter = new OrderImgAdapter(new ArrayList<>(),true);
        designDraftAdapter = new OrderImgAdapter(new ArrayList<>(),false);
        materialAdapter.setOnItemClickListener(new ItemClickCallBack(UPLOAD_IMG));
        designDraftAdapter.setOnItemClickListener(new ItemClickCallBack(ADMATERIAL_IMG));
        // One decoration instance is added to both grids, so they get the same spacing.
        CommonGridDecoration decoration = getGridDecoration();
        rvMaterial.addItemDecoration(decoration);
        rvDesignDraft.addItemDecoration(decoration);
        rvMaterial.setAdapter(materialAdapter);
        rvDesignDraft.setAdapter(designDraftAdapter);

        // A tap on the delete child asks for confirmation before deleting by position; a tap on
        // any other child opens the rename dialog for that image.
        materialAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.llDelete){
                showMessageDialog("确认删除该图片？", dialog -> {
                    mPresenter.deleteProveImg(i);
                });
            } else {
                ImgModel img = (ImgModel) adapter.getItem(i);
                editImgName(i,img.getId(),img.getImgName());
            }
        });
    }

    /**
     * Splits the current name at its last dot and pre-fills the dialog with the base only, e.g.
     * "poster.v2.jpg" gives "poster.v2" and ".jpg". On confirm the extension is put back, so
     * typing "banner" sends "banner.jpg". A name without a dot gets no extension, and an empty
     * name leaves both parts empty.
     */
    private void editImgName(int position,String id,String imgName){
        // Reset because the fields keep their values from the previous rename.
        imageName = "";
        formatName = "";
        if (!TextUtils.isEmpty(imgName)) {
            imageName = imgName;
            if(imgName.contains(".")){
                imageName = imageName.substring(0,imageName.lastIndexOf("."));
                formatName = imgName.substring(imgName.lastIndexOf("."),imgName.length());
            } else {
                imageName = imgName;
            }
        }
        showInputDialog("图片名称", imageName, "请输入图片名称", new InputDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog baseDialog, String s) {
                // No request is sent when the typed text equals the old base name.
                if (!imageName.equals(s)){
                    mPresenter.editImgName(position,id,s + formatName);
                }
            }
        });
    }

    private CommonGridDecoration getGridDecoration() {
        // Both gaps use the same dp_13 dimension and are passed with 2 to the decoration.
        int horizontalSpace = (int) getResources().getDimension(R.dimen.dp_13);
        int verticalSpace = (int) getResources().getDimension(R.dimen.dp_13);
        return new CommonGridDecoration(horizontalSpace, verticalSpace,2);
    }

    @OnClick({R.id.rl_big_back,R.id.ivUpload,R.id.tvSaveRemarks})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.ivUpload:
                // The picker choice dialog opens only while the presenter allows more uploads.
                if (mPresenter.isContinueUpload()){
                    showBottomDialog();
                }
                break;
            case R.id.tvSaveRemarks:
                mPresenter.saveAdMaterialRemark();
                break;
        }
    }

    @Override
    public void setMaterialRemarks(String remarks) {
        // An empty remark leaves the current text in place.
        if (!TextUtils.isEmpty(remarks)){
            etRemarks.setText(remarks);
        }
    }

    @Override
    public void setDesignDraftRemarks(String remarks) {
        if (!TextUtils.isEmpty(remarks)){
            tvDesignDraftRemarks.setText(remarks);
        }
    }

    @Override
    public String getMaterialRemarks() {
        return etRemarks.getText().toString().trim();
    }

    @Override
    public void onBottomDialogConfirm(int position) {
        // Choice 0 opens the camera and any other choice opens the album; both pass 1 and this
        // activity as the result callback.
        if (position == 0) {
            AlbumUtils.openCameraAndCut(this,1, this);
        } else {
            AlbumUtils.openAlbumAndCut(this,1, this);
        }
    }

    @Override
    public void updateMaterialList(List<ImgModel> modelList) {
        materialAdapter.setNewData(modelList);
    }

    @Override
    public void updateDesignDraftList(List<ImgModel> modelList) {
        designDraftAdapter.setNewData(modelList);
    }

    @Override
    public void showNotDesignDraft() {
        // Nothing in this class makes the list visible again once it is hidden.
        rvDesignDraft.setVisibility(View.GONE);
        tvNotDesignDraft.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(List<String> paths) {
        LogUtil.d(TAG, "paths ================>" + new Gson().toJson(paths));
        // The picked paths go to the presenter, which performs the upload.
        mPresenter.upload(paths);
    }

    @Override
    public void successDetail(List<LocalMedia> results) {
        // Only logs the media details; the upload uses the paths from success.
        LogUtil.d(TAG, "results ================>" + new Gson().toJson(results));
    }

    /**
     * Builds the preview URL list from the presenter's list, not from the adapter, and passes the
     * tapped position through. This relies on the adapter positions matching the presenter list
     * order.
     */
    private class ItemClickCallBack implements BaseQuickAdapter.OnItemClickListener {
        private int itemType;
        public ItemClickCallBack(int itemType) {
            this.itemType = itemType;
        }
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ArrayList<String> datas = new ArrayList<>();
            List<ImgModel> imgList = itemType == UPLOAD_IMG ? mPresenter.getMaterialImgList() : mPresenter.getDesignDraftImgList();
            for (ImgModel model : imgList){
                datas.add(model.getImgUrl());
            }
            ImagePreviewActivity.start(AdMaterialActivity.this,datas,position);
        }
    }
}
