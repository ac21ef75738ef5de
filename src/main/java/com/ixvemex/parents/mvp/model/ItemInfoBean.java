package com.ixvemex.parents.mvp.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A section list entry: either a header row built from a title, or an item row built from an Item.
 */
public class ItemInfoBean extends SectionEntity<ItemInfoBean.Item> {
    private String name;

    private List<Item> list;

    public ItemInfoBean(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
    }

    public ItemInfoBean(Item item) {
        super(item);
    }

    protected class Item {
    }
}
