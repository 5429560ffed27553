/*
 * Base for the dialogs: a title-less AppCompatDialog plus a generic builder. Each subclass builder
 * passes in a layout and the ids of its title, confirm and cancel views. The base wires both
 * buttons to dismiss the dialog and then call the subclass's onConfirm or onCancel. The self-type
 * B lets setTitle, setConfirm and setCancel chain into a subclass's own setters.
 */
package com.elvefen.merchant.view.dialog.base;

import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog without a title bar; the dialogs' builders hand it to their listeners.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
        // Requested in the constructor, before any setContentView, as window features must be.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * What the dialogs' builders share: a title, confirm and cancel (either closes the dialog before
     * onConfirm/onCancel run) and show.
     */
    public abstract static class Builder<B extends Builder<B>> {

        protected final BaseDialog mDialog;
        private final TextView mTitleView;
        private final TextView mConfirmView;
        private final TextView mCancelView;

        protected Builder(Context context, int layoutId, int titleId, int confirmId, int cancelId) {
            mDialog = new BaseDialog(context);
            // The content is set first so the lookups below can find their views; a layout lacking
            // any of the three ids fails when its click listener is set.
            mDialog.setContentView(layoutId);
            mTitleView = mDialog.findViewById(titleId);
            mConfirmView = mDialog.findViewById(confirmId);
            mCancelView = mDialog.findViewById(cancelId);
            mConfirmView.setOnClickListener(v -> {
                // Dismissing comes first, so the dialog is already closing when a listener runs.
                mDialog.dismiss();
                onConfirm();
            });
            mCancelView.setOnClickListener(v -> {
                mDialog.dismiss();
                onCancel();
            });
        }

        protected abstract void onConfirm();

        protected abstract void onCancel();

        @SuppressWarnings("unchecked")
        public B setTitle(String title) {
            mTitleView.setText(title);
            // The cast holds when each subclass is declared as Builder extends
            // BaseDialog.Builder<Builder>, as the dialogs here are.
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setConfirm(String confirm) {
            mConfirmView.setText(confirm);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setCancel(String cancel) {
            mCancelView.setText(cancel);
            return (B) this;
        }

        public BaseDialog show() {
            mDialog.show();
            return mDialog;
        }
    }
}
