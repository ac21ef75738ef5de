/*
 * Lets the user pick one of seven relation checkboxes, then asks for confirmation and sends the
 * new relation for a child and parent to the server. ButterKnife binding fills radios and
 * btn_cancel and routes each checkbox click to changeRadios. The checked value is kept in
 * checkedValues and dialogSureCancel so that the network callbacks can update the caller's
 * TextView and close the dialog. The popup itself closes before the dialog appears.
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

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.FamilyInfoMode;
import com.ixvemex.parents.utils.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationPopWin extends PopupWindow {

    /**
     * The seven checkboxes, in layout order relation_1 to relation_7; assigned by ButterKnife.bind
     * and cleared by unbind.
     */
    @BindViews({R.id.relation_1, R.id.relation_2, R.id.relation_3, R.id.relation_4, R.id.relation_5, R.id.relation_6, R.id.relation_7})
    List<CheckBox> radios;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    /**
     * Kept as a field so the success and failure callbacks can close it.
     */
    RxDialogSureCancel dialogSureCancel;
    /**
     * child is the child's user id sent as childUserId; checkedValues holds the relation text last
     * picked.
     */
    String child, checkedValues;
    Context context;
    FamilyInfoMode.FamilyParentsBean bean;
    TextView tv_relation;
    private View view;

    /**
     * bean supplies the parent id for the request; textView is updated with the new relation only
     * after the server reports success.
     */
    public RelationPopWin(Context context, String child, FamilyInfoMode.FamilyParentsBean bean, TextView textView) {
        this.view = LayoutInflater.from(context).inflate(R.layout.pop_relation, null);
        // Must run before btn_cancel is used below, because binding is what assigns it.
        ButterKnife.bind(this, view);
        this.context = context;
        this.child = child;
        this.bean = bean;
        this.tv_relation = textView;

        btn_cancel.setOnClickListener(view -> dismiss());

        this.setOutsideTouchable(true);
        this.view.setOnTouchListener((view, motionEvent) -> {

            int top = this.view.findViewById(R.id.pop_layout).getTop();
            int y = (int) motionEvent.getY();
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss();
                }
            }
            return true;
        });

        this.setContentView(this.view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }


    /**
     * Returns the bound list, which is null once bindings are cleared.
     */
    public List<CheckBox> listCheckBox() {
        return radios;
    }


    @OnClick({R.id.relation_1, R.id.relation_2, R.id.relation_3, R.id.relation_4, R.id.relation_5, R.id.relation_6, R.id.relation_7,})
    void changeRadios(CheckBox v) {
        // The tapped box is checked after CommonUtil.unCheck runs, and checkedValues is read only
        // after that.
        CommonUtil.unCheck(radios);
        v.setChecked(true);
        checkedValues = CommonUtil.getOne(radios);
        // The popup closes first and the confirmation dialog is shown on its own afterwards.
        dismiss();

        dialogSureCancel = new RxDialogSureCancel(context);
        dialogSureCancel.getTitleView().setTextSize(17);
        dialogSureCancel.getCancelView().setTextSize(15);
        dialogSureCancel.setContent("确定修改关系为" + checkedValues + "吗？");

        // Confirm sends the request and leaves the dialog open until the response arrives.
        dialogSureCancel.setSureListener(v1 -> setModify(child, bean.getParentId(), checkedValues));
        dialogSureCancel.setCancelListener(v12 -> dialogSureCancel.cancel());
        dialogSureCancel.show();

    }

    /**
     * Posts childUserId, userId and relation as one request body; the network work runs on a new
     * thread and the callbacks run on the main thread, where they change views.
     */
    private void setModify(String childId, String userId, String relation) {

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("childUserId", childId);
        mapParams.put("userId", userId);
        mapParams.put("relation", relation);

        RetrofitHelper.getApiStores().updateParentChildRelation(RetrofitHelper.buildRequestBody(mapParams))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(null) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        RxToast.showToast("修改成功");
                        // Shows the value picked in changeRadios, read from the field when the
                        // response arrives.
                        tv_relation.setText(checkedValues);
                        dialogSureCancel.cancel();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        RxToast.showToast(error);
                        // The dialog closes on failure as well, after the error text is shown.
                        dialogSureCancel.cancel();
                    }
                });
    }


}
