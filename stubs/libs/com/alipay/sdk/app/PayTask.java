// Stand-in for the Alipay SDK (com.alipay.sdk.app): the cashier. This is billing, so no payment is ever made
// here: every order the cashier is given ends as cancelled by the user (resultStatus "6001").
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the cashier for a signed order string and answers its result map. Called off the main thread.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (activity == null || orderInfo == null || !orderInfo.contains("=")) {
            result.put("resultStatus", "4001");
            result.put("memo", "订单参数错误");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }

    /**
     * Takes over an H5 page that opens the Alipay cashier; other pages are left to the web view.
     */
    public synchronized boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null || !(host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
            return false;
        }
        H5PayResultModel model = new H5PayResultModel();
        model.setResultCode("6001");
        model.setReturnUrl("");
        callback.onPayResult(model);
        return true;
    }
}
