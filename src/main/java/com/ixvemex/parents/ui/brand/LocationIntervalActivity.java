/*
 * Lets the user pick how often a card uploads its location, then saves that choice. On start it
 * asks the presenter for the card's current setting through listCardRemainConfig with type 4, and
 * ListSuccess moves the slider and text to match. User drags on the slider update timeInterval.
 * The title bar's right button sends that value with requestuploadtime, and Success then shows a
 * toast and closes the screen.
 */
package com.ixvemex.parents.ui.brand;

import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.RxSeekBar;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityLocationIntervalBinding;
import com.ixvemex.parents.mvp.contract.AiContract;
import com.ixvemex.parents.mvp.model.AddAfenceMode;
import com.ixvemex.parents.mvp.presenter.AiPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位间隔
 */

public class LocationIntervalActivity extends BaseMvpActivity<AiPresenter, ActivityLocationIntervalBinding> implements AiContract.View {

    /**
     * Interval in seconds that is sent on save. It starts at 60, so saving before any load reply
     * or slider move sends 60.
     */
    int timeInterval=60;
    /**
     * Card id from the "cards" intent extra. It is used for the initial load and is wrapped in a
     * one-element list on save.
     */
    String cards;
    @Override
    public void initComponent() {
         cards=getIntent().getStringExtra("cards");
        titleBar.setTitle("定位间隔");
        titleBar.setRightTitle("保存");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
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
                // The presenter takes a list, so the single card is wrapped. This local list
                // shadows the field of the same name, which is why the field is read as
                // LocationIntervalActivity.this.cards.
                List<String> cards=new ArrayList<>();
                cards.add(LocationIntervalActivity.this.cards);
                mPresenter.requestuploadtime(cards, timeInterval);
            }
        });

        mBind.seekbar4.setOnRangeChangedListener(new RxSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RxSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only changes flagged as coming from the user are mapped here. ListSuccess sets
                // timeInterval itself when it moves the slider.
                if(isFromUser){
                    String content=null;
                    // Five exact stops map to seconds: 0→60, 25→180, 50→300, 75→600 and 100→1800.
                    // For example, dragging to 75 saves 600 (10 minutes). Any other value matches
                    // no branch and leaves timeInterval as it was.
                    if(leftValue==0){
                        timeInterval=60;
                        content="设置学生证每1分钟上传一次位置数据";
                    }else if(leftValue==25){
                        timeInterval=180;
                        content="设置学生证每3分钟上传一次位置数据";
                    } else if(leftValue==50){
                        timeInterval=300;
                        content="设置学生证每5分钟上传一次位置数据";
                    }else if(leftValue==75){
                        timeInterval=600;
                        content="设置学生证每10分钟上传一次位置数据";
                    } else if(leftValue==100){
                        timeInterval=1800;
                        content="设置学生证每30分钟上传一次位置数据";
                    }
                    mBind.tvContent.setText(content);
                }

            }
        });
        // Loads the saved interval; the reply arrives in ListSuccess.
        mPresenter.listCardRemainConfig(cards,4);

    }

    @Override
    public void Success() {
        RxToast.showToast("设置成功");
        finish();
    }

    @Override
    public void ListSuccess(List<AddAfenceMode> result) {
        if(result!=null){
            int count=result.size();
            String content=null;
            if(count>0){
                // Only the first entry's content is read, as a string of seconds; "600" puts the
                // slider at 75. A value outside the five known ones leaves the slider and
                // timeInterval unchanged.
                if(result.get(0).getContent().equals("60")){
                    mBind.seekbar4.setValue(0);
                    timeInterval=60;
                    content="设置学生证每1分钟上传一次位置数据";
                } else if(result.get(0).getContent().equals("180")){
                    mBind.seekbar4.setValue(25);
                    timeInterval=180;
                    content="设置学生证每3分钟上传一次位置数据";
                } else if(result.get(0).getContent().equals("300")){
                    mBind.seekbar4.setValue(50);
                    timeInterval=300;
                    content="设置学生证每5分钟上传一次位置数据";
                } else if(result.get(0).getContent().equals("600")){
                    mBind.seekbar4.setValue(75);
                    timeInterval=600;
                    content="设置学生证每10分钟上传一次位置数据";
                } else if(result.get(0).getContent().equals("1800")){
                    mBind.seekbar4.setValue(100);
                    timeInterval=1800;
                    content="设置学生证每30分钟上传一次位置数据";
                }
                mBind.tvContent.setText(content);
            }else{
                // With no saved config the screen shows the middle stop, 300 seconds, so saving
                // without moving the slider sends 300.
                mBind.seekbar4.setValue(50);
                timeInterval=300;
                content="设置学生证每5分钟上传一次位置数据";
                mBind.tvContent.setText(content);
            }


        }
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_location_interval;
    }


}
