/*
 * Shows a non-cancelable AlertDialog with a title, a message and one of two button rows chosen by
 * step. A single static dialog is reused: one that is still showing is dismissed first, and
 * getDialog returns the latest. Each of the three buttons reports to the optional listener and
 * then cancels the dialog.
 */
package com.ixvemex.parents.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvemex.parents.R;

public class CardSuccessDialog {
    private static AlertDialog.Builder builder;
    private static Dialog dialog;


    public static Dialog getDialog() {
        return dialog;
    }

    public static void showDialog(Activity activity, String title, String content, int step, final DialogClickListener dialogClickListener) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        dialog = builder.create();
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_cardsuccess, null);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);
        TextView tvConfrim = layout.findViewById(R.id.tv_confirm);
        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        TextView tvContent = layout.findViewById(R.id.tvContent);
        TextView tvSee = layout.findViewById(R.id.tvSee);
        LinearLayout lineaTwo = layout.findViewById(R.id.lineaTwo);
        LinearLayout lineaOne = layout.findViewById(R.id.lineaOne);
        // A step of 1 shows lineaTwo and hides lineaOne; every other value does the reverse, so
        // exactly one row is visible.
        if (step == 1) {
            lineaTwo.setVisibility(View.VISIBLE);
            lineaOne.setVisibility(View.GONE);
        } else {
            lineaTwo.setVisibility(View.GONE);
            lineaOne.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        tvTitle.setText(title);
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
        // The see button reports through cancal, the same callback as the cancel button, so the
        // listener cannot tell the two apart.
        tvSee.setOnClickListener(view -> {
            if (dialogClickListener != null) {
                dialogClickListener.cancal();
            }
            dialog.cancel();
        });
        dialog.show();
        // Placed after show so the inflated layout replaces the content the AlertDialog creates on
        // its first show.
        dialog.getWindow().setContentView(layout);
    }

    public interface DialogClickListener {
        void click();

        void cancal();
    }
}
