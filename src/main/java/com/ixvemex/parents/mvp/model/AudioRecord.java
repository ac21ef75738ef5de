package com.ixvemex.parents.mvp.model;

import java.util.List;

/**
 * One page of voice chat messages with the watch.
 */
public class AudioRecord {
    private List<ResultDTO> result;

    public List<ResultDTO> getResult() { return result; }
    public void setResult(List<ResultDTO> result) { this.result = result; }

    /**
     * One voice message. userType 1 is a parent; audioDuration is in ms when above 1000.
     */
    public static class ResultDTO {
        private String userId;
        private int userType;
        private String parentPic;
        private String studentPic;
        private String audioUrl;
        private int audioDuration;
        private String createTime;

        public String getUserId() { return userId; }
        public int getUserType() { return userType; }
        public String getParentPic() { return parentPic; }
        public String getStudentPic() { return studentPic; }
        public String getAudioUrl() { return audioUrl; }
        public int getAudioDuration() { return audioDuration; }
        public String getCreateTime() { return createTime; }
    }
}
