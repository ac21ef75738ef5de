/*
 * Lists a card's quiet-time periods and lets the user toggle, delete or edit them. onResume
 * reloads the list through getCardConfig with type "1", and the list reply fills the adapter and
 * sets the title button to edit, done or blank. Toggle and delete taps go through doAction, which
 * records the operation and row before calling the presenter. The argument-free Success then
 * applies the change to that row locally and clears the operation, while Fail only clears it and
 * shows the message. In edit mode a row tap opens QuietTimeAddActivity with that config.
 */
package com.ixvemex.parents.ui.brand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityQuietTimeBinding;
import com.ixvemex.parents.mvp.contract.CardConfigContract;
import com.ixvemex.parents.mvp.model.CardConfig;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.presenter.CardConfigPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.QuietTimeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 静音时段的
 */

public class QuietTimeActivity extends BaseMvpActivity<CardConfigPresenter, ActivityQuietTimeBinding> implements CardConfigContract.View {

    QuietTimeAdapter quietTimeAdapter;
    GrowthMode response;
    /**
     * Edit mode flag. The title button flips it and passes it to the adapter, and it decides
     * whether row taps open the editor.
     */
    boolean isEdit=false;
    /**
     * Success() receives no arguments, so it relies on these to know which row and operation the
     * reply belongs to. Taps before the reply are ignored; the reply sets action back to 0.
     */
    int action, index;
    /**
     * New status that doAction computes for a toggle. It is kept so Success can write it into the
     * row once the presenter reports success.
     */
    String type;

    @Override
    public void initComponent() {
        response=(GrowthMode) getIntent().getSerializableExtra("info");
        titleBar.setTitle("静音时段");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

                // Flips edit mode, and the button label changes to the action its next tap will
                // take.
                if(isEdit){
                    isEdit=false;
                    titleBar.setRightTitle("编辑");
                }else {
                    isEdit=true;
                    titleBar.setRightTitle("完成");
                }
                quietTimeAdapter.setEdit(isEdit);
            }
        });

        quietTimeAdapter=new QuietTimeAdapter(R.layout.item_quiet_time);
        quietTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores taps while a toggle or delete reply is pending, so index and action keep
            // describing the request in flight.
            if(action!=0) return;
            this.index=position;
            if(view.getId()==R.id.iv_del){
                doAction(2);
            }else if(view.getId()==R.id.tv_switch){
                doAction(1);
            }


        });

        quietTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(isEdit){
                Bundle bundle=new Bundle();
                bundle.putSerializable("card",response.getCard());
                // The row's CardConfig is passed whole so the next screen can edit that entry.
                bundle.putSerializable("cardConfig", (Serializable) quietTimeAdapter.getData().get(position));
                RxActivityTool.skipActivity(mContext, QuietTimeAddActivity.class,bundle);
            }

        });

        quietTimeAdapter.setEnableLoadMore(false);
        mBind.rlTime.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlTime.setNestedScrollingEnabled(false);
        mBind.rlTime.setAdapter(quietTimeAdapter);
        // The add button passes only the card, with no existing config.
        mBind.tvAdd.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putSerializable("card",response.getCard());
            RxActivityTool.skipActivity(mContext, QuietTimeAddActivity.class,bundle);
        });
        // Shows a loading dialog that the list reply hides. The load itself is started by
        // onResume, which runs after this.
        showDialog();
    }

    /**
     * 操作
     * @param action 1 切换开关，2 删除
     */
    private void  doAction(int action){
        this.action=action;
        List<String>cards=new ArrayList<>();
        cards.add(response.getCard());
        CardConfig cardConfig=quietTimeAdapter.getData().get(index);
        if(this.action==1){
            type=cardConfig.getEnclosureStatus();
            // Any status other than "1" counts as off and becomes "1"; "1" becomes "0".
            if(type.equals("1")){
                type="0";
            }else {
                type="1";
            }
            // Resends the row's content, id and description with only the status changed.
            mPresenter.updateQuietTime(cards,cardConfig.getContent(),cardConfig.getRemainConfigId(),type,cardConfig.getEnclosureDesc() );
        }else if(this.action==2){
            mPresenter.delQuietTime(cards,cardConfig.getRemainConfigId() );
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows changes saved in QuietTimeAddActivity once the user
        // returns here.
        mPresenter.getCardConfig(response.getCard(),"1");
    }

    @Override
    public void Success(List<CardConfig> result) {
        hideDialog();
        // A null or empty list blanks the title button. A non-empty one labels the button to match
        // the current edit mode.
        if(result!=null &&  result.size()>0){
            if(isEdit){
                titleBar.setRightTitle("完成");
            }else {
                titleBar.setRightTitle("编辑");
            }
            quietTimeAdapter.setNewData(result);

        }else{
            titleBar.setRightTitle("");
        }
    }

    @Override
    public void Success() {
        if(action==1){
            CardConfig cardConfig=quietTimeAdapter.getData().get(index);
            cardConfig.setEnclosureStatus(type);
            quietTimeAdapter.notifyItemChanged(index);
        }else if(action==2){
            // Removes the row by the stored index and redraws the whole list. When the last row
            // goes, edit mode ends and the button is blanked.
            quietTimeAdapter.getData().remove(index);
            quietTimeAdapter.notifyDataSetChanged();
            if(quietTimeAdapter.getData().size()==0){
                isEdit=false;
                titleBar.setRightTitle("");
                quietTimeAdapter.setEdit(isEdit);
            }
        }
        action=0;
    }

    @Override
    public void Fail(String msg) {
        hideLoading();
        action=0;
        toastShow(msg);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_quiet_time;
    }


}
