/*
 * Keeps a character counter beside an input field: a text watcher on the EditText rewrites the
 * TextView as the current length over a maximum after every edit.
 */
package com.ixvemex.parents.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class EdputUtils {

    public static void addTextOne(EditText editText, TextView tvTextSize, int maxsize) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Past the limit the counter stays as it was. For example, with maxsize 200, a
                // paste jumping from 10 to 250 characters keeps "10/200", and the field itself is
                // not trimmed.
                if (s.length() > maxsize) {
                    return;
                }

                tvTextSize.setText(s.length() + "/" + maxsize);

            }
        });
    }

    public static void EdtextEmpty(String content) {

    }
}
