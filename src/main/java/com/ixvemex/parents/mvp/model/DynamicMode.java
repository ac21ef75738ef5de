/*
 * Holds one page of published information items: totals for items and pages, the current page
 * number, and a list of ListBean entries. The outer class and ListBean both implement
 * Serializable, so a whole page can go through Java serialization, provided the List instance
 * itself is serializable. Each ListBean carries a subject, publisher, status, counts, HTML content
 * with a separate plain-text copy, String dates and two access URLs.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

public class DynamicMode implements Serializable {


    /**
     * totalNum : 2
     * totalPage : 1
     * pageNum : 1
     */

    private int totalNum;
    /**
     * With the sample values, totalNum 2 fits into totalPage 1.
     */
    private int totalPage;
    /**
     * In the sample, pageNum equals totalPage, both 1, so this is the last page and no later page
     * exists.
     */
    private int pageNum;
    /**
     * Null until set, so readers should handle a missing list as well as an empty one.
     */
    private List<ListBean> list;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so it can be created without an outer DynamicMode instance. It must be
     * Serializable because the outer class holds a list of these.
     */
    public static class ListBean implements Serializable {

        private String informationId;
        private String informationSubject;
        private String informationPublisherId;
        private String informationPublisherName;
        /**
         * publishStatus and readVolume are primitive ints and read 0 when unset.
         */
        private int publishStatus;
        private int readVolume;
        private String informationContent;
        /**
         * Dates are kept as the Strings received; nothing here parses them or checks their format.
         */
        private String createDate;
        private String publishDate;
        private String accessUrl;
        /**
         * Typed as Object, so the value keeps whatever shape it was given and callers must cast
         * it.
         */
        private Object publishRegion;
        /**
         * Like publishRegion this is an Object rather than a number, so a count cannot be read as
         * an int without checking and casting.
         */
        private Object likeVolume;
        /**
         * Primitive boolean, false when never set.
         */
        private boolean likeStatus;
        private String clientAccessUrl;
        /**
         * Kept beside informationContent as a separate field; this class never derives one from
         * the other, so both must be set.
         */
        private String removeHtmlInformationContent;

        public  String getRemoveHtmlInformationContent() {
            return removeHtmlInformationContent;
        }

        public void setRemoveHtmlInformationContent(
                String removeHtmlInformationContent) {
            this.removeHtmlInformationContent = removeHtmlInformationContent;
        }

        public String getClientAccessUrl() {
            return clientAccessUrl;
        }

        public void setClientAccessUrl(String clientAccessUrl) {
            this.clientAccessUrl = clientAccessUrl;
        }

        public String getInformationId() {
            return informationId;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public String getInformationSubject() {
            return informationSubject;
        }

        public void setInformationSubject(String informationSubject) {
            this.informationSubject = informationSubject;
        }

        public String getInformationPublisherId() {
            return informationPublisherId;
        }

        public void setInformationPublisherId(String informationPublisherId) {
            this.informationPublisherId = informationPublisherId;
        }

        public String getInformationPublisherName() {
            return informationPublisherName;
        }

        public void setInformationPublisherName(String informationPublisherName) {
            this.informationPublisherName = informationPublisherName;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public int getReadVolume() {
            return readVolume;
        }

        public void setReadVolume(int readVolume) {
            this.readVolume = readVolume;
        }

        public String getInformationContent() {
            return informationContent;
        }

        public void setInformationContent(String informationContent) {
            this.informationContent = informationContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public Object getPublishRegion() {
            return publishRegion;
        }

        public void setPublishRegion(Object publishRegion) {
            this.publishRegion = publishRegion;
        }

        public Object getLikeVolume() {
            return likeVolume;
        }

        public void setLikeVolume(Object likeVolume) {
            this.likeVolume = likeVolume;
        }

        public boolean isLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(boolean likeStatus) {
            this.likeStatus = likeStatus;
        }
    }
}
