// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.modules.contact): plain stand-in that lets the app's code run; title bar,
// search box and the contact list. initDefault(int) (customised) lists fixed rows first
// ("新的朋友", "群聊"; only "群聊" when fromType is 1, the share mode) and then the friends kept
// in ImMemoryStore.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.ImMemoryStore;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ContactLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final TextView editSearch;
    private final ContactListView contactListView;

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("通讯录");
        editSearch = new TextView(context);
        editSearch.setHint("搜索");
        contactListView = new ContactListView(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editSearch, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public TextView getEditSearch() {
        return editSearch;
    }

    public ContactListView getContactListView() {
        return contactListView;
    }

    public void initDefault(int fromType) {
        List<ContactItemBean> beans = new ArrayList<>();
        if (fromType != 1) beans.add(fixedRow("新的朋友"));
        beans.add(fixedRow("群聊"));
        for (ImMemoryStore.Friend f : ImMemoryStore.friends) {
            ContactItemBean bean = new ContactItemBean(f.id);
            bean.setNickname(f.nickname);
            bean.setRemark(f.remark);
            beans.add(bean);
        }
        contactListView.setData(beans);
    }

    private static ContactItemBean fixedRow(String label) {
        ContactItemBean bean = new ContactItemBean(null);
        bean.setNickname(label);
        return bean;
    }

    /** Remark, else nickname, else id. */
    static String nameOf(ContactItemBean bean) {
        if (!TextUtils.isEmpty(bean.getRemark())) return bean.getRemark();
        if (!TextUtils.isEmpty(bean.getNickname())) return bean.getNickname();
        return bean.getId();
    }
}
