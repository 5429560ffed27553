/*
 * Shows an order's payment-voucher screen: a bank account header and a list of vouchers with their
 * pictures, drawn by PayStateAdapter. The presenter pushes data in through updateHead,
 * updateVoucherList and updateImgList. Adapter item callbacks for preview, delete, rename and
 * upload come back here and become dialogs or presenter calls. An upload takes three steps:
 * uploadImg stores the voucher id and position in fields, the bottom dialog picks camera or album,
 * and the AlbumUtils success callback hands those stored fields to the presenter.
 */
package com.elvefen.merchant.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.data.order.response.VoucherResult;
import com.elvefen.merchant.model.ImgModel;
import com.elvefen.merchant.page.order.adapter.PayStateAdapter;
import com.elvefen.merchant.page.order.contract.VoucherContract;
import com.elvefen.merchant.page.order.presenter.VoucherPresenter;
import com.elvefen.merchant.page.preview.ImagePreviewActivity;
import com.elvefen.merchant.util.album.AlbumUtils;
import com.elvefen.merchant.view.dialog.InputDialog;
import com.elvefen.merchant.view.dialog.base.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends BaseActivity<VoucherPresenter> implements AlbumUtils.OnResultCallBack, VoucherContract.View, PayStateAdapter.OnItemClickListener {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rvPaySate)
    RecyclerView rvPaySate;

    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankNo)
    TextView tvBankNo;

    private PayStateAdapter mAdapter;
    /**
     * voucherId and voucherPosition carry the upload target from uploadImg to success; a second
     * uploadImg before the picker returns overwrites them.
     */
    private String orderCode,voucherId;
    private int voucherPosition;
    /**
     * imageName holds the base name shown in the rename dialog, and formatName holds the extension
     * with its dot, to be appended on confirm; both are reset on each editImgName.
     */
    private String imageName = "";
    private String formatName = "";


    /**
     * The order code goes into the "orderCode" extra, the same key getOrderCode reads back.
     */
    public static void startActivity(Context context, String orderCode) {
        Intent intent = new Intent(context, VoucherActivity.class);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }


    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getOrderCode() {
        // Reads the extra on first use and caches it; while the cached value is null or empty it
        // re-reads each call, so a missing extra keeps returning null.
        if (TextUtils.isEmpty(orderCode)) {
            orderCode = getIntent().getStringExtra("orderCode");
        }
        return orderCode;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_voucher;
    }

    @OnClick({R.id.rl_big_back})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_big_back) {
            finish();
        }
    }

    @Override
    protected void initEvent() {
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts empty; rows appear only once the presenter calls updateVoucherList.
        mAdapter = new PayStateAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(this);
        rvPaySate.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaySate.setAdapter(mAdapter);
    }

    @Override
    public void updateHead(VoucherResult voucherResult) {
        tvCompanyName.setText(voucherResult.getAccountCompany());
        tvBankName.setText(voucherResult.getBankDeposit());
        tvBankNo.setText(voucherResult.getBankAccount());
    }

    @Override
    public void updateVoucherList(List<VoucherResult.PaymentVoucher> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void updateImgList(int position, List<VoucherResult.PaymentVoucher.Picture> list) {
        // Replaces only the pictures of the voucher row at position, not the whole list.
        mAdapter.updateImgList(position, list);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void previewImg(List<ImgModel> imgList, int position) {
        if (imgList == null || imgList.isEmpty()) {
            return;
        }
        // URLs are collected in list order so that position still points at the same picture
        // inside the preview; a null or empty list opens nothing.
        ArrayList<String> imageList = new ArrayList<>();
        for (ImgModel imgModel : imgList) {
            imageList.add(imgModel.getImgUrl());
        }
        ImagePreviewActivity.start(this, imageList, position);
    }

    @Override
    public void deleteImg(int position, int childPosition, String proveId) {
        // The presenter deletes only after the user confirms in the message dialog.
        showMessageDialog("确认删除该图片？", moreDialog -> mPresenter.deleteProveImg(position,childPosition,proveId));
    }

    @Override
    public void editImgName(int position, int childPosition, String imgId, String imgTitle) {
        imageName = "";
        formatName = "";
        // Only the base name is edited; the extension is kept and appended back on confirm
        if(!TextUtils.isEmpty(imgTitle)){
            imageName  = imgTitle;
            // Splits at the last dot, so "scan.v2.jpg" gives base "scan.v2" and extension ".jpg";
            // a title without a dot leaves formatName empty.
            if(imgTitle.contains(".")){
                imageName = imageName.substring(0, imageName.lastIndexOf("."));
                formatName = imgTitle.substring(imgTitle.lastIndexOf("."),imgTitle.length());
            }else {
                imageName = imgTitle;
            }
        }
        showInputDialog("图片名称", imageName, "请输入图片名称", new InputDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog baseDialog, String value) {
                // An unchanged base name sends nothing; otherwise the new base plus the saved
                // extension, e.g. "receipt" + ".jpg", goes to the presenter.
                if(!imageName.equals(value)){

                    mPresenter.editImgName(position,childPosition,imgId,value+formatName);
                }
            }
        });
    }

    @Override
    public void uploadImg(int position, String id) {
        // The presenter decides whether this voucher can take more pictures; if not, no picker
        // opens and the stored target stays as it was.
        if (!mPresenter.isContinueUpload(position)) {
            return;
        }
        voucherId = id;
        voucherPosition = position;
        showBottomDialog();
    }

    @Override
    public void onBottomDialogConfirm(int index) {
        // Index 0 opens the camera and any other index opens the album; both pass 1 and register
        // this activity as the result callback.
        if (index == 0) {
            AlbumUtils.openCameraAndCut(this, 1, this);
        } else {
            AlbumUtils.openAlbumAndCut(this, 1, this);
        }
    }

    @Override
    public void success(List<String> urlList) {
        // Uses the voucher stored by the latest uploadImg, because the picker result carries no
        // voucher reference.
        mPresenter.upload(urlList,voucherPosition,voucherId);
    }

    @Override
    public void successDetail(List<LocalMedia> result) {

    }

    @Override
    public void initTitle() {
        tv_name.setText(getResources().getString(R.string.voucherTitle));
    }
}
