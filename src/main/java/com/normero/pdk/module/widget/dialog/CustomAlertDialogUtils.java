package com.normero.pdk.module.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Alert dialogs with one or two buttons. Buttons appear left to right in the order passed: the
 * first as the negative (left) button, the second as the positive (right) one. A button click also
 * dismisses the dialog.
 */
public class CustomAlertDialogUtils {

    /**
     * Text message with two buttons; shown at once.
     */
    public static Dialog showCustomAlertDialog(Context context, String title, String message,
                                               String firstText, DialogInterface.OnClickListener firstListener,
                                               String secondText, DialogInterface.OnClickListener secondListener,
                                               DialogInterface.OnDismissListener dismissListener, boolean cancelable) {
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(firstText, firstListener)
                .setPositiveButton(secondText, secondListener)
                .setOnDismissListener(dismissListener)
                .setCancelable(cancelable)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Custom content view with two buttons; returned unshown, the caller calls show().
     */
    public static Dialog showCustomAlertDialog(Context context, String title, View content,
                                               String firstText, DialogInterface.OnClickListener firstListener,
                                               String secondText, DialogInterface.OnClickListener secondListener,
                                               DialogInterface.OnDismissListener dismissListener, boolean cancelable) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(firstText, firstListener)
                .setPositiveButton(secondText, secondListener)
                .setOnDismissListener(dismissListener)
                .setCancelable(cancelable)
                .create();
    }

    /**
     * Text message with a single button; shown at once.
     */
    public static Dialog showCustomAlertDialog(Context context, String title, String message,
                                               String buttonText, DialogInterface.OnClickListener listener,
                                               DialogInterface.OnDismissListener dismissListener, boolean cancelable) {
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .setOnDismissListener(dismissListener)
                .setCancelable(cancelable)
                .create();
        dialog.show();
        return dialog;
    }
}
