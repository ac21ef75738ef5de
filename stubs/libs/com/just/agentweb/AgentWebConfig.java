// Stand-in for AgentWeb (com.just.agentweb): global web settings.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    /** Lets the pages be inspected from a desktop browser. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
