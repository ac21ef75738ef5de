/*
 * Runs the message tab: an IM conversation list, three notice shortcuts (system, school, class)
 * with unread badges, and a badge for friend requests. On each resume it asks the presenter for
 * notice counts since the stored "message_time" (or since now if none is stored), reloads the
 * conversation list and fetches friend applications. Success adds the new counts to running totals
 * kept in SPUtils, updates the three badges, saves their sum and pushes it, plus HomeActivity's
 * own count, to the host's badge. A long press on a conversation opens a reused popup whose delete
 * action removes that conversation.
 */
package com.ixvemex.parents.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.FragmentMessageBinding;
import com.ixvemex.parents.im.activity.SearchActivity;
import com.ixvemex.parents.im.chat.ChatActivity;
import com.ixvemex.parents.im.contact.AddressBookActivity;
import com.ixvemex.parents.mvp.contract.MessageContract;
import com.ixvemex.parents.mvp.model.MessageNumberMode;
import com.ixvemex.parents.mvp.presenter.MessagePresenter;
import com.ixvemex.parents.net.base.BaseMvpFragment;
import com.ixvemex.parents.ui.activity.ClassInformActivity;
import com.ixvemex.parents.ui.activity.HomeActivity;
import com.ixvemex.parents.ui.activity.SchoolInformActivity;
import com.ixvemex.parents.ui.activity.SystemMessageActivity;
import com.ixvemex.parents.ui.pop.SessionWindow;
import com.ixvemex.parents.utils.MyApp;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.TimeUtils;

public class MessageFragment extends BaseMvpFragment<MessagePresenter, FragmentMessageBinding> implements MessageContract.View {
    /**
     * Created on the first long press and reused after that.
     */
    private SessionWindow sessionWindow;
     /**
      * Sum of the three notice totals from the last Success.
      */
     int messageCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initComponent() {
        mBind.txtAddBook.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, AddressBookActivity.class);
        });
        // Hides the layout's built-in title bar, then runs the default setup.
        mBind.conversationLayout.getTitleBar().setVisibility(View.GONE);
        mBind.conversationLayout.initDefault();
        mBind.conversationLayout.getConversationList().setOnItemClickListener((view, position, messageInfo) -> {
            startChatActivity(messageInfo);
        });
        mBind.conversationLayout.getConversationList().setItemAvatarRadius(ScreenUtil.dip2px(6));
        mBind.conversationLayout.getConversationList().setOnItemLongClickListener((view, position, messageInfo) -> {
            showSessionPopupWindow(view, position, messageInfo);
        });
        mBind.tvSystem.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, SystemMessageActivity.class);
        });
        mBind.tvSchoolinfo.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, SchoolInformActivity.class);
        });
        mBind.tvClassinfo.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, ClassInformActivity.class);
        });
        mBind.editSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("search_type", 0);
            RxActivityTool.skipActivity(mContext, SearchActivity.class, bundle);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // When no time is stored yet, the current time is sent instead.
        if (!TextUtils.isEmpty((String) SPUtils.get("message_time", ""))) {
            mPresenter.requestMessagenubmer(Constant.clientUserTypeString, (String) SPUtils.get("message_time", ""));
        } else {
            mPresenter.requestMessagenubmer(Constant.clientUserTypeString, TimeUtils.getStringDate());
        }
        // Reloads the conversation list each time the tab becomes visible.
        mBind.conversationLayout.initDefault("");
        getFriend();
    }

    private void showSessionPopupWindow(View view, int position, ConversationInfo messageInfo) {
        MyUtils.getCoordinateY(view);
        view.getHeight();
        if (sessionWindow == null) {
            sessionWindow = new SessionWindow(mContext);
        }
        // The delete listener is set again on every long press, so it removes the conversation
        // just pressed. setCurrentPosition supplies the position that comes back as position1.
        sessionWindow.setOnDeleteClickListener(position1 -> {
            mBind.conversationLayout.deleteConversation(position1, messageInfo);
            sessionWindow.dismiss();
        }).setCurrentPosition(position);

        // A long press while the popup is open closes it instead of opening it again.
        if (sessionWindow.isShowing()) {
            sessionWindow.dismiss();
        } else {
            sessionWindow.showPopupWindow(view);
        }
    }

    private void startChatActivity(ConversationInfo conversationBean) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations open as group chats; all others open as one-to-one (C2C) chats.
        chatInfo.setType(conversationBean.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(conversationBean.getId());
        chatInfo.setChatName(conversationBean.getTitle());
        // Starts from the application context, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // launch an activity from outside an activity.
        Intent intent = new Intent(MyApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);

    }

    @Override
    public void Success(MessageNumberMode messageNumberMode) {
        if (messageNumberMode != null) {
            // Saves the current time, so the next onResume asks only for notices after this reply.
            SPUtils.put("message_time", TimeUtils.getStringDate());
            // New counts are added to the stored totals. Example: 3 stored plus 2 new system
            // notices gives 5, which is saved and shown on the badge.
            int system = (int) SPUtils.get("systemcount", 0) + messageNumberMode.getSys();
            int school = (int) SPUtils.get("schoolcount", 0) + messageNumberMode.getSchoolNotice();
            int calss = (int) SPUtils.get("classcount", 0) + messageNumberMode.getClassNotice();
            SPUtils.put("systemcount", system);
            SPUtils.put("schoolcount", school);
            SPUtils.put("classcount", calss);
            // A badge shows only when its total is above zero and is hidden at zero.
            if (system > 0) {
                mBind.tvMessage1.setVisibility(View.VISIBLE);
                mBind.tvMessage1.setText(system + "");
            } else {
                mBind.tvMessage1.setVisibility(View.GONE);
            }
            if (school > 0) {
                mBind.tvMessage2.setVisibility(View.VISIBLE);
                mBind.tvMessage2.setText(school + "");
            } else {
                mBind.tvMessage2.setVisibility(View.GONE);
            }
            if (calss > 0) {
                mBind.tvMessage3.setVisibility(View.VISIBLE);
                mBind.tvMessage3.setText(calss + "");
            } else {
                mBind.tvMessage3.setVisibility(View.GONE);
            }
            messageCount = system + school + calss;
            // Saves the total as "unreadnumber", then adds HomeActivity.getCounts() and passes the
            // result to setAngleof. The cast assumes the host activity is a HomeActivity.
            SPUtils.put("unreadnumber", messageCount);
            ((HomeActivity) getActivity()).setAngleof(messageCount+((HomeActivity) getActivity()).getCounts());

        }
    }


    //获取新用户申请列表
    private void getFriend() {
        // Fetches pending friend applications to decide whether the friend-request badge is shown.
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onError(int code, String desc) {
                RxToast.normal("好像列表信息获取失败");
            }

            @Override
            public void onSuccess(V2TIMFriendApplicationResult v2TIMFriendApplicationResult) {
                // A null list leaves the badge as it was.
                if (v2TIMFriendApplicationResult.getFriendApplicationList() == null) {
                    return;
                }
                int unReadCount = 0;
                for (V2TIMFriendApplication application : v2TIMFriendApplicationResult.getFriendApplicationList()) {
                    // Counts every application whose type is not 2. The badge is only shown or
                    // hidden; the count itself is not displayed.
                    if (application.getType() != 2) {
                        unReadCount++;
                    }
                }
                if (unReadCount == 0) {
                    mBind.tvFriend.setVisibility(View.GONE);
                } else {
                    mBind.tvFriend.setVisibility(View.VISIBLE);
                }

            }
        });
    }

}
