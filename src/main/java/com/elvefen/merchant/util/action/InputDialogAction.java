/*
 * Shows a text input dialog with caller-supplied title, content and hint, and leaves confirm and
 * cancel handling to the caller's listener.
 */
package com.elvefen.merchant.util.action;

import android.content.Context;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.dialog.InputDialog;

public interface InputDialogAction extends BaseAction {
    default void showInputDialog(String title,String message,String hint, InputDialog.OnListener listener) {
        // Uses the implementer's context; the overload below lets callers pass another context,
        // which also resolves the button labels.
        showInputDialog(_getContext(),title, message,hint,listener);
    }

    default void showInputDialog(Context context, String title,String message,String hint,InputDialog.OnListener listener) {
        new InputDialog.Builder(context)
                .setTitle(title)
                .setContent(message)
                .setHint(hint)
                .setConfirm(context.getString(R.string.confirm))
                .setCancel(context.getString(R.string.cancel))
                .setListener(listener).show();
    }
}
