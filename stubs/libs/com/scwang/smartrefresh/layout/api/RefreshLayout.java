// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api): the layout handed to refresh and
// load-more listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
