/*
 * Shows a web page in an AgentWeb container, taking the title, url and type from the launching
 * intent. initComponent builds the web view with a chrome client that grants a page's permission
 * requests only when the request comes from the loaded url's host. It also exposes this activity
 * to page JavaScript as "android", so the page can call requestPermission and get the answer
 * through its onRequestPermissionsResult function. Back navigation steps through web history
 * before leaving. A global layout listener added in initComponent is removed in onDestroy.
 */
package com.ixvemex.parents.ui.activity

import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.widget.LinearLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.lbb.mvplibrary.utils.LinLog
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityAgentwebBinding
import com.ixvemex.parents.mvp.presenter.BasePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.keyboard.AndroidBug5497Workaround
import com.ixvemex.parents.ui.keyboard.CustomGlobalLayoutListener
import com.ixvemex.parents.ui.keyboard.KeyboardHeightObserver
import com.ixvemex.parents.weight.LollipopFixedWebView
import java.util.Arrays

class AgentWebActivity : BaseMvpActivity<BasePresenter, ActivityAgentwebBinding>(),
    KeyboardHeightObserver {

    /**
     * Kept as a field so onDestroy removes the same instance that initComponent added.
     */
    private lateinit var customGlobalLayoutListener: CustomGlobalLayoutListener
    var type: String? = null

    /**
     * Must be set from the "url" extra before the AgentWeb is built, because go(url) and the
     * permission host check both read it.
     */
    lateinit var url: String

    lateinit var mAgentWeb: AgentWeb

    override fun getLayoutId(): Int {
        return R.layout.activity_agentweb
    }


    override fun initComponent() {
        intent.getStringExtra("title")?.let {
            titleBar.title = it
        }
        intent.getStringExtra("url")?.let {
            url = it
        }
        intent.getStringExtra("type")?.let {
            type = it
            // Types "4" to "11" show a close icon, and a left click then finishes at once instead
            // of going back through web history.
            when (type) {
                "4", "5", "6", "7", "8", "9", "10", "11" -> {
                    titleBar.setLeftIcon(getDrawable(R.mipmap.icon_x))
                }
            }
        }
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                // With no type, a left click goes back one web page if it can, else finishes; any
                // type outside "4" to "11" makes the left click do nothing.
                if (type == null) {
                    if (mAgentWeb.webCreator.webView.canGoBack()) {
                        mAgentWeb.webCreator.webView.goBack()
                    } else finish()
                } else {
                    when (type) {
                        "4", "5", "6", "7", "8", "9", "10", "11" -> {
                            finish()
                        }
                    }
                }

            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }
        })

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBind.webviewContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebView(LollipopFixedWebView(this))
            .setWebChromeClient(object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    LinLog.lLog("onPermissionRequest request = ${Arrays.toString(request?.resources)}")
                    if (request?.origin?.host == Uri.parse(url).host) request?.grant(request.resources) else request?.deny()
                }

                override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                    super.onPermissionRequestCanceled(request)
                    LinLog.lLog("onPermissionRequestCanceled request = $request")
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
        AgentWebConfig.debug()
        // Only methods marked @JavascriptInterface, here requestPermission, can be called by the
        // page through this object.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", this)

        AndroidBug5497Workaround.assistActivity(this)
        customGlobalLayoutListener = CustomGlobalLayoutListener(
            this, mBind.webviewContent, mBind.webviewContent
        )
        mBind.webviewContent.viewTreeObserver.addOnGlobalLayoutListener(
            customGlobalLayoutListener
        )
    }

    @JavascriptInterface
    fun requestPermission(permissions: String) {
        // WebView calls bridge methods off the main thread, so the permission request and the
        // JavaScript callbacks are moved to the UI thread.
        runOnUiThread {
            // The page passes one comma-separated string, such as
            // "android.permission.CAMERA,android.permission.RECORD_AUDIO", which is split into two
            // permission names.
            XXPermissions.with(this)
                .permission(permissions.split(","))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        LinLog.lLog("onGranted $permissions $all")
                        // Reports "1" only when every requested permission was granted; a partial
                        // grant reports "0", the same as onDenied.
                        if (all) {
                            mAgentWeb.jsAccessEntrace.quickCallJs("onRequestPermissionsResult", "1")
                        } else {
                            mAgentWeb.jsAccessEntrace.quickCallJs("onRequestPermissionsResult", "0")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        LinLog.lLog("onDenied $permissions $never")
                        mAgentWeb.jsAccessEntrace.quickCallJs("onRequestPermissionsResult", "0")
                    }
                })
        }
    }


    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key while the web view has history, so the activity only closes from
        // the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb.webCreator.webView.canGoBack()) {
                mAgentWeb.webCreator.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause();
        super.onPause();

    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume();
        super.onResume();
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
        // Detaches the layout listener from the web container so it is not called after the
        // activity is destroyed.
        if (customGlobalLayoutListener != null && mBind.webviewContent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mBind.webviewContent.viewTreeObserver
                    .removeOnGlobalLayoutListener(customGlobalLayoutListener)
            } else {
                mBind.webviewContent.viewTreeObserver
                    .removeGlobalOnLayoutListener(customGlobalLayoutListener)
            }
        }
    }
}
