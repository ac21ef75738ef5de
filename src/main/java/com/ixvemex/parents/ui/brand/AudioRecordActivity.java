/*
 * Records voice messages for one child's watch and shows the message history in a list. A press on
 * the record button starts a MediaRecorder writing into a cache file, and a release stops it. A
 * long enough recording is handed to the presenter, which answers through ImgSuccess with a file
 * URL. ImgSuccess then sends the URL to the watch, and Success deletes the local file and reloads
 * the list. audioFile and duration are shared between these steps: ImgSuccess reads them as last
 * set by startRecord and stopRecord.
 */
package com.ixvemex.parents.ui.brand;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.databinding.ActivityAudioRecordBinding;
import com.ixvemex.parents.mvp.contract.AudioContract;
import com.ixvemex.parents.mvp.model.AudioRecord;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.presenter.AudioPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.AudioAdapter;

import java.io.File;
import java.util.List;

/**
 * 微聊: voice messages with the watch of the child passed as "info". Holding the button records;
 * releasing it uploads the recording and sends it to the watch.
 */
public class AudioRecordActivity extends BaseMvpActivity<AudioPresenter, ActivityAudioRecordBinding> implements AudioContract.View {

    /**
     * Recordings shorter than this many milliseconds are dropped.
     */
    private static final long MIN_LENGTH = 1000;
    /**
     * The child passed as "info"; its card identifies the watch in every presenter call.
     */
    GrowthMode response;
    AudioAdapter mAdapter;
    private MediaRecorder recorder;
    private File audioFile;
    /**
     * Wall-clock time when recording started; stopRecord subtracts it to get the length.
     */
    private long startTime;
    /**
     * Length in seconds of the recording being uploaded.
     */
    private int duration;

    /**
     * Consuming ACTION_DOWN (returning true) is what lets the view receive the matching UP or
     * CANCEL. Without it, recording would start but never stop.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initComponent() {
        titleBar.setTitle("微聊");
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        mAdapter = new AudioAdapter(R.layout.item_audio_record);
        // The server sends the newest message first; a reversed list puts it at the bottom.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setReverseLayout(true);
        mBind.rvAudio.setLayoutManager(manager);
        mBind.rvAudio.setAdapter(mAdapter);
        mBind.tvRecord.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without permission, the press only requests it. A grant does not start
                    // recording, so the user must press again. The UP that follows reaches
                    // stopRecord with a null recorder and does nothing.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        startRecord();
                    } else {
                        askPermission();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopRecord();
                    return true;
            }
            return false;
        });
        getList();
    }

    private void getList() {
        // Each refresh sends the same fixed arguments after the card, so the list is reloaded
        // rather than extended.
        mPresenter.getList(response.getCard(), "1", "10");
    }

    private void askPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the request was granted; the recording is
                        // still not started here.
                        if (!all) {
                            RxToast.showToast("请开启麦克风录音权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        RxToast.showToast("请开启麦克风录音权限");
                    }
                });
    }

    private void startRecord() {
        // Any message playing through the shared AudioPlayer stops first.
        AudioPlayer.getInstance().stopPlay();
        try {
            // The file exists before recording starts, so the upload always has a file to send.
            audioFile = File.createTempFile("audio", ".amr", getCacheDir());
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            mBind.tvRecord.setText("松开 发送");
        } catch (Exception e) {
            // A failure anywhere from createTempFile to start() releases whatever recorder exists.
            // This leaves recorder null, so the following release does nothing in stopRecord.
            releaseRecorder();
            toastShow("录音失败");
        }
    }

    private void stopRecord() {
        // Null when recording never started, because of missing permission or a failed start.
        if (recorder == null) return;
        // Measured before stop() so release time is not counted; for example, a press held 2750 ms
        // gives length 2750.
        long length = System.currentTimeMillis() - startTime;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded.
            stopped = false;
        }
        // Runs whether or not stop() succeeded, so the microphone is always given back.
        releaseRecorder();
        mBind.tvRecord.setText("按住 说话");
        // Short or failed recordings are discarded; for example, 900 ms is below MIN_LENGTH, so
        // the file is deleted and nothing is sent.
        if (!stopped || length < MIN_LENGTH) {
            audioFile.delete();
            toastShow("说话时间太短");
            return;
        }
        // Whole seconds, truncated: 2750 ms becomes 2, and the minimum accepted 1000 ms becomes 1.
        duration = (int) (length / 1000);
        mPresenter.setPicUrl(audioFile);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // Nulling the field makes this method safe to call twice and arms the guard in
            // stopRecord.
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void ImgSuccess(FileLoadBean fileLoadBean) {
        // A null result ends the send here, leaving the cache file in place.
        if (fileLoadBean == null) return;
        mPresenter.upload(response.getCard(), fileLoadBean.getAccessUrl(), audioFile.getName(), duration);
    }

    @Override
    public void Success() {
        // The upload has finished, so the local copy is no longer needed; the list is then
        // reloaded to show the new message.
        audioFile.delete();
        getList();
    }

    @Override
    public void success(AudioRecord mode) {
        if (mode != null) {
            // setNewData replaces the adapter's items; a null answer keeps the old list.
            mAdapter.setNewData(mode.getResult());
        }
    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);
    }

    @Override
    protected void onDestroy() {
        // Leaving mid-recording frees the recorder; playback is stopped as well.
        releaseRecorder();
        AudioPlayer.getInstance().stopPlay();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_record;
    }
}
