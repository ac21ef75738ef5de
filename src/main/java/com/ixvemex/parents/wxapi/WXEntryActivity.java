/*
 * Declares WXEntryActivity, which inherits all of its behavior unchanged from WXCallbackActivity.
 */
package com.ixvemex.parents.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
