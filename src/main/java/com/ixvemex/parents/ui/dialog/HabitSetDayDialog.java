/*
 * Asks for a number of check-in days and passes a positive value to the callback given at
 * construction, then closes; cancel closes without calling it.
 */
package com.ixvemex.parents.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ixvemex.parents.R;
import com.tamsiree.rxkit.view.RxToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 设置打卡天数：确定时把输入的天数（大于0）交给回调并关闭
 */
public class HabitSetDayDialog extends Dialog {
    /**
     * Receives the entered day count; its Unit result is ignored.
     */
    private final Function1<Integer, Unit> onDaySet;

    public HabitSetDayDialog(@NonNull Context context, Function1<Integer, Unit> onDaySet) {
        super(context, R.style.alert_dialog);
        this.onDaySet = onDaySet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_habit_set_day);
        EditText etDays = findViewById(R.id.et_days);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            String text = etDays.getText().toString().trim();
            // the field only takes up to 3 digits, so it always parses
            int days = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
            // Invalid input shows a toast and keeps the dialog open.
            if (days <= 0) {
                RxToast.normal("请输入打卡天数");
                return;
            }
            // The callback runs before dismiss, while the dialog is still showing.
            onDaySet.invoke(days);
            dismiss();
        });
    }
}
