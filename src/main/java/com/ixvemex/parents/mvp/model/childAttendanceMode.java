package com.ixvemex.parents.mvp.model;

import java.util.List;

/**
 * One page of a child's school gate records.
 */
public class childAttendanceMode {
    private PageMapBean pageMap;
    private List<ResultBean> result;

    public PageMapBean getPageMap() { return pageMap; }
    public List<ResultBean> getResult() { return result; }

    public static class PageMapBean {
        private int totalPage;

        public int getTotalPage() { return totalPage; }
    }

    /**
     * One record: type "0" entering, "1" leaving; extraOne is extra text.
     */
    public static class ResultBean {
        private String attendanceTime;
        private String type;
        private String extraOne;

        public String getAttendanceTime() { return attendanceTime; }
        public String getType() { return type; }
        public String getExtraOne() { return extraOne; }
    }
}
