/*
 * Gives a list adapter a placeholder view with an image and a message, which BaseQuickAdapter
 * shows when it has no items.
 */
package com.ixvemex.parents.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvemex.parents.R;

public class EmptyViewUtil {

    /**
     * Each call inflates a new layout_property_empty with no parent and replaces the adapter's
     * empty view; imge must be a drawable resource id for setImageResource.
     */
    public static void setEmptyRecord(Context context, BaseQuickAdapter adapter, String text,int imge) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_property_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView img_empty = emptyView.findViewById(R.id.img_empty);
        img_empty.setImageResource(imge);
        tvEmpty.setText(text);
        adapter.setEmptyView(emptyView);
    }
}
