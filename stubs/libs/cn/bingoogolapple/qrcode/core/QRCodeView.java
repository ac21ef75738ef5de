// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core): a scanner view. The camera is a device and
// is not driven here: startCamera() only checks the camera permission, and decoded frames arrive
// through onPreviewFrameDecoded(text), which reaches the delegate while recognition is on.
// decodeQRCode(path) really decodes a picture file.
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Reads the text of the code in a picture, or null when there is none. */
    protected abstract String decode(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        if (cameraOn) return;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        cameraOn = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        cameraOn = false;
    }

    public void startSpot() {
        startCamera();
        spotting = cameraOn;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBoxView.setVisibility(GONE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** A camera frame was decoded to {@code text}; it is reported while recognition is on. */
    public void onPreviewFrameDecoded(String text) {
        if (cameraOn && spotting && delegate != null) delegate.onScanQRCodeSuccess(text);
    }

    /** Decodes the picture at {@code path} off the main thread; the delegate gets the text or null. */
    public void decodeQRCode(final String path) {
        new Thread(() -> {
            Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
            final String text = bitmap != null ? decode(bitmap) : null;
            main.post(() -> {
                if (delegate != null) delegate.onScanQRCodeSuccess(text);
            });
        }, "qrcode-decode").start();
    }
}
