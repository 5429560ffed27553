/*
 * Text-entry dialog on BaseDialog.Builder. dialog_input's EditText holds the text. Confirm reads
 * its current contents after the base click handler has already dismissed the dialog, and cancel
 * reaches the listener's onCancel.
 */
package com.elvefen.merchant.view.dialog;

import android.content.Context;
import android.widget.EditText;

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

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final EditText mInputView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context, R.layout.dialog_input, R.id.tv_input_title, R.id.tv_input_confirm, R.id.tv_input_cancel);
            mInputView = mDialog.findViewById(R.id.et_input_content);
        }

        @Override
        protected void onConfirm() {
            // The text as typed, not trimmed; an empty field gives an empty string.
            if (mListener != null) mListener.onConfirm(mDialog, mInputView.getText().toString());
        }

        @Override
        protected void onCancel() {
            // onCancel is a no-op unless the listener overrides it.
            if (mListener != null) mListener.onCancel(mDialog);
        }

        public Builder setContent(String content) {
            mInputView.setText(content);
            // Puts the cursor after the given text. A null content skips this, so length is never
            // taken on null.
            if (content != null) mInputView.setSelection(content.length());
            return this;
        }

        public Builder setHint(String hint) {
            mInputView.setHint(hint);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }
}
