/*
 * Holds two flags that mark whether an item begins or ends a group.
 */
package com.ixvemex.parents.ui.activity;

public class AllItemBean {

    public boolean isGroupEnd; // 是否为组尾
    public boolean isGroupStart; // 是否为组头
}
