// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.component): plain stand-in that lets the app's code run; plays one audio
// URL at a time with android.media.MediaPlayer and reports the end (true) or a stop/error (false).
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();
    private MediaPlayer player;
    private Callback callback;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    public static AudioPlayer getInstance() {
        return instance;
    }

    public boolean isPlaying() {
        return player != null;
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        this.callback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> finish(true));
            player.setOnErrorListener((mp, what, extra) -> {
                finish(false);
                return true;
            });
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            finish(false);
        }
    }

    public void stopPlay() {
        finish(false);
    }

    private void finish(boolean success) {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
        Callback c = callback;
        callback = null;
        if (c != null) c.onCompletion(success);
    }
}
