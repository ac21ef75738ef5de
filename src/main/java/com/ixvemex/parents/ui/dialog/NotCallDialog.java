/*
 * Shows a fixed notice dialog that ignores outside touches and is dismissed by its sure button.
 */
package com.ixvemex.parents.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvemex.parents.R;

/**
 * 未接通弹框
 */
public class NotCallDialog extends Dialog {
    private TextView tvSure;

    public NotCallDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notcall);
        setCanceledOnTouchOutside(false);

        tvSure = findViewById(R.id.tvSure);
        // tvSure is looked up only after setContentView, since before that the layout views do not
        // exist in the dialog.
        tvSure.setOnClickListener(view -> dismiss());
    }

}
