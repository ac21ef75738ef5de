/*
 * Backs a picture-picking grid whose list holds image paths and ends with an "" entry drawn as the
 * add tile. The constructor appends that entry to the caller's list, then builds the delete popup
 * menu and the picture viewer bound to the RecyclerView. Tapping a thumbnail opens the viewer at
 * that index, and tapping the add tile calls OnAddPicturesListener. A long press records the
 * position and shows the menu; choosing its item removes the entry and informs the host activity
 * and OnItemDeleteListener. It then puts the trailing "" back if it is missing.
 */
package com.ixvemex.parents.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.giftedcat.picture.lib.photoview.GlideImageLoader;
import com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator;
import com.giftedcat.picture.lib.photoview.style.progress.ProgressBarIndicator;
import com.giftedcat.picture.lib.photoview.transfer.TransferConfig;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.ui.activity.HelpFeedbackActivity;
import com.ixvemex.parents.ui.activity.ReleaseActivity;
import com.ixvemex.parents.view.OnAddPicturesListener;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

public class NineGridAdapter extends CommonAdapter<String> {
    OnAddPicturesListener listener;
    PopupMenuView menuView;
    protected Transferee transferee;
    protected TransferConfig config;
    private Activity context;
    //九宫格的item额外设置的宽度，为0就不设置
    private int itemSize = 0;
    /**
     * Written by the long-press handler and read by the menu click, which links the two steps.
     */
    private int deletePosition;
    private OnItemDeleteListener onItemDeleteListener;

    public NineGridAdapter(Activity context, List<String> datas, RecyclerView recyclerView) {
        super(context, R.layout.item_release_photo, datas);
        this.context = context;
        // Changes the caller's list, so that list must accept add and remove.
        datas.add("");
        initDeleteMenu();
        initTransfer(recyclerView);
    }

    public void setMaxSize(int max) {
        // Needs config, which the constructor always builds.
        config.setMax(max);
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public void setOnAddPicturesListener(OnAddPicturesListener listener) {
        this.listener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    private void initTransfer(RecyclerView recyclerView) {
        transferee = Transferee.getDefault(context);
        // The viewer is bound to the iv_thum views of the RecyclerView; its source list is
        // replaced before each open.
        config = TransferConfig.build()
                .setSourceImageList(getDatas())
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(context.getApplicationContext()))
                .setJustLoadHitImage(true)
                .bindRecyclerView(recyclerView, R.id.iv_thum);
    }

    private void initDeleteMenu() {
        menuView = new PopupMenuView(context, R.menu.menu_pop, new MenuBuilder(context));
        menuView.setSites(0);
        menuView.setOnMenuClickListener((position, item) -> {
            // The entry is removed first. ReleaseActivity or HelpFeedbackActivity is then told the
            // same index, followed by the listener.
            getDatas().remove(deletePosition);
            if (context instanceof ReleaseActivity) {
                ((ReleaseActivity) context).remove(deletePosition);
            }
            if (context instanceof HelpFeedbackActivity) {
                ((HelpFeedbackActivity) context).remove(deletePosition);
            }
            if (onItemDeleteListener != null) {
                onItemDeleteListener.onItemDelete(deletePosition);
            }
            // Keeps the add tile last. [a, b, ""] minus index 0 gives [b, ""], which stays as it
            // is; [a, b] minus index 1 gives [a], which becomes [a, ""].
            if (getDatas().size() == 0) {
                getDatas().add("");
            }
            if (!getDatas().get(getDatas().size() - 1).equals("")) {
                getDatas().add("");
            }
            notifyDataSetChanged();
            // Returning true tells the menu the click was handled.
            return true;
        });
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        // An itemSize of 0 keeps the size from the layout; any other value makes the item a square
        // of that many pixels.
        if (itemSize != 0) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = lp.height = itemSize;
            holder.itemView.setLayoutParams(lp);
        }
        ImageView imageView = holder.getView(R.id.iv_thum);
        ImageView addView = holder.getView(R.id.iv_add);

        // The "" entry shows only the add icon; every other entry shows only its thumbnail.
        if (s.equals("")) {
            imageView.setVisibility(View.GONE);
            addView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            addView.setVisibility(View.GONE);
        }

        Glide.with(mContext)
                .load(s)
                .into(imageView);

        // Fresh listeners on each bind capture this row's current position.
        imageView.setOnClickListener(new PicturesClickListener(position));
        addView.setOnClickListener(new PicturesClickListener(position));

        imageView.setOnLongClickListener(v -> {
            // Saved for the menu callback, which has no other way to learn which picture was
            // pressed.
            deletePosition = position;
            if (position < 3) {
                menuView.setSites(3);
            } else {
                menuView.setSites(0);
            }
            menuView.show(v);
            // Consumed, so releasing the finger does not also open the viewer.
            return true;
        });

    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }

    /**
     * One class serves both views and dispatches on the id of the view clicked.
     */
    private class PicturesClickListener implements View.OnClickListener {
        int position;

        public PicturesClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_thum:
                    // The pictures, without the add tile's "", are handed to the viewer again on
                    // each open, because deletions change them.
                    config.setNowThumbnailIndex(position);
                    List<String> pictures = new ArrayList<>(getDatas());
                    // remove(Object) drops only the first "", which is the add tile.
                    pictures.remove("");
                    config.setSourceImageList(pictures);
                    transferee.apply(config).show();
                    break;
                case R.id.iv_add:
                    if (listener != null) {
                        listener.onAdd();
                    }
                    break;
            }
        }
    }
}
