/*
 * Binds bottom-sheet choices to rows inflated from adapter_sheet, writing each choice's name into
 * the menu text view.
 */
package com.elvefen.merchant.view.dialog.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.view.dialog.CustomBottomChoiceBean;

import java.util.List;

public class CustomBottomSheetAdapter extends BaseQuickAdapter<CustomBottomChoiceBean, BaseViewHolder> {
    public CustomBottomSheetAdapter(List<CustomBottomChoiceBean> data) {
        super(R.layout.adapter_sheet, data);
    }

    /**
     * Runs for each row the base adapter binds, including recycled rows, so the text is always
     * reset from the current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, CustomBottomChoiceBean item) {
        ((TextView)helper.itemView.findViewById(R.id.tv_menu_text)).setText(item.getName());
    }
}
