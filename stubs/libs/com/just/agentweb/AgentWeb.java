// Stand-in for AgentWeb (com.just.agentweb): puts a WebView (JavaScript on, links kept inside) with
// an optional progress line into a parent view, loads the URL, and gives access to the view, to JS
// objects and calls, and to its pause/resume/destroy.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final WebView webView;
    private final WebCreator webCreator;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final JsAccessEntrace jsAccessEntrace;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(Builder b) {
        webView = b.webView != null ? b.webView : new WebView(b.activity);
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        WebChromeClient chrome = b.chromeClient != null ? b.chromeClient : new WebChromeClient();
        FrameLayout frame = new FrameLayout(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (b.defaultIndicator) {
            ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#1E88E5")));
            int h = Math.round(3 * b.activity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h, Gravity.TOP));
            chrome.indicator = bar;
        }
        webView.setWebChromeClient(chrome);
        if (b.parent != null) {
            if (b.layoutParams != null) b.parent.addView(frame, b.layoutParams);
            else b.parent.addView(frame);
        }
        webCreator = new WebCreator();
        jsInterfaceHolder = new JsInterfaceHolder();
        jsAccessEntrace = new JsAccessEntrace();
        webLifeCycle = new WebLifeCycle();
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Returns this and does nothing more, because all setup already ran in createAgentWeb; in
     * AgentWeb itself, createAgentWeb returns a PreAgentWeb, and it is that object's ready() which
     * does the setup.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public class JsInterfaceHolder {
        /** Makes {@code object}'s @JavascriptInterface methods callable from the page as window.{@code name}. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            // The object goes to the WebView unchecked. AgentWeb's own holder first checks that
            // the object has @JavascriptInterface methods and throws when it finds none.
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /** Calls the page function {@code method} with the given strings as arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) js.append(',');
                    js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                }
            }
            js.append(')');
            webView.evaluateJavascript(js.toString(), null);
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;
        private WebView webView;
        private WebChromeClient chromeClient;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        /** A thin progress line over the top of the page while it loads. */
        public Builder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        public Builder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
