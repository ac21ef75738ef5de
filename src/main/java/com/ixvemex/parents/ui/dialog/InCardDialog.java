/*
 * Shows a non-cancelable AlertDialog with a title, a message and two buttons; each button notifies
 * the optional listener and then cancels the dialog. A single static dialog is shared across
 * calls: one still showing is dismissed before a new one is built, and getDialog returns the
 * latest.
 */
package com.ixvemex.parents.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvemex.parents.R;

public class InCardDialog {
    private static AlertDialog.Builder builder;
    private static Dialog dialog;


    public static Dialog getDialog() {
        return dialog;
    }

    public static void showDialog(Activity activity, String title, String content, final DialogClickListener dialogClickListener) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        dialog = builder.create();
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_incard, null);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);
        TextView tvConfrim = layout.findViewById(R.id.tv_confirm);
        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        TextView tvContent = layout.findViewById(R.id.tvContent);
        tvContent.setText(content);
        tvTitle.setText(title);
        // The listener runs before cancel, so it sees the dialog still showing.
        tvCancel.setOnClickListener(view -> {
            if (dialogClickListener != null) {
                dialogClickListener.cancal();
            }
            dialog.cancel();
        });
        tvConfrim.setOnClickListener(view -> {
            if (dialogClickListener != null) {
                dialogClickListener.click();
            }
            dialog.cancel();
        });

        dialog.show();
        // Comes after show so the inflated layout replaces the AlertDialog's own content, which is
        // created on first show.
        dialog.getWindow().setContentView(layout);
    }

    public interface DialogClickListener {
        void click();

        void cancal();
    }
}
