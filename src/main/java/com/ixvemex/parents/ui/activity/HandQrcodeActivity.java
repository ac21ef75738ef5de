/*
 * Extends the library's code-scanning screen with a close button and a button that picks a picture
 * from the gallery. A picked image is decoded with ScanCodeConfig.scanningImage. The result is
 * posted as a TiedcardEvent on the default EventBus before the screen closes, so any subscriber to
 * that event receives the code.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import com.yxing.ScanCodeActivity;
import com.yxing.ScanCodeConfig;
import com.ixvemex.parents.R;
import com.ixvemex.parents.event.TiedcardEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：扫描卡绑定界面
 */
public class HandQrcodeActivity extends ScanCodeActivity {

    LinearLayout Left, ringht;
    /**
     * Private request code that marks the gallery pick in onActivityResult.
     */
    private static final int ALBUM_QUEST_CODE = 16;
    @Override
    public void initData() {
        super.initData();
        Left = findViewById(R.id.img_left);
        ringht = findViewById(R.id.img_right);
        Left.setOnClickListener(view -> finish());
        ringht.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, ALBUM_QUEST_CODE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, does nothing and leaves the scanner open.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == ALBUM_QUEST_CODE) {
                Uri uri = data.getData();
                String stringResult = ScanCodeConfig.scanningImage(HandQrcodeActivity.this, uri);
                EventBus.getDefault().post(new TiedcardEvent(stringResult));
                finish();
            }
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_hand_qrcode;
    }
}
