/*
 * Builds a platform AlertDialog from settings gathered on a fluent Builder. Each setter stores one
 * value and returns the builder. create() copies the values onto a new dialog and does not show
 * it, so the caller must call show().
 */
package com.normero.pdk.module.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Plain alert with a title, a message and up to two buttons, made through its Builder.
 */
public class CommonAlertDialog extends AlertDialog {

    /**
     * Protected, so callers go through Builder instead of building the dialog directly.
     */
    protected CommonAlertDialog(Context context) {
        super(context);
    }

    /**
     * Holds every setting until create(), and nothing reaches a dialog before that call. Unset
     * fields stay null or false and are passed on as they are.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnDismissListener dismissListener;
        /**
         * A boolean field starts false, so a dialog from this builder does not close on an outside
         * touch unless the setter was called with true.
         */
        private boolean canceledOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * Builds the dialog without showing it. A button is only added when its text was set; a
         * button click also dismisses the dialog.
         */
        public CommonAlertDialog create() {
            // Each call makes a new dialog, so one builder can produce several dialogs that share
            // the same listeners.
            CommonAlertDialog dialog = new CommonAlertDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            // Leaving the text null skips the button entirely, even if a listener was given.
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            // Set even when no listener was given, in which case dismissal reports to no one.
            dialog.setOnDismissListener(dismissListener);
            // Always applied, so the false default above is set on the dialog explicitly.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
