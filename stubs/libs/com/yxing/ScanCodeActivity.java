// Stand-in for YXing (com.yxing): the scan page. The camera is a device and is not driven here: a
// code read from it arrives through onScanResult(code, type), which sounds if asked and returns
// RESULT_OK with extras "code" and "code_type" to the caller.
package com.yxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.FrameLayout;

public class ScanCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            FrameLayout preview = new FrameLayout(this);
            preview.setBackgroundColor(Color.BLACK);
            setContentView(preview);
        }
        initData();
    }

    /** The page layout; 0 gives a plain black preview area. */
    public int getLayoutId() {
        return 0;
    }

    /** Runs after the layout is set. */
    public void initData() {
    }

    /** A code was read by the camera. */
    public void onScanResult(String code, int codeType) {
        if (getIntent().getBooleanExtra(ScanCodeConfig.AUDIO_KEY, false)) {
            View root = getWindow().getDecorView();
            root.setSoundEffectsEnabled(true);
            root.playSoundEffect(SoundEffectConstants.CLICK);
        }
        Intent data = new Intent();
        data.putExtra(ScanCodeConfig.CODE_KEY, code);
        data.putExtra(ScanCodeConfig.CODE_TYPE, codeType);
        setResult(RESULT_OK, data);
        finish();
    }
}
