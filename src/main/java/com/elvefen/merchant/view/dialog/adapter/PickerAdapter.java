/*
 * Displays a list of strings, one per row inflated from picker_item, each written unchanged into
 * the picker name view.
 */
package com.elvefen.merchant.view.dialog.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;

import java.util.List;

public class PickerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PickerAdapter(List<String> data) {
        super(R.layout.picker_item, data);
    }

    /**
     * The row text is the element itself, with no formatting.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvName = helper.itemView.findViewById(R.id.tv_picker_name);
        tvName.setText(item);
    }
}
