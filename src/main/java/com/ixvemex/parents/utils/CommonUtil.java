package com.ixvemex.parents.utils;

import android.widget.CheckBox;

import java.util.List;

public class CommonUtil {
    public static void unCheck(List<CheckBox> checkBoxes) {
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setChecked(false);
        }
    }

    /**
     * The text of the first checked box, or "" when none is checked.
     */
    public static String getOne(List<CheckBox> checkBoxes) {
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                return checkBox.getText().toString();
            }
        }
        return "";
    }
}
