/*
 * Confirm-or-cancel dialog on BaseDialog.Builder, showing its message in dialog_message's content
 * view. Its listener only needs onConfirm, because onCancel has a default that does nothing.
 */
package com.elvefen.merchant.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.dialog.base.BaseDialog;

/**
 * A message with confirm and cancel; either button closes the dialog before the listener runs.
 */
public final class MessageDialog {

    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context, R.layout.dialog_message, R.id.tv_message_title, R.id.tv_message_confirm, R.id.tv_message_cancel);
            mMessageView = mDialog.findViewById(R.id.tv_message_content);
        }

        @Override
        protected void onConfirm() {
            // Runs after the base handler's dismiss; with no listener set, the click only closes
            // the dialog.
            if (mListener != null) mListener.onConfirm(mDialog);
        }

        @Override
        protected void onCancel() {
            if (mListener != null) mListener.onCancel(mDialog);
        }

        public Builder setMessage(String message) {
            mMessageView.setText(message);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }
}
