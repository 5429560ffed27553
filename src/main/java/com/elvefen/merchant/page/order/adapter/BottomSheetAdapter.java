/*
 * Shows a list of strings as bottom-sheet menu rows built from the adapter_sheet layout, with one
 * text per row.
 */
package com.elvefen.merchant.page.order.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;

import java.util.List;

public class BottomSheetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BottomSheetAdapter(List<String> data) {
        super(R.layout.adapter_sheet,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Finds tv_menu_text again on each bind and sets that row's string.
        TextView  tv_menu_text= helper.itemView.findViewById(R.id.tv_menu_text);
        tv_menu_text.setText(item);
    }
}
