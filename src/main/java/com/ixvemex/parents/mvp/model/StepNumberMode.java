/*
 * Wraps one page of daily step results. Only ResultBean is Serializable, so a single day can be
 * passed to another screen while the page wrapper and PageMapBean cannot.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of daily step counts.
 */
public class StepNumberMode {
    private PageMapBean pageMap;
    private List<ResultBean> result;

    public PageMapBean getPageMap() { return pageMap; }
    public List<ResultBean> getResult() { return result; }

    public static class PageMapBean {
        private int totalPage;

        public int getTotalPage() { return totalPage; }
    }

    /**
     * One day's steps; passed as the "stepnumber" extra to the ranking detail.
     */
    public static class ResultBean implements Serializable {
        private String messageId;
        private String time;
        /**
         * Steps and ranking stay strings, so parse them before comparing, because text order
         * differs from number order.
         */
        private String stepNum;
        private String ranking;
        private String message;
        private String championImage;

        public String getMessageId() { return messageId; }
        public String getTime() { return time; }
        public String getStepNum() { return stepNum; }
        public String getRanking() { return ranking; }
        public String getMessage() { return message; }
        public String getChampionImage() { return championImage; }
    }
}
