// Stand-in for YXing (com.yxing): the options of a scan page, how to start it for a result
// (request code 1; result extras "code" and "code_type"), and reading a code from a picture.
package com.yxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

public class ScanCodeConfig {

    public static final int QUESTCODE = 1;
    public static final String CODE_KEY = "code";
    public static final String CODE_TYPE = "code_type";
    static final String STYLE_KEY = "style";
    static final String AUDIO_KEY = "play_audio";

    private final Activity activity;
    private final int style;
    private final boolean playAudio;

    private ScanCodeConfig(Builder b) {
        activity = b.activity;
        style = b.style;
        playAudio = b.playAudio;
    }

    public static Builder create(Activity activity) {
        return new Builder(activity);
    }

    /** Opens the scan page; its answer comes back to the activity's onActivityResult with QUESTCODE. */
    public void start(Class<?> scanActivity) {
        Intent intent = new Intent(activity, scanActivity);
        intent.putExtra(STYLE_KEY, style);
        intent.putExtra(AUDIO_KEY, playAudio);
        activity.startActivityForResult(intent, QUESTCODE);
    }

    /** The text of the code in the picture at {@code uri}, or null when none is found. */
    public static String scanningImage(Activity activity, Uri uri) {
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    public static class Builder {
        private final Activity activity;
        private int style;
        private boolean playAudio;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Look of the scan frame. */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /** Play a sound when a code is read. */
        public Builder setPlayAudio(boolean playAudio) {
            this.playAudio = playAudio;
            return this;
        }

        public ScanCodeConfig buidler() {
            return new ScanCodeConfig(this);
        }
    }
}
