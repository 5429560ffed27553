/*
 * Shows cycle options as rows whose name text shows each model's checked flag through both the
 * view's selected state and its text colour.
 */
package com.elvefen.merchant.view.dialog.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.model.CycleSelectionModel;

import java.util.List;

public class CycleSelectionAdapter extends BaseQuickAdapter<CycleSelectionModel, BaseViewHolder> {

    /**
     * Kept only to resolve colour resources while binding.
     */
    private Context context;
    public CycleSelectionAdapter(Context context,List<CycleSelectionModel> data) {
        super(R.layout.adapter_cycle_selection, data);
        this.context=context;
    }

    /**
     * Selection and colour are both set on every bind, so a recycled row drops an earlier
     * highlight: checked gets color_2a65c3, unchecked color_262626.
     */
    @Override
    protected void convert(BaseViewHolder helper, CycleSelectionModel item) {
        TextView tvName=helper.itemView.findViewById(R.id.tvName);
        tvName.setText(item.getName());
        tvName.setSelected(item.isChecked());
        tvName.setTextColor(item.isChecked()? context.getResources().getColor(R.color.color_2a65c3):context.getResources().getColor(R.color.color_262626));
    }
}
