/*
 * Builds and shows a non-cancelable AlertDialog asking to bind a device, with its IMEI, ICCID and
 * name. One dialog is kept in a static field. Each showDialog call dismisses a still-showing
 * previous dialog before replacing it, and getDialog returns the latest one. Each button first
 * notifies the optional listener and then cancels the dialog.
 */
package com.ixvemex.parents.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvemex.parents.R;

public class CardDialog {
    private static AlertDialog.Builder builder;
    private static Dialog dialog;


    public static Dialog getDialog() {
        return dialog;
    }

    public static void showDialog(Activity activity, String imei, String iccid, int content, String deviceName, final DialogClickListener dialogClickListener) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        dialog = builder.create();
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_addcard, null);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);
        TextView tvConfrim = layout.findViewById(R.id.tv_confirm);
        TextView tvIMEI = layout.findViewById(R.id.tv_imei);
        TextView tvPhone = layout.findViewById(R.id.tv_phone);
        TextView tvContent = layout.findViewById(R.id.tvContent);
        tvIMEI.setText("IMEI：" + imei);
        tvPhone.setText("ICCID：" + iccid);
        tvContent.setText("确定此设备与" + deviceName + "绑定？");
        // A content of 1 gives the confirm button a next-step label; any other value, including 0,
        // gives it a plain confirm label.
        if (content == 1) {
            tvConfrim.setText("下一步");
        } else {
            tvConfrim.setText("确认");
        }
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
        // Set after show, because the AlertDialog installs its own content when it is first shown;
        // setting it afterwards replaces that content with the inflated layout.
        dialog.getWindow().setContentView(layout);
    }

    public interface DialogClickListener {
        void click();

        void cancal();
    }
}
