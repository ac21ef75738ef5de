/*
 * Add-friend screen where the user searches by code with the keyboard's search key or opens a QR
 * scanner once camera permission is granted. The presenter's search result comes back through
 * Success, which opens the profile screen for the first match. The screen also hides the keyboard
 * when a touch lands outside the focused text field and when the screen finishes.
 */
package com.ixvemex.parents.im.menu;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ContactAddActivityBinding;
import com.ixvemex.parents.im.contact.FriendProfileActivity;
import com.ixvemex.parents.mvp.contract.AddMoreContract;
import com.ixvemex.parents.mvp.model.AddMode;
import com.ixvemex.parents.mvp.presenter.AddMorePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.activity.ScanCodeActivity;
import com.ixvemex.parents.utils.MyApp;
import com.ixvemex.parents.utils.PermissionUtil;
import com.ixvemex.parents.utils.SPUtils;

import java.util.List;

public class AddMoreActivity extends BaseMvpActivity<AddMorePresenter, ContactAddActivityBinding>
        implements AddMoreContract.View {
    private TextView tv_qxue;

    @Override
    public void initComponent() {
        titleBar.setLeftIcon(R.drawable.icon_back_all);
        titleBar.setTitle(getResources().getString(R.string.add_friend));
        tv_qxue = findViewById(R.id.tv_qxue);
        // Shows the user's own code from preferences; when none is stored, the default "" leaves
        // only the label.
        tv_qxue.setText("我的中企号：" + SPUtils.get(Constant.SCODE, ""));

        mBind.editSearch.setOnFocusChangeListener((v, hasFocus) -> {});

        mBind.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint label is shown only while the field is empty.
                if (null != s && !s.equals("") && s.length() > 0) {
                    mBind.tvSearchTag.setVisibility(View.GONE);
                } else {
                    mBind.tvSearchTag.setVisibility(View.VISIBLE);
                }
            }
        });

        //监听用户点击搜索按钮
        mBind.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            //监听到输入状态为搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key sends the whole field text to the presenter, and returning true
                // consumes the action.
                mPresenter.requestAddMore(v.getText().toString());
                return true;
            }
            return false;
        });
        mBind.relScan.setOnClickListener(v -> XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The scanner opens only when every requested permission was granted; a
                        // partial grant does nothing.
                        if (all) {
                            RxActivityTool.skipActivity(mContext, ScanCodeActivity.class);
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // After a permanent denial the user is sent to the permission settings
                        // with this explanation; a plain denial does nothing, so the next tap asks
                        // again.
                        if (never) {
                            PermissionUtil.startPermissionActivity(mContext, permissions, "拍摄照片和录制视频权限被拒绝");
                        }
                    }
                }));
    }

    private void getUserInfo(String qcode) {
        // Only the id is set, so the profile screen receives a ChatInfo carrying just the searched
        // code.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(qcode);
        Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", chatInfo);
        MyApp.getInstance().startActivity(intent);
    }
    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden with the search box's window token after the finish call.
        SoftKeyBoardUtil.hideKeyBoard(mBind.editSearch.getWindowToken());
    }

    /**
     * 解决搜索框外点击隐藏键盘，清除焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the press that starts a gesture is checked; moves and releases pass straight
        // through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect r = new Rect();
                // The global visible rect is in screen coordinates, matching getRawX and getRawY;
                // for example, with a field spanning x 40 to 680, a tap at x 700 clears focus and
                // hides the keyboard.
                v.getGlobalVisibleRect(r);
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                if (!r.contains(rawX, rawY)) {
                    v.clearFocus();
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target.
        return super.dispatchTouchEvent(event);
    }
    @Override
    public void Success(List<AddMode> modes) {
        // A null list is ignored, and an empty one shows a no-data toast; with several matches
        // only the first is opened.
        if (modes == null)
            return;
        if (modes.size() > 0) {
            getUserInfo(modes.get(0).getQcode());
        } else {
            RxToast.info("暂无数据");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_add_activity;
    }
}
