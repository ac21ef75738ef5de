// Stand-in for Umeng share (com.umeng.socialize.media): a picture (by URL) attached to shared content; the
// share sheet sends text only, so it is not kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }
}
