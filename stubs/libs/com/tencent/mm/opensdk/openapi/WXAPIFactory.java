// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi). WeChat Pay is billing, so no payment is ever
// made here: a payment request sent to "WeChat" comes back as cancelled by the user (errCode -2), delivered
// as WeChat does, to the app's <package>.wxapi.WXPayEntryActivity.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public final class WXAPIFactory {
    private static final String TYPE = "wxapi_command_type", CODE = "wxapi_err_code";

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = TextUtils.isEmpty(id) ? null : id;
                return registered != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Only a PayReq is accepted here, and only after registerApp with the same app id.
                // The real SDK also hands other request types, such as login or sharing, to the
                // WeChat app.
                if (registered == null || !(req instanceof PayReq) || !req.checkArgs() || !registered.equals(((PayReq) req).appId)) {
                    return false;
                }
                String pkg = context.getPackageName();
                Intent answer = new Intent().setComponent(new ComponentName(pkg, pkg + ".wxapi.WXPayEntryActivity"))
                        .putExtra(TYPE, req.getType()).putExtra(CODE, -2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(TYPE) || handler == null) {
                    return false;
                }
                final int type = intent.getIntExtra(TYPE, 0);
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
                resp.errCode = intent.getIntExtra(CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
