package com.ixvemex.parents.ui.activity;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityHomeBinding;
import com.ixvemex.parents.event.CommonEvent;
import com.ixvemex.parents.event.DialogEvent;
import com.ixvemex.parents.mvp.contract.HomeContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.presenter.HomePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.fragment.GrowthFragment;
import com.ixvemex.parents.ui.fragment.MeFragment;
import com.ixvemex.parents.ui.fragment.MessageFragment;
import com.ixvemex.parents.ui.fragment.SpaceFragment;
import com.ixvemex.parents.utils.DialogUtils;
import com.ixvemex.parents.utils.GlideSimpleTarget;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.SPUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the growth, message, space and me tabs over one pager. On start it registers the
 * push tag, checks the password age and loads the parent's home page.
 */
public class HomeActivity extends BaseMvpActivity<HomePresenter, ActivityHomeBinding> implements HomeContract.View, ImageWatcher.Loader, ConversationManagerKit.MessageUnreadWatcher {

    /**
     * Index of the message tab, which carries the unread badge.
     */
    private static final int MESSAGE_TAB = 1;
    /**
     * The chats' unread total, as the IM last told it.
     */
    private int chatUnread;

    @Override
    public void initComponent() {
        EventBus.getDefault().register(this);
        // The watcher covers the whole screen; SpaceFragment shows the feed's pictures in it.
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        mBind.imageWatcher.setLoader(this);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new GrowthFragment());
        fragments.add(new MessageFragment());
        fragments.add(new SpaceFragment());
        fragments.add(new MeFragment());
        mBind.navigationBar.titleItems(new String[]{"成长", "消息", "空间", "我的"})
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .viewPager(mBind.myViewpager)
                .build();
        // The badge starts from the notice count stored by the last visit to the message tab.
        setAngleof((int) SPUtils.get(Constant.UNREADNUMBER, 0));
        ConversationManagerKit.getInstance().addUnreadWatcher(this);

        mPresenter.loginJc((String) SPUtils.get(Constant.USERID, ""));
        // A first login still uses the initial password, so the reminder shows at once; later
        // starts ask the server how old the password is.
        if (getIntent().getBooleanExtra("isFirstLogin", false)) {
            DialogUtils.passwordsec(mContext);
        } else {
            mPresenter.checkPasswordUpdateTime();
        }
        mPresenter.setClideinfo();
    }

    /**
     * This screen's own part of the message tab badge, which MessageFragment adds to its notice
     * count: the chats' unread messages.
     */
    public int getCounts() {
        return chatUnread;
    }

    @Override
    public void updateUnread(int count) {
        chatUnread = count;
    }

    /**
     * Shows n on the message tab; 0 hides the badge.
     */
    public void setAngleof(int n) {
        mBind.navigationBar.setMsgPointCount(MESSAGE_TAB, n);
    }

    public ImageWatcher isImgeWacher() {
        return mBind.imageWatcher;
    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        Glide.with(context)
                .asBitmap()
                .load(uri.toString())
                .into(new GlideSimpleTarget(lc));
    }

    @Override
    public void success() {

    }

    @Override
    public void fail(String msg) {
        toastShow(msg);

    }

    @Override
    public void Success(ChildinfoMode mode) {
        if (mode == null) return;
        SPUtils.put(Constant.PARENTID, mode.getUserId());
        // Until a child is picked on the me tab, the first child is the current one, so the
        // growth tab and the child screens have a child to work on.
        if (MyUtils.ChildInfo() == null && mode.getChildBaseInfo() != null && mode.getChildBaseInfo().size() > 0) {
            ChildinfoMode.ChildBaseInfoBean child = mode.getChildBaseInfo().get(0);
            SPUtils.putSerializableEntity(Constant.CHILDINFO, child);
            SPUtils.put(Constant.CHILDID, child.getStudentId());
            SPUtils.put(Constant.SCHOOLID, child.getSchoolId());
        }
    }

    @Override
    public void Success(BaseMode mode) {
        if (mode != null && mode.isUpdate()) {
            DialogUtils.passwordsec(mContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object obj) {
        if (obj instanceof DialogEvent) {
            // A card was bound. With charge pattern 1 the fee was paid before binding, so only the
            // activation help follows; otherwise the parent is asked to pay for the card.
            DialogEvent event = (DialogEvent) obj;
            if (event.getPayremind() == 1) {
                DialogUtils.addremindDialog(mContext);
            } else {
                DialogUtils.remindersTwo(mContext, "请为" + event.getStudentName() + "缴费，缴费后即可使用学生证", event.getStudentId(), null, null, null);
            }
        } else if (obj instanceof CommonEvent) {
            // Type 2 is the logout; the login screen is already open.
            if (((CommonEvent) obj).getType() == 2) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open picture closes first.
        if (mBind.imageWatcher.handleBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }
}
