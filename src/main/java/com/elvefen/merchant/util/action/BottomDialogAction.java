/*
 * Opens a bottom choice dialog on a given context and routes the tapped position back to the
 * implementer through an overridable hook.
 */
package com.elvefen.merchant.util.action;

import android.content.Context;

import com.elvefen.merchant.view.dialog.BottomChoiceDialog;

import java.util.Arrays;
import java.util.List;

public interface BottomDialogAction extends BaseAction {
    default void showBottomDialog() {
        // With no list given, two fixed labels are shown, so position 0 is the first and 1 the
        // second.
        showBottomDialog(Arrays.asList("拍照", "相册"));
    }

    default void showBottomDialog(List<String> values) {
        showBottomDialog(_getContext(), values);
    }

    default void showBottomDialog(Context context, List<String> values) {
        new BottomChoiceDialog.Builder(context)
                .setValues(values)
                .setDialogListener(new BottomChoiceDialog.DialogListener() {
                    @Override
                    public void onItem(int position) {
                        onBottomDialogConfirm(position);
                    }
                }).show();
    }

    /**
     * Empty by default, so taps do nothing unless the implementer overrides this.
     */
    default void onBottomDialogConfirm(int position) {

    }
}
