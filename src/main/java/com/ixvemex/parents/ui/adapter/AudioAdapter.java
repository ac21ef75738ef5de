/*
 * Shows voice records as chat bubbles. A record whose userId equals the stored USERID is drawn on
 * the right, with a theme background, white text, the play icon after the text and a right-aligned
 * avatar. Any other record is drawn as the left-hand mirror image. The avatar comes from parentPic
 * when userType is 1 and from studentPic otherwise. Tapping a bubble stops any audio that is
 * playing. If nothing is playing, it animates the icon and plays the record's URL, and the static
 * icon is restored when playback completes.
 */
package com.ixvemex.parents.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.mvp.model.AudioRecord;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.SPUtils;

public class AudioAdapter extends BaseQuickAdapter<AudioRecord.ResultDTO, BaseViewHolder> {


    public AudioAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioRecord.ResultDTO item) {
        TextView audio_time_tv = helper.getView(R.id.audio_time_tv);
        ImageView audio_play_iv = helper.getView(R.id.audio_play_iv);
        LinearLayout audio_content_ll = helper.getView(R.id.audio_content_ll);
        CircleImageView iv_header = helper.getView(R.id.iv_header);

        // The server time string is parsed and then reformatted by DateTimeUtil for display.
        helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(DateTimeUtil.parseServerTime(item.getCreateTime(), null)));
        // New LayoutParams are built on every bind, so left or right alignment rules from an
        // earlier bind of a reused view never accumulate.
        RelativeLayout.LayoutParams relativeParams100 = new RelativeLayout.LayoutParams(MyUtils.dp2px(100), MyUtils.dp2px(40));
        relativeParams100.addRule(RelativeLayout.CENTER_VERTICAL);
        // The stored user id is read once per bind, with "" as default, and the click handler
        // reuses this value.
        String userId = (String) SPUtils.get(Constant.USERID, "");

        if (item.getUserType() == 1) {
            PhotoUtils.pictures(mContext, item.getParentPic(), iv_header);
        } else {
            PhotoUtils.pictures(mContext, item.getStudentPic(), iv_header);
        }

        // Durations above 1000 are divided by 1000 before "''" is appended; a value of 1000 or
        // less is shown unchanged, for example 800 becomes "800''".
        if (item.getAudioDuration() > 1000) {
            audio_time_tv.setText(item.getAudioDuration() / 1000 + "''");
        } else {
            audio_time_tv.setText(item.getAudioDuration()  + "''");
        }


        // Every property set in this branch is also set in the else branch, so a reused view never
        // keeps the other side's look.
        if (item.getUserId() != null && item.getUserId().equals(userId)) {

            relativeParams100.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeParams100.rightMargin = MyUtils.dp2px(50);
            audio_play_iv.setImageResource(R.drawable.voice_msg_playingr_3);
            // Removing and re-adding moves the play icon to the end of the bubble; the other
            // branch re-adds it at index 0 so it comes first.
            audio_content_ll.removeView(audio_play_iv);
            audio_content_ll.addView(audio_play_iv);
            audio_content_ll.setGravity(Gravity.RIGHT);
            audio_time_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            audio_content_ll.setLayoutParams(relativeParams100);
            audio_content_ll.setBackgroundResource(R.drawable.shape_theme_10);

            RelativeLayout.LayoutParams relativeParams40_right = new RelativeLayout.LayoutParams(MyUtils.dp2px(40), MyUtils.dp2px(40));
            relativeParams40_right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            iv_header.setLayoutParams(relativeParams40_right);
        } else {
            relativeParams100.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeParams100.leftMargin = MyUtils.dp2px(50);
            audio_play_iv.setImageResource(R.drawable.voice_msg_playingl_3);
            audio_content_ll.removeView(audio_play_iv);
            audio_content_ll.addView(audio_play_iv, 0);
            audio_content_ll.setGravity(Gravity.LEFT);
            audio_time_tv.setTextColor(mContext.getResources().getColor(R.color.black));
            audio_content_ll.setLayoutParams(relativeParams100);
            audio_content_ll.setBackgroundResource(R.drawable.shape_white_10);
            RelativeLayout.LayoutParams relativeParams40_left = new RelativeLayout.LayoutParams(MyUtils.dp2px(40), MyUtils.dp2px(40));
            relativeParams40_left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            iv_header.setLayoutParams(relativeParams40_left);
        }

        // While any audio is playing, a tap on any bubble only stops it and returns; a second tap
        // is needed to start this record.
        audio_content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                    return;
                }

                if (item.getUserId() != null && item.getUserId().equals(userId)) {
                    audio_play_iv.setImageResource(R.drawable.play_voice_message_right);
                } else {
                    audio_play_iv.setImageResource(R.drawable.play_voice_message_left);
                }
                // The cast relies on the play_voice_message drawables set just above being
                // animation lists; the same instance is stopped when playback completes.
                AnimationDrawable animationDrawable = (AnimationDrawable) audio_play_iv.getDrawable();
                animationDrawable.start();

                AudioPlayer.getInstance().startPlay(item.getAudioUrl(), new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {

                        // The reset is posted through the view, so it runs on the UI thread
                        // whatever thread the callback comes from.
                        audio_play_iv.post(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.stop();
                                if (item.getUserId() != null && item.getUserId().equals(userId)) {
                                    // The static icon restored here matches the bubble side chosen
                                    // at bind time.
                                    audio_play_iv.setImageResource(R.drawable.voice_msg_playingr_3);
                                } else {
                                    audio_play_iv.setImageResource(R.drawable.voice_msg_playingl_3);
                                }
                            }
                        });
                    }
                });
            }
        });
    }
}
