/*
 * Displays a web page whose title, URL and behaviour come from the intent extras title, url and
 * type. Settings are applied before the first load, and the type then adds behaviour. Types 4, 5
 * and 6 swap the left icon and make it close the screen outright, and type 4 also requests
 * location permission. Type 7 sends links through the Alipay H5 payment interceptor, posts the
 * payment result on EventBus as a WxPayEvent and closes the screen. For other types the title-bar
 * button steps back through page history before closing, while the back key does so for every
 * type.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityWebviewBinding;
import com.ixvemex.parents.event.WxPayEvent;
import com.ixvemex.parents.mvp.presenter.BasePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WebviewActivity extends BaseMvpActivity<BasePresenter, ActivityWebviewBinding> {

    String title;
    String weburl;
    /**
     * Mode code from the intent; when null, no type-specific handling applies.
     */
    String type;


    @Override
    public void initComponent() {
        title = getIntent().getStringExtra("title");
        weburl = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");

        // Settings must be in place before loadUrl below so the first page already runs with
        // JavaScript and DOM storage enabled.
        initSet();

        if (title != null) {
            titleBar.setTitle(title);
        }

        if (weburl != null) {
            mBind.mWebview.loadUrl(weburl);
        }

        if (type != null) {
            if (type.equals("4") || type.equals("5") || type.equals("6")) {
                titleBar.setLeftIcon(getDrawable(R.mipmap.icon_x));
            }
            // Only type 4 asks for location, which pairs with the web geolocation grant in the
            // chrome client below.
            if (type.equals("4")) {
                XXPermissions.with(this)
                        .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some of the requested permissions were
                                // granted, so the user is asked to allow the rest.
                                if (!all) {
                                    RxToast.normal("请允许相关权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When never is true the user chose not to be asked again, and no
                                // toast is shown.
                                if (!never) {
                                    RxToast.normal("请允许相关权限");
                                }
                            }
                        });
            }
        }

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Types 4, 5 and 6 ignore page history; any other type goes back while the WebView
                // has history and closes only from the first page.
                if (type != null && (type.equals("4") || type.equals("5") || type.equals("6"))) {
                    //直接关闭页面
                    finish();
                } else {
                    if (mBind.mWebview.canGoBack()) {
                        mBind.mWebview.goBack();//返回上一页面
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        mBind.mWebview.setWebViewClient(new MyWebViewClient());
        mBind.mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100 and shown with the current value for
                // anything less.
                if (newProgress == 100) {
                    mBind.mainPro.setVisibility(View.GONE);
                } else {
                    mBind.mainPro.setVisibility(View.VISIBLE);
                    mBind.mainPro.setProgress(newProgress);
                }
            }

            // Grants location to every requesting origin and retains the grant (both flags true),
            // so no dialog is shown to the user.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                //允许网页获取定位
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // Alerts are confirmed at once and true is returned, so no dialog appears and the page
            // continues as if it had been dismissed.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            // Confirms are cancelled at once, so the page's confirm() call always receives false.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                result.cancel();
                return true;
            }


        });
    }

    private void initSet() {
        WebSettings webSettings = mBind.mWebview.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode makes pages fit the screen width when they
        // load.
        webSettings.setUseWideViewPort(true);
        // This layout algorithm is replaced at the end of initSet by the choice that depends on
        // the version.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //缩放
        webSettings.setBuiltInZoomControls(false);
        //通过js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否禁止网络加载
        webSettings.setBlockNetworkLoads(false);
        //是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //是否显示缩放控件
        webSettings.setDisplayZoomControls(false);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //开启定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Geolocation permission data is stored in an app-private directory named database.
        String dir = this.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        // The mixed-content setting exists from API 21, so it is only applied on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //是否显示水平滚动条
        mBind.mWebview.setHorizontalScrollBarEnabled(false);
        //是否显示垂直滚动条
        mBind.mWebview.setVerticalScrollBarEnabled(false);
        //适配屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // TEXT_AUTOSIZING exists from API 19; older versions fall back to NORMAL.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
    }

    /**
     * Consumes the back key only while history exists; at the first page the key falls through to
     * the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击后退按钮,让WebView后退一页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBind.mWebview.canGoBack()) {
            mBind.mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }


    /**
     * Updated with the URL of each page that finishes loading.
     */
    String nextUrl;

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            nextUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only type 7 changes how links load; returning false for any other type lets the
            // WebView load the URL itself.
            if (type != null) {
                if (type.equals("7")) {
                    //若是H5支付
                    //不是http或者https形式的url不加载
                    if (!(url.startsWith("http") || url.startsWith("https"))) {
                        // Returning true cancels the load, so URLs that do not start with http are
                        // dropped without opening anything.
                        return true;
                    }

                    // payInterceptorWithUrl reports whether the Alipay SDK takes over this URL; if
                    // it does, the callback delivers the result later.
                    PayTask alipay = new PayTask(WebviewActivity.this);
                    boolean isIntercepted = alipay.payInterceptorWithUrl(url, true, (H5PayResultModel result) -> {
                        // 支付宝返回的returnUrl
                        final String returnUrl = result.getReturnUrl();
                        if (!TextUtils.isEmpty(returnUrl)) {
                            runOnUiThread(() -> // 在主线程加载returnUrl
                                    view.loadUrl(returnUrl));
                        }
                        // The result code is parsed as an integer and posted on the default
                        // EventBus, then this screen closes after queueing the returnUrl load.
                        EventBus.getDefault().post(new WxPayEvent(Integer.valueOf(result.getResultCode())));
                        finish();
                    });

                    // URLs the SDK leaves alone are loaded here, and true is still returned
                    // because this code has already handled the load.
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                    return true;

                }
            }

            return false;

        }


    }
}
