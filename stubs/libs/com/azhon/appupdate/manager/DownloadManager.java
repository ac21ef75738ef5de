// Stand-in for AppUpdate (com.azhon.appupdate.manager): offers an update (a dialog with version name
// and description when a configuration and description are given), then downloads the APK URL with
// HttpURLConnection on a background thread into the app's files dir, with an optional progress
// notification, and opens the installer when asked to and a FileProvider is declared.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL = "appUpdate";
    private static final int NOTIFY_ID = 1011;
    private static DownloadManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon = android.R.drawable.stat_sys_download;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkDescription;
    private volatile boolean downloading;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) { this.apkName = apkName; return this; }

    public DownloadManager setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }

    public DownloadManager setSmallIcon(int smallIcon) { this.smallIcon = smallIcon; return this; }

    /** Toast when the installed version is already the newest. */
    public DownloadManager setShowNewerToast(boolean show) { this.showNewerToast = show; return this; }

    public DownloadManager setConfiguration(UpdateConfiguration c) {
        this.configuration = c != null ? c : new UpdateConfiguration();
        return this;
    }

    public DownloadManager setApkVersionCode(int code) { this.apkVersionCode = code; return this; }

    public DownloadManager setApkVersionName(String name) { this.apkVersionName = name; return this; }

    public DownloadManager setApkDescription(String description) { this.apkDescription = description; return this; }

    public void download() {
        if (TextUtils.isEmpty(apkUrl)) {
            Log.e(TAG, "no apk url");
            return;
        }
        if (apkVersionCode > 0 && apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(apkDescription) && context instanceof Activity) showDialog();
        else start();
    }

    private void showDialog() {
        final UpdateConfiguration c = configuration;
        // The offer is a plain system AlertDialog in this stub, unlike AppUpdate, which shows its
        // own styled update dialog.
        AlertDialog.Builder b = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (apkVersionName != null ? apkVersionName : ""))
                .setMessage(apkDescription)
                .setCancelable(!c.forcedUpgrade)
                .setPositiveButton("升级", (d, w) -> {
                    if (c.buttonClickListener != null) c.buttonClickListener.onButtonClick(OnButtonClickListener.UPDATE);
                    start();
                });
        if (!c.forcedUpgrade) {
            b.setNegativeButton("取消", (d, w) -> {
                if (c.buttonClickListener != null) c.buttonClickListener.onButtonClick(OnButtonClickListener.CANCEL);
            });
        }
        AlertDialog dialog = b.show();
        if (c.dialogButtonTextColor != 0) {
            Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            update.setTextColor(c.dialogButtonTextColor);
            update.setBackgroundColor(Color.parseColor("#1E88E5"));
        }
    }

    private void start() {
        if (downloading) return;
        downloading = true;
        final Context app = context.getApplicationContext();
        final UpdateConfiguration c = configuration;
        final File target = new File(app.getFilesDir(), apkName);
        final String url = apkUrl;
        if (c.showBgdToast) Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        // The download runs on a bare thread started here, unlike AppUpdate, which runs it in its
        // own download Service.
        new Thread(() -> {
            boolean ok = false;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                if (conn.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + conn.getResponseCode());
                long total = conn.getContentLength();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            if (c.enableLog) Log.d(TAG, "downloaded " + done + "/" + total);
                            if (c.showNotification) showProgress(app, percent, "正在下载新版本");
                        }
                    }
                }
                ok = true;
            } catch (Exception e) {
                if (c.enableLog) Log.e(TAG, "download failed: " + url, e);
            } finally {
                if (conn != null) conn.disconnect();
                downloading = false;
            }
            final boolean success = ok;
            main.post(() -> finished(app, c, target, success));
        }, "app-update").start();
    }

    private void finished(Context app, UpdateConfiguration c, File apk, boolean success) {
        if (c.showNotification) showProgress(app, success ? 100 : -1, success ? "下载完成" : "下载失败");
        if (!success || !c.jumpInstallPage) return;
        try {
            Uri uri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", apk)
                    : Uri.fromFile(apk);
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            app.startActivity(install);
        } catch (IllegalArgumentException e) {
            // no FileProvider declared for the files dir: the APK stays in place
            Log.e(TAG, "cannot open the installer for " + apk, e);
        }
    }

    private void showProgress(Context app, int percent, String text) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder n = new NotificationCompat.Builder(app, CHANNEL)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setContentText(percent >= 0 && percent < 100 ? text + " " + percent + "%" : text)
                .setOnlyAlertOnce(true);
        if (percent >= 0 && percent < 100) n.setProgress(100, percent, false);
        nm.notify(NOTIFY_ID, n.build());
    }

    private int installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
