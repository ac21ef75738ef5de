// Stand-in for the TRTC calling demo helpers (com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout):
// dp to pixel conversion.
package com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout;

import android.content.Context;

public class Utils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
