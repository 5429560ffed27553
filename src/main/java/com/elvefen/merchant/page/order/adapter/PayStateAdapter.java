/*
 * Binds one payment voucher per row: pay and invoice status text, amount, last payment date, an
 * optional tips line, divider lines and a nested RecyclerView of that voucher's pictures. Each
 * bind builds a fresh OrderImgAdapter for the row's pictures and stores it by layout position in
 * imgAdapters, so updateImgList can later replace one row's pictures without rebinding the list.
 * Clicks on the upload icon, a picture, its delete control or another child view are not handled
 * here; they go to the single OnItemClickListener set through setOnItemClickListener, with row and
 * picture positions.
 */
package com.elvefen.merchant.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.data.order.response.VoucherResult;
import com.elvefen.merchant.model.ImgModel;
import com.elvefen.merchant.view.decoration.CommonGridDecoration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PayStateAdapter extends BaseQuickAdapter<VoucherResult.PaymentVoucher, BaseViewHolder> {
    /**
     * When null, every click in the rows and their picture lists is ignored.
     */
    private OnItemClickListener mListener;
    /**
     * Holds the adapter last bound at each row position, and updateImgList looks an adapter up by
     * its index in this list.
     */
    private List<OrderImgAdapter> imgAdapters = new ArrayList<>();

    public PayStateAdapter(List<VoucherResult.PaymentVoucher> data) {
        super(R.layout.adapter_pay_state, data);

    }

    /**
     * Views are looked up again on each bind, and the upload icon and picture list are found
     * inside the included upload layout.
     */
    @Override
    protected void convert(BaseViewHolder holder, VoucherResult.PaymentVoucher item) {
        View vTopLine = holder.itemView.findViewById(R.id.vTopLine);
        View vBottomLine = holder.itemView.findViewById(R.id.vBottomLine);
        View vBottom = holder.itemView.findViewById(R.id.vBottom);
        TextView tvBottomTips = holder.itemView.findViewById(R.id.tvBottomTips);
        TextView tvPayState = holder.itemView.findViewById(R.id.tvPayState);
        TextView tvInvoiceState = holder.itemView.findViewById(R.id.tvInvoiceState);
        TextView tvPayAmount = holder.itemView.findViewById(R.id.tvPayAmount);
        TextView tvPayDate = holder.itemView.findViewById(R.id.tvPayDate);
        ImageView ivUpload = holder.itemView.findViewById(R.id.upload).findViewById(R.id.ivUpload);
        RecyclerView rvImg = holder.itemView.findViewById(R.id.upload).findViewById(R.id.rvImg);

        // No divider shows above the first row or below the last: with 3 vouchers, row 0 shows
        // both lines, row 1 only the bottom line, row 2 neither.
        vTopLine.setVisibility(holder.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
        tvBottomTips.setVisibility(TextUtils.isEmpty(item.getTips()) ? View.GONE : View.VISIBLE);
        vBottomLine.setVisibility(holder.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        // When the tips are empty the view is gone, so any text left from a recycled row stays
        // hidden.
        if(!TextUtils.isEmpty(item.getTips())){
            tvBottomTips.setText(item.getTips());
        }

        // Only 0 maps to unpaid or pending invoice; any other value shows as paid or invoiced.
        tvPayState.setText(item.getPayStatus() == 0 ? "未支付" : "已支付");
        tvInvoiceState.setText(item.getInvoiceStatus() == 0 ? "待开票" : "已开票");
        tvPayAmount.setText("￥" + item.getPaymentAmount());
        tvPayDate.setText(item.getLastPaymentDate());

        // The row position is read when the click happens, not at bind time, so the callback gets
        // the row's current layout position.
        ivUpload.setOnClickListener(v -> {
            if (mListener != null)
                mListener.uploadImg(holder.getLayoutPosition(), item.getPaymentVoucherId());
        });
        // The picture list gets a new adapter on every bind, which also replaces this row's entry
        // in imgAdapters.
        initAdapter(holder, rvImg, item.getPictureList());

    }

    /**
     * 初始化图片Recycler
     */
    private void initAdapter(BaseViewHolder holder, RecyclerView recyclerView, List<VoucherResult.PaymentVoucher.Picture> pics) {
        List<ImgModel> imgs = getImgList(pics);
        OrderImgAdapter adapter = new OrderImgAdapter(imgs, true);
        // The inner RecyclerView is reused when the row is recycled, so the decoration is added
        // only once; adding it on each bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(getGridDecoration());
        recyclerView.setAdapter(adapter);
        int rowPosition = holder.getLayoutPosition();
        // Pads with nulls so that set() is in range: binding row 3 first into an empty list adds
        // four nulls (indices 0 to 3), then fills index 3.
        while (imgAdapters.size() <= rowPosition)
            imgAdapters.add(null);
        imgAdapters.set(rowPosition, adapter);
        //图片点击
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mListener != null)
                mListener.previewImg(adapter1.getData(), position);
        });
        // A click on llDelete goes to deleteImg; any other child id goes to editImgName, and both
        // pass the row position, picture index and file id.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ImgModel item = (ImgModel) adapter1.getItem(position);
            if (view.getId() == R.id.llDelete) {
                if (mListener != null)
                    mListener.deleteImg(holder.getLayoutPosition(), position, item.getId());
            } else {
                if (mListener != null)
                    mListener.editImgName(holder.getLayoutPosition(), position, item.getId(), item.getImgName());
            }

        });
    }

    /**
     * The position must be a layout position the row was bound at; an out-of-range or never-bound
     * position is ignored silently. Only the nested adapter's data is replaced, and the voucher
     * item in this adapter's data is left as it is.
     */
    public void updateImgList(int position, List<VoucherResult.PaymentVoucher.Picture> pics) {
        LogUtil.d("OkHttpFactory", "------updateImgList------position:" + position + ",dapter数量=====>" + imgAdapters.size() + ",list===>" + (new Gson().toJson(pics)));
        if (imgAdapters.size() > 0 && position < imgAdapters.size() && imgAdapters.get(position) != null)
            imgAdapters.get(position).setNewData(getImgList(pics));
    }

    private List<ImgModel> getImgList(List<VoucherResult.PaymentVoucher.Picture> pics) {
        // Null and empty input both give a new, empty, modifiable list.
        if (pics == null || pics.size() == 0)
            return new ArrayList<>();
        List<ImgModel> imgs = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            ImgModel img = new ImgModel();
            img.setId(pics.get(i).getId());
            img.setImgUrl(pics.get(i).getUrlPath());
            img.setImgName(pics.get(i).getUrlName());
            imgs.add(img);
        }
        return imgs;
    }

    /**
     * 图片装饰
     *
     * @return
     */
    private CommonGridDecoration getGridDecoration() {
        // getDimension returns pixels as a float and the cast truncates, e.g. 13dp at density 2.75
        // gives 35.75, which becomes 35.
        return new CommonGridDecoration((int) mContext.getResources().getDimension(R.dimen.dp_13)
                , (int) mContext.getResources().getDimension(R.dimen.dp_13), 2);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * position is the row's layout position, and imgPosition is the index within that row's
     * picture list.
     */
    public interface OnItemClickListener {
        void uploadImg(int position, String voucherId);

        void previewImg(List<ImgModel> imgs, int imgPosition);

        void deleteImg(int position, int imgPosition, String fileId);

        void editImgName(int position, int imgPosition, String fileId, String oldName);
    }
}
