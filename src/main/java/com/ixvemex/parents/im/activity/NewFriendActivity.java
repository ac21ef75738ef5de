/*
 * Shows the IM account's friend applications as one text row each. applications and the adapter
 * are kept in step: onResume replaces both from the friendship manager's result, and the click
 * listener uses the tapped position in applications to get the user id. The empty-state tip shows
 * when the result holds no applications.
 */
package com.ixvemex.parents.im.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.tamsiree.rxkit.view.RxToast;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ContactNewFriendActivityBinding;
import com.ixvemex.parents.im.contact.FriendProfileActivity;
import com.ixvemex.parents.mvp.presenter.BasePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的朋友: the friend applications. A tap opens that user's profile, where the friend is added.
 */
public class NewFriendActivity extends BaseMvpActivity<BasePresenter, ContactNewFriendActivityBinding> {

    /**
     * Kept in the same order as the adapter's rows, so a row's position indexes its application.
     */
    private final List<V2TIMFriendApplication> applications = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void initComponent() {
        titleBar.setTitle("新的朋友");
        // Starts empty; rows arrive only after the first fetch in onResume.
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<>());
        mBind.newFriendList.setAdapter(adapter);
        mBind.newFriendList.setOnItemClickListener((parent, view, position, id) -> {
            ChatInfo chatInfo = new ChatInfo();
            // Only the user id is set; the profile screen gets it as the "content" extra.
            chatInfo.setId(applications.get(position).getUserID());
            Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("content", chatInfo);
            MyApp.getInstance().startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so an application handled on the profile shows its new state.
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onError(int code, String desc) {
                // On a failure the rows already loaded stay as they were.
                RxToast.normal("好像列表信息获取失败");
            }

            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                // Cleared first so a reload replaces the old list instead of adding to it; a null
                // list in the result leaves it empty.
                applications.clear();
                if (result.getFriendApplicationList() != null) {
                    applications.addAll(result.getFriendApplicationList());
                }
                List<String> rows = new ArrayList<>();
                for (V2TIMFriendApplication application : applications) {
                    // Type 2 is an application this user sent.
                    rows.add(application.getUserID() + (application.getType() == 2 ? "  等待验证" : "  请求添加你为好友"));
                }
                // The adapter is refilled after applications so positions stay matched; clear and
                // addAll each tell the list to redraw.
                adapter.clear();
                adapter.addAll(rows);
                // For example, two applications hide the tip and none shows it.
                mBind.notFoundTip.setVisibility(applications.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_new_friend_activity;
    }
}
