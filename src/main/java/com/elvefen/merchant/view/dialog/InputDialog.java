package com.elvefen.merchant.view.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.dialog.base.BaseDialog;

/**
 * One line of text to edit; confirm hands the text to the listener, cancel only closes.
 */
public final class InputDialog {

    public interface OnListener {
        void onConfirm(BaseDialog dialog, String content);

        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder {

        private final BaseDialog mDialog;
        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mConfirmView;
        private final TextView mCancelView;
        private OnListener mListener;

        public Builder(Context context) {
            mDialog = new BaseDialog(context);
            mDialog.setContentView(R.layout.dialog_input);
            mTitleView = mDialog.findViewById(R.id.tv_input_title);
            mInputView = mDialog.findViewById(R.id.et_input_content);
            mConfirmView = mDialog.findViewById(R.id.tv_input_confirm);
            mCancelView = mDialog.findViewById(R.id.tv_input_cancel);
            mConfirmView.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mListener != null) mListener.onConfirm(mDialog, mInputView.getText().toString());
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

        public Builder setContent(String content) {
            mInputView.setText(content);
            if (content != null) mInputView.setSelection(content.length());
            return this;
        }

        public Builder setHint(String hint) {
            mInputView.setHint(hint);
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
