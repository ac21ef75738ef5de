// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api): the layout handed to refresh and
// load-more listeners, so they can end the action they started.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
