// Stand-in for giftedcat picture lib (com.giftedcat.picture.lib.photoview.transfer): what the
// viewer shows: the picture list, the one to open on, the most to show, the indicators, the loader,
// and the RecyclerView whose thumbnails (view id imageId) stand in while a picture loads.
package com.giftedcat.picture.lib.photoview.transfer;

import androidx.recyclerview.widget.RecyclerView;

import com.giftedcat.picture.lib.photoview.GlideImageLoader;
import com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator;
import com.giftedcat.picture.lib.photoview.style.progress.ProgressBarIndicator;

import java.util.ArrayList;
import java.util.List;

public class TransferConfig {

    List<String> sourceImageList = new ArrayList<>();
    int nowThumbnailIndex;
    int max;
    ProgressBarIndicator progressIndicator;
    NumberIndexIndicator indexIndicator;
    GlideImageLoader imageLoader;
    boolean justLoadHitImage;
    RecyclerView recyclerView;
    int imageId;

    public static Builder build() {
        return new Builder();
    }

    /** At most this many pictures are shown; 0 shows all. */
    public void setMax(int max) {
        this.max = max;
    }

    public void setNowThumbnailIndex(int index) {
        nowThumbnailIndex = index;
    }

    public void setSourceImageList(List<String> list) {
        sourceImageList = list != null ? list : new ArrayList<String>();
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setSourceImageList(List<String> list) {
            config.setSourceImageList(list);
            return this;
        }

        public Builder setProgressIndicator(ProgressBarIndicator indicator) {
            config.progressIndicator = indicator;
            return this;
        }

        public Builder setIndexIndicator(NumberIndexIndicator indicator) {
            config.indexIndicator = indicator;
            return this;
        }

        public Builder setImageLoader(GlideImageLoader loader) {
            config.imageLoader = loader;
            return this;
        }

        /** true: only the page in view loads its picture; false: all pages load at once. */
        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            config.justLoadHitImage = justLoadHitImage;
            return this;
        }

        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            config.recyclerView = recyclerView;
            config.imageId = imageId;
            return config;
        }
    }
}
