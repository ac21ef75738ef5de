package com.ixvemex.parents.mvp.model;

import java.util.List;

/**
 * One page of temperature readings, grouped by day.
 */
public class TemperatureNoticeMode {
    private List<ListBean> list;
    private int totalPage;

    public List<ListBean> getList() { return list; }
    public int getTotalPage() { return totalPage; }

    public static class ListBean {
        private String date;
        private List<DataBean> data;

        public String getDate() { return date; }
        public List<DataBean> getData() { return data; }

        /**
         * One reading; dateTime is "yyyy-MM-dd HH:mm:ss" and result "正常" when normal.
         */
        public static class DataBean {
            private String dateTime;
            private String content;
            private String result;

            public String getDateTime() { return dateTime; }
            public String getContent() { return content; }
            public String getResult() { return result; }
        }
    }
}
