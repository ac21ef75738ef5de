/*
 * Shows a full-screen popup with seven relation check boxes that ButterKnife binds into radios and
 * wires to changeRadios. Tapping a box unchecks the whole list, checks that box, passes its text
 * to the listener and closes the popup. Cancel, or releasing a touch above pop_layout, closes it
 * without reporting anything.
 */
package com.ixvemex.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvemex.parents.R;
import com.ixvemex.parents.utils.CommonUtil;

import java.util.List;

public class AddFamilyPopWin extends PopupWindow {

    @BindViews({R.id.relation_1, R.id.relation_2, R.id.relation_3, R.id.relation_4, R.id.relation_5, R.id.relation_6, R.id.relation_7})
    List<CheckBox> radios;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    String checkedValues;
    Context context;

    private View view;
    private AddFamilyPopWinListener listener;

    public AddFamilyPopWin(Context context) {


        view = LayoutInflater.from(context)
                .inflate(R.layout.pop_relation, null);

        // Binding has to run before btn_cancel is used just below, because the field stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, view);

        this.context = context;

        btn_cancel.setOnClickListener(v -> dismiss());

        setOutsideTouchable(true);
        // Dismisses when a finger lifts above the top of pop_layout: with its top at 900 px, a
        // release at y 400 closes the popup and a release at 1000 does not.
        view.setOnTouchListener((v, event) -> {
            int height = view.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss();
                }
            }

            return true;
        });

        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);


    }


    @OnClick({R.id.relation_1, R.id.relation_2, R.id.relation_3, R.id.relation_4, R.id.relation_5, R.id.relation_6, R.id.relation_7})
    void changeRadios(CheckBox checkBox) {

        CommonUtil.unCheck(radios);
        checkBox.setChecked(true);
        // The text is kept in the field as well as passed to the listener; with no listener set,
        // the box is still checked and the popup still closes.
        checkedValues = checkBox.getText().toString();
        if (listener != null)
            listener.onConfirm(checkedValues);
        dismiss();

    }


    public AddFamilyPopWinListener getListener() {
        return listener;
    }

    public void setListener(AddFamilyPopWinListener listener) {
        this.listener = listener;
    }

    public interface AddFamilyPopWinListener {
        void onConfirm(String reiation);
    }
}
