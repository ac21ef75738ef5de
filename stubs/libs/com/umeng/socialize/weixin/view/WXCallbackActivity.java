// Stand-in for Umeng share (com.umeng.socialize.weixin.view): the page WeChat returns to after a
// share or login; with no WeChat exchange here it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
