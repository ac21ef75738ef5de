/*
 * Shows a full-screen popup with a four-column grid of seven relation labels. The labels come from
 * copying the reiation array into the list that AddFamilyAdapter displays together with jiaList.
 * Tapping a label reports it through the listener and closes the popup. Labels already in jiaList
 * are ignored, except the label 其他. Cancel, or releasing a touch above pop_layout, closes the
 * popup without reporting anything.
 */
package com.ixvemex.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvemex.parents.R;
import com.ixvemex.parents.ui.adapter.AddFamilyAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddFamilyPopWinTwo extends PopupWindow {

    @BindView(R.id.relation_list)
    RecyclerView relationList;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    Context context;

    AddFamilyAdapter mAdapter;
    private View view;
    private AddFamilyPopWinListener listener;
    /**
     * Order matters: the click handler indexes this array by adapter position, which lines up with
     * the shown data only because reiationList is filled from it in the same order.
     */
    String[] reiation = {"爸爸", "妈妈", "爷爷", "奶奶", "外公","外婆", "其他"};
    List<String> reiationList = new ArrayList<>();

    List<String> jiaList;
    String oldRelation;
    public AddFamilyPopWinTwo(Context context,List<String> jiaList,String oldRelation) {


        view = LayoutInflater.from(context)
                .inflate(R.layout.pop_addfamily, null);

        ButterKnife.bind(this, view);
        this.jiaList=jiaList;
        this.oldRelation=oldRelation;
        this.context = context;

        btnCancel.setOnClickListener(v -> dismiss());

        // 设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        relationList.setLayoutManager(manager);
        for (int i = 0; i < reiation.length; i++) {
            reiationList.add(reiation[i]);
        }
        mAdapter = new AddFamilyAdapter(R.layout.item_pop_reaition, reiationList,jiaList);
        relationList.setAdapter(mAdapter);


        // With no listener set, a tap does nothing and the popup stays open. Example: if jiaList
        // holds 爸爸, tapping position 0 returns early and nothing is reported; if it holds 其他,
        // tapping that label is still reported and closes the popup.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (listener != null) {
                if (jiaList.contains(reiation[position])) {
                    if (!reiation[position].equals("其他")) {
                        return;
                    } else {
                        listener.onConfirm("" + adapter.getData().get(position));
                    }
                } else {
                    listener.onConfirm("" + adapter.getData().get(position));
                }

                dismiss();
            }

        });

        setOutsideTouchable(true);
        // Closes on a finger lift whose y is above pop_layout's top. Returning true keeps the root
        // receiving the gesture after ACTION_DOWN, so the ACTION_UP arrives.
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
