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

    public static final class Builder {

        private final BaseDialog mDialog;
        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mConfirmView;
        private final TextView mCancelView;
        private OnListener mListener;

        public Builder(Context context) {
            mDialog = new BaseDialog(context);
            mDialog.setContentView(R.layout.dialog_message);
            mTitleView = mDialog.findViewById(R.id.tv_message_title);
            mMessageView = mDialog.findViewById(R.id.tv_message_content);
            mConfirmView = mDialog.findViewById(R.id.tv_message_confirm);
            mCancelView = mDialog.findViewById(R.id.tv_message_cancel);
            mConfirmView.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mListener != null) mListener.onConfirm(mDialog);
            });
            mCancelView.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mListener != null) mListener.onCancel(mDialog);
            });
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            mMessageView.setText(message);
            return this;
        }

        public Builder setConfirm(String confirm) {
            mConfirmView.setText(confirm);
            return this;
        }

        public Builder setCancel(String cancel) {
            mCancelView.setText(cancel);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public BaseDialog show() {
            mDialog.show();
            return mDialog;
        }
    }
}
