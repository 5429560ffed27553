/*
 * Shows a message dialog with confirm and cancel buttons whose events go to the caller's listener.
 */
package com.elvefen.merchant.util.action;

import android.content.Context;
import android.text.TextUtils;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.dialog.MessageDialog;

public interface MessageDialogAction extends BaseAction {

    default void showMessageDialog(String message, MessageDialog.OnListener listener) {
        // Uses a fixed default title and passes null confirm text, so the standard confirm label
        // is picked below.
        showMessageDialog(_getContext(),"提示", message,null,listener);
    }

    default void showMessageDialog(String message,String confirm, MessageDialog.OnListener listener) {
        showMessageDialog(_getContext(),"提示", message,confirm,listener);
    }

    default void showMessageDialog(Context context, String title,String message, String confirm,MessageDialog.OnListener listener) {
        new MessageDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setConfirm(TextUtils.isEmpty(confirm) ? context.getString(R.string.confirm):confirm)
                .setCancel(context.getString(R.string.cancel))
                .setListener(listener).show();
    }
}
