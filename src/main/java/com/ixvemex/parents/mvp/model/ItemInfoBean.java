package com.ixvemex.parents.mvp.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A section list entry: either a header row built from a title, or an item row built from a CAA.
 */
public class ItemInfoBean extends SectionEntity<ItemInfoBean.CAA> {
    private String name;

    private List<CAA> list;

    public ItemInfoBean(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
    }

    public ItemInfoBean(CAA item) {
        super(item);
    }

    protected class CAA {
    }
}
