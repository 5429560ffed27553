/*
 * Lets the user pick any set of weekdays from a grid of seven toggles and hands back the picks on
 * confirm. initView builds the grid over dataList, which getData fills with one model per label.
 * Item taps flip a model's checked flag in that shared list, and confirm walks the same list to
 * build the chosen labels and their day codes for the listener. The close icon dismisses without
 * reporting anything.
 */
package com.elvefen.merchant.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.model.CycleSelectionModel;
import com.elvefen.merchant.view.decoration.CommonGridDecoration;
import com.elvefen.merchant.view.dialog.adapter.CycleSelectionAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public final class CycleSelectionDialog {

    public interface DialogListener {
        void onItem(List<String> names, List<String> values);
    }

    public static final class Builder extends BottomSheetDialog implements BaseQuickAdapter.OnItemClickListener
            , View.OnClickListener {
        /**
         * confirm turns each label's index into a day code, so the order and count of these labels
         * matter.
         */
        private String[] datas = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        private View contentView;
        private RecyclerView rvCycle;
        private DialogListener mListener;
        private CycleSelectionAdapter mAdapter;
        private List<CycleSelectionModel> dataList;

        public Builder(Context context) {
            super(context, R.style.BottomSheetDialogStyle);
            initView(context);
        }

        private void initView(Context context) {
            contentView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_cycle_selection, null, false);
            TextView tvBtnRight = contentView.findViewById(R.id.tvBtnRight);
            contentView.findViewById(R.id.ivDelete).setOnClickListener(this);
            tvBtnRight.setOnClickListener(this);
            tvBtnRight.setText("确认");
            rvCycle = contentView.findViewById(R.id.rvCycle);

            // Gaps of dp_8 on the left and bottom, with no left gap on every third cell starting
            // from the first, to fit a row of three.
            CommonGridDecoration commonGridDecoration = new CommonGridDecoration((int) context.getResources().getDimension(R.dimen.dp_8), (int) context.getResources().getDimension(R.dimen.dp_8), 3);
            rvCycle.addItemDecoration(commonGridDecoration);
            // getData both builds and stores dataList, so the adapter and both click handlers
            // share one list.
            mAdapter = new CycleSelectionAdapter(context, getData());
            mAdapter.setOnItemClickListener(this);
            rvCycle.setAdapter(mAdapter);

            setContentView(contentView);
            getWindow().findViewById(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
        }

        /**
         * One model per label, in label order, so a list index equals a label index.
         */
        private List<CycleSelectionModel> getData() {
            dataList = new ArrayList<>();
            for (String data : datas) {
                CycleSelectionModel model = new CycleSelectionModel();
                model.setName(data);
                dataList.add(model);
            }
            return dataList;
        }

        public CycleSelectionDialog.Builder setDialogListener(DialogListener listener) {
            this.mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The picks are reported before the sheet is dismissed.
                case R.id.tvBtnRight:
                    confirm();
                    dismiss();
                    break;
                case R.id.ivDelete:
                    dismiss();
                    break;
            }
        }

        private void confirm() {
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            // Checking Monday, Wednesday and Sunday gives names in list order and values 1, 3 and
            // 0. With nothing checked, both lists are empty.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isChecked()) {
                    names.add(dataList.get(i).getName());
                    // Sunday (last entry) maps to "0", Monday..Saturday to "1".."6"
                    if (i == 6) {
                        values.add("0");
                    } else {
                        values.add(i + 1 + "");
                    }
                }
            }
            // A listener must already be set through setDialogListener before the confirm button
            // is tapped.
            mListener.onItem(names, values);
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Each tap flips the state, so a second tap unselects. setNewData hands the same list
            // back so the grid redraws.
            dataList.get(position).setChecked(!dataList.get(position).isChecked());
            mAdapter.setNewData(dataList);
        }
    }

}
