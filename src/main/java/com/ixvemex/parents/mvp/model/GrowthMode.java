/*
 * Bundles the current child's watch state with a page of recent reminders in one object. The
 * reminders sit two levels down in list.result, with the page count in list.pageMap. Every nested
 * class implements Serializable because serializing GrowthMode recurses into ListBean, PageMapBean
 * and each ResultBean. Dropping it from any one of them makes the whole object fail to serialize.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Home page data for the current child and its watch: status, battery, steps, temperature and the
 * latest reminders. Passed between screens as the "info" extra, so every part is Serializable.
 */
public class GrowthMode implements Serializable {
    private String studentId;
    private String studentName;
    private String classId;
    private String card;
    private String factory;
    /**
     * A string code, so checks must compare the text with equals, not ==.
     */
    private String isActive;
    /**
     * payRemind and chargePattern are primitives, so they read false and 0 when the answer leaves
     * them out.
     */
    private boolean payRemind;
    private int chargePattern;
    private String image;
    private String stepNum;
    /**
     * Battery, steps and temperature arrive as strings. Parse them before any arithmetic or
     * comparison, since as text "9" sorts after "10".
     */
    private String electricity;
    private String temperature;
    private String temperatureStatus;
    private String devicePhone;
    private ListBean list;

    public String getStudentId() { return studentId; }
    public String getStudentName() { return studentName; }
    public String getClassId() { return classId; }
    public String getCard() { return card; }
    public String getFactory() { return factory; }
    public String getIsActive() { return isActive; }
    public boolean isPayRemind() { return payRemind; }
    public int getChargePattern() { return chargePattern; }
    public String getImage() { return image; }
    public String getStepNum() { return stepNum; }
    public String getElectricity() { return electricity; }
    public String getTemperature() { return temperature; }
    public String getTemperatureStatus() { return temperatureStatus; }
    public String getDevicePhone() { return devicePhone; }
    public ListBean getList() { return list; }

    public static class ListBean implements Serializable {
        private PageMapBean pageMap;
        private List<ResultBean> result;

        public PageMapBean getPageMap() { return pageMap; }
        public List<ResultBean> getResult() { return result; }

        public static class PageMapBean implements Serializable {
            private int totalPage;

            public int getTotalPage() { return totalPage; }
        }

        /**
         * One reminder: type "1" battery, "2" steps, "3" SOS, "4" fence; time is
         * "yyyy-MM-dd HH:mm:ss".
         */
        public static class ResultBean implements Serializable {
            private String type;
            /**
             * Kept as text. Anything that needs a date or an ordering must first parse it with the
             * pattern given above.
             */
            private String time;
            private String message;
            private String fenceImage;
            private String stepNum;
            private String ranking;

            public String getType() { return type; }
            public String getTime() { return time; }
            public String getMessage() { return message; }
            public String getFenceImage() { return fenceImage; }
            public String getStepNum() { return stepNum; }
            public String getRanking() { return ranking; }
        }
    }
}
