/*
 * A base for multi-type adapters in which rows of type TYPE_HEADER span the full width in grid
 * layouts and in staggered layouts. Grid spans are set when the adapter attaches to the
 * RecyclerView, and staggered spans are set as each holder attaches to the window. Subclasses
 * register their view types in addItemTypes, which the constructor calls.
 */
package com.ixvemex.parents.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        addItemTypes();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 网格布局中让 Header 占满一行
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // StaggerGridLayoutManager 让Header占满一行. 在onViewAttachedToWindow()里控制.
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }

    /**
     * This is called from the base constructor, before the subclass's own field initialisers run,
     * so it must not rely on subclass fields.
     */
    protected abstract void addItemTypes();
}
