/*
 * Shows a bottom sheet of items that each carry their own click action, above a cancel row. The
 * nested Builder is the dialog itself: its constructor builds the view, and setValues fills and
 * sizes the list. A tapped row closes the sheet and then runs that item's listener with the tapped
 * view, while cancel only closes it.
 */
package com.elvefen.merchant.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.util.PxUtils;
import com.elvefen.merchant.view.dialog.adapter.CustomBottomSheetAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public final class CustomBottomChoiceDialog {


    public static final class Builder extends BottomSheetDialog implements
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

        private View contentView;
        private RecyclerView recyclerView;
        private CustomBottomSheetAdapter bottomSheetAdapter;

        public Builder(Context context) {
            super(context, R.style.BottomSheetDialogStyle);
            contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_bottom_sheet, null, false);
            recyclerView = contentView.findViewById(R.id.rv_menu_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            bottomSheetAdapter = new CustomBottomSheetAdapter(new ArrayList<>());
            bottomSheetAdapter.setOnItemClickListener(this);
            contentView.findViewById(R.id.tvCancel).setOnClickListener(this);
            recyclerView.setAdapter(bottomSheetAdapter);
            setContentView(contentView);
            // Found through the window after setContentView, and made transparent so the inflated
            // layout's background shows.
            getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        }

        /**
         * A null or empty list leaves the current rows unchanged. The method returns this for
         * chaining.
         */
        public CustomBottomChoiceDialog.Builder setValues(List<CustomBottomChoiceBean> list) {
            if (list != null && list.size() > 0) {
                bottomSheetAdapter.setNewData(list);
                checkHeight(list);
            }
            return this;
        }

        private final int maxHeight = PxUtils.dipTopx(450);

        /**
         * With 11 items the list is held at maxHeight and scrolls, and with 10 it wraps its rows.
         * The params are set again only when the height differs.
         */
        private void checkHeight(List<CustomBottomChoiceBean> list) {

            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();

            if (list.size() > 10) {
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    recyclerView.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recyclerView.setLayoutParams(layoutParams);
                }
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            dismiss();

            // The adapter returns a plain object, so it is cast. A null item or null listener
            // means the tap only closes the sheet.
            CustomBottomChoiceBean bean = (CustomBottomChoiceBean) adapter.getItem(position);

            if (bean != null && bean.getClickListener() != null) {
                bean.getClickListener().onClick(view);
            }
        }

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
