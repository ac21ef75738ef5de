/*
 * Saves a bitmap as a full-quality JPEG whose name comes from the current time in milliseconds,
 * choosing the route by Android version. From Android 10 on, it inserts a MediaStore row under
 * Pictures and streams the image into it. Before that, it writes a file into the public Pictures
 * directory and asks the media scanner to index it. Either way a toast follows the write, and any
 * failure before that ends in IOException with no toast.
 */
package com.ixvemex.parents.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到相册
 */
public class SaveNetPhotoUtils {

    /**
     * Writes the bitmap as a JPEG into the shared Pictures folder, so it shows in the gallery,
     * and toasts when done. A write that fails throws IOException.
     */
    public static void saveFile(Context context, Bitmap bitmap) throws IOException {
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        // From Q on, RELATIVE_PATH decides where the file goes and MediaStore publishes it, so no
        // media scan is needed on this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("cannot create " + fileName);
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("cannot open " + uri);
                }
                // Quality 100 is the top of compress's 0 to 100 range.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // mkdirs runs only when the folder is missing, so false from it means the folder could
            // not be made.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File file = new File(dir, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // 通知相册刷新
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        RxToast.normal("图片已保存到相册");
    }
}
