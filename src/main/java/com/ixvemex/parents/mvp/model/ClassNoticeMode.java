/*
 * Wraps one page of class notices: pageMap carries the page count and result the notices on that
 * page. Only hasRead can change after parsing, through its setter.
 */
package com.ixvemex.parents.mvp.model;

import java.util.List;

/**
 * One page of class notices.
 */
public class ClassNoticeMode {
    private PageMapBean pageMap;
    private List<ResultBean> result;

    public PageMapBean getPageMap() { return pageMap; }
    public List<ResultBean> getResult() { return result; }

    public static class PageMapBean {
        /**
         * An int, so it is 0 if the answer leaves it out.
         */
        private int totalPage;

        public int getTotalPage() { return totalPage; }
    }

    public static class ResultBean {
        private String noticeId;
        private String className;
        private String teacherNickName;
        private String content;
        private String accessUrl;
        private String publishTime;
        private boolean hasRead;

        public String getNoticeId() { return noticeId; }
        public String getClassName() { return className; }
        public String getTeacherNickName() { return teacherNickName; }
        public String getContent() { return content; }
        public String getAccessUrl() { return accessUrl; }
        public String getPublishTime() { return publishTime; }
        public boolean isHasRead() { return hasRead; }
        /**
         * Lets a notice be marked read in place, without reloading the page.
         */
        public void setHasRead(boolean hasRead) { this.hasRead = hasRead; }
    }
}
