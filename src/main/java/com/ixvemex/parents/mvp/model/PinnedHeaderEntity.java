/*
 * Wraps a data value of any type together with a fixed item type and a changeable header name, so
 * a multi-type list adapter can pick the row layout through getItemType. equals and hashCode both
 * use all three values.
 */
package com.ixvemex.parents.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

/**
 * Description:悬浮头部
 */
public class PinnedHeaderEntity<T> implements MultiItemEntity {
    private T data;
    /**
     * Final, so the row type is fixed at construction, while data and the header name can still
     * change through setters.
     */
    private final int itemType;
    private String headerName;

    public PinnedHeaderEntity(T data, int type, String name) {
        this.data = data;
        this.itemType = type;
        this.headerName = name;
    }


    public void setData(T data) {
        this.data = data;
    }

    public void setPinnedHeaderName(String name) {
        this.headerName = name;
    }


    public T getData() {
        return data;
    }

    public String getPinnedHeaderName() {
        return headerName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the same class means a subclass instance never equals a base instance, even
        // when all values match.
        if (o == null || getClass() != o.getClass()) return false;
        PinnedHeaderEntity<?> entity = (PinnedHeaderEntity<?>) o;
        return itemType == entity.itemType
                && Objects.equals(data, entity.data)
                && Objects.equals(headerName, entity.headerName);
    }

    @Override
    public int hashCode() {
        // Changing data or the header name after the object is placed in a HashSet or HashMap
        // changes its hash, and the object can then no longer be found there.
        return Objects.hash(itemType, data, headerName);
    }
}
