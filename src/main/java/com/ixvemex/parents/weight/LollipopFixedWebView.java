package com.ixvemex.parents.weight;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

/**
 * WebView for AgentWeb. On Android 5.0/5.1 (API 21-22) creating a WebView from an activity
 * context whose configuration was changed (e.g. by androidx appcompat) can crash while loading
 * the WebView's resources, so there it is built on a context with a fresh configuration.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
