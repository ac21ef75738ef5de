// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.modules.contact): plain stand-in that lets the app's code run; a list of
// contact names that reports the tapped row and its bean. loadDataSource(GROUP_LIST) lists the group
// chats kept in ImMemoryStore; setDataSource lists the given contacts.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.tencent.imsdk.v2.ImMemoryStore;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends FrameLayout {
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private final List<ContactItemBean> items = new ArrayList<>();
    private OnItemClickListener clickListener;

    public static class DataSource {
        public static final int GROUP_LIST = 3;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean bean);
    }

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (clickListener != null) clickListener.onItemClick(position, items.get(position));
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDataSource(List<ContactItemBean> beans) {
        setData(beans);
    }

    void setData(List<ContactItemBean> beans) {
        items.clear();
        items.addAll(beans);
        List<String> rows = new ArrayList<>();
        for (ContactItemBean b : beans) rows.add(ContactLayout.nameOf(b));
        adapter.clear();
        adapter.addAll(rows);
    }

    /**
     * Any data source other than GROUP_LIST leaves the list empty in this stub. TUIKit's version
     * also loads friend, blacklist and contact lists from the IM SDK.
     */
    public void loadDataSource(int dataSource) {
        List<ContactItemBean> beans = new ArrayList<>();
        if (dataSource == DataSource.GROUP_LIST) {
            for (ImMemoryStore.Conversation c : ImMemoryStore.conversations) {
                if (!c.group) continue;
                ContactItemBean bean = new ContactItemBean(c.id);
                bean.setNickname(c.title);
                bean.setGroup(true);
                beans.add(bean);
            }
        }
        setData(beans);
    }

    public ListView getListView() {
        return listView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }
}
