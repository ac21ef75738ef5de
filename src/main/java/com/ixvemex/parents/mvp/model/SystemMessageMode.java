package com.ixvemex.parents.mvp.model;

import java.util.List;

/**
 * One page of system messages.
 */
public class SystemMessageMode {
    private PageMapBean pageMap;
    private List<ResultBean> result;

    public PageMapBean getPageMap() { return pageMap; }
    public List<ResultBean> getResult() { return result; }

    public static class PageMapBean {
        private int totalPage;

        public int getTotalPage() { return totalPage; }
    }

    /**
     * One message; type is "空间", "消费", "余额", "欠费" or other, and from is the student id.
     */
    public static class ResultBean {
        private String messageId;
        private String type;
        private String message;
        private String messageTime;
        private String from;

        public String getMessageId() { return messageId; }
        public String getType() { return type; }
        public String getMessage() { return message; }
        public String getMessageTime() { return messageTime; }
        public String getFrom() { return from; }
    }
}
