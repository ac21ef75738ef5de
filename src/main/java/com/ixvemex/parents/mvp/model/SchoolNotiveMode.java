/*
 * Holds one page of school notices, with the page count beside the list. Each notice carries two
 * URL fields, accessUrl and clientAccessUrl, plus subject, text, date and school name, all as
 * read-only strings.
 */
package com.ixvemex.parents.mvp.model;

import java.util.List;

/**
 * One page of school notices.
 */
public class SchoolNotiveMode {
    private List<ListBean> list;
    /**
     * An int, so it is 0 if the answer leaves it out.
     */
    private int totalPage;

    public List<ListBean> getList() { return list; }
    public int getTotalPage() { return totalPage; }

    public static class ListBean {
        private String noticeSubject;
        private String removeHtmlNoticeContent;
        private String accessUrl;
        private String clientAccessUrl;
        private String publishDate;
        private String schoolName;

        public String getNoticeSubject() { return noticeSubject; }
        public String getRemoveHtmlNoticeContent() { return removeHtmlNoticeContent; }
        public String getAccessUrl() { return accessUrl; }
        public String getClientAccessUrl() { return clientAccessUrl; }
        public String getPublishDate() { return publishDate; }
        public String getSchoolName() { return schoolName; }
    }
}
