/*
 * Shows a bottom sheet that lists strings above a cancel row and reports which row was tapped. The
 * nested Builder is itself the dialog: its constructor builds the whole view, setValues fills and
 * sizes the list, and setDialogListener sets the callback. show comes from the dialog base class.
 * Tapping a row or cancel dismisses the sheet, and only a row tap reaches the listener, with the
 * row's index.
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
import com.elvefen.merchant.page.order.adapter.BottomSheetAdapter;
import com.elvefen.merchant.util.PxUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public final class BottomChoiceDialog {

    public interface DialogListener {
        void onItem(int position);
    }

    public static final class Builder extends BottomSheetDialog implements
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

        private View contentView;
        private RecyclerView recyclerView;
        private BottomSheetAdapter bottomSheetAdapter;
        private DialogListener mListener;

        public Builder(Context context) {
            super(context, R.style.BottomSheetDialogStyle);
            contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_bottom_sheet, null, false);
            recyclerView = contentView.findViewById(R.id.rv_menu_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            bottomSheetAdapter = new BottomSheetAdapter(new ArrayList<>());
            bottomSheetAdapter.setOnItemClickListener(this);
            contentView.findViewById(R.id.tvCancel).setOnClickListener(this);
            recyclerView.setAdapter(bottomSheetAdapter);
            setContentView(contentView);
            // The sheet container is reached through the window once setContentView has placed the
            // content. Clearing its background lets the inflated layout's own background show.
            getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        }

        /**
         * A null or empty list is ignored, which leaves any rows already shown in place. The
         * method returns this so calls can be chained.
         */
        public BottomChoiceDialog.Builder setValues(List<String> list) {
            if (list != null && list.size() > 0) {
                bottomSheetAdapter.setNewData(list);
                checkHeight(list);
            }
            return this;
        }

        public Builder setDialogListener(DialogListener listener) {
            this.mListener = listener;
            return this;
        }

        /**
         * Set once per dialog before the constructor body runs: 450 dp converted to pixels, the
         * cap for long lists.
         */
        private final int maxHeight = PxUtils.dipTopx(450);

        /**
         * More than 10 rows fixes the list at maxHeight so it scrolls inside the sheet, and 10 or
         * fewer wrap their content. The layout params are reapplied only when the height actually
         * changes.
         */
        private void checkHeight(List<String> list) {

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
            // The sheet closes before the listener runs. With no listener set, a tap only closes
            // it.
            dismiss();
            if (mListener != null) {
                mListener.onItem(position);
            }
        }

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
