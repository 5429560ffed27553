/*
 * Builds a dialog with no title bar from dialog_custom. The Builder collects the title and, for
 * each button, a text resource and a listener. create inflates the layout, sets the title and
 * binds both buttons. A click calls the button's listener with the dialog and BUTTON_POSITIVE or
 * BUTTON_NEGATIVE. Nothing here dismisses the dialog, so a listener that wants it closed must do
 * so itself.
 */
package com.elvefen.merchant.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elvefen.merchant.R;

/**
 * A message with a confirm button and, when one is set, a cancel button.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * A string resource id; it stays 0 until setPositiveButton is called.
         */
        private int positiveText;
        private int negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            this.positiveText = textRes;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            this.negativeText = textRes;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            // Requested before setContentView below, since window features must be set before
            // content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            ((TextView) view.findViewById(R.id.tv_custom_title)).setText(title);
            bindButton(dialog, view.findViewById(R.id.tv_custom_positive), positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, view.findViewById(R.id.tv_custom_negative), negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(view);
            return dialog;
        }

        private void bindButton(CustomDialog dialog, TextView button, int textRes, DialogInterface.OnClickListener listener, int which) {
            // Visibility follows the listener, not the text: a button given text but a null
            // listener is still hidden.
            if (listener == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(textRes);
            // Passing which lets one listener shared by both buttons tell them apart.
            button.setOnClickListener(v -> listener.onClick(dialog, which));
        }
    }
}
