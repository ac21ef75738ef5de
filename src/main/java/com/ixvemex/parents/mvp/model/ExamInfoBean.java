/*
 * Mirrors a response envelope with capitalised field names: a Status code, a Ver string, an ErrMsg
 * string and a Data list. Each ExamDataBean groups entries under an etId with a title and an
 * order. Each InfoListBean inside a group points back to it through etid and carries its own
 * title, order, an int flag and an icon path. Data holds groups, and each group's infoList holds
 * items.
 */
package com.ixvemex.parents.mvp.model;

import java.util.List;

public class ExamInfoBean {

    /**
     * Status : 200
     * Ver :
     * ErrMsg :
     * Data : [{"etId":6,"title":"课程感知","order":1,"infoList":[{"eiid":60,"etid":6,"title":"专注","isCentCourse":0,"order":1,"eiIco":"zhuan/1zhuan.png"},{"eiid":61,"etid":6,"title":"放松","isCentCourse":0,"order":2,"eiIco":"hfsong/1fangsong.png"},{"eiid":63,"etid":6,"title":"学习","isCentCourse":0,"order":6,"eiIco":"zhixue/1zhixue.png"},{"eiid":65,"etid":6,"title":"有趣","isCentCourse":0,"order":4,"eiIco":"youqu/1youqu.png"}]}]
     */

    private int Status;
    /**
     * Field names keep the capitalised keys of the sample, such as Ver and ErrMsg, while the
     * accessors use ordinary bean names, so a mapper that matches on field names relies on this
     * exact casing.
     */
    private String Ver;
    private String ErrMsg;
    /**
     * Null until set; the sample holds one group.
     */
    private List<ExamDataBean> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getVer() {
        return Ver;
    }

    public void setVer(String Ver) {
        this.Ver = Ver;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<ExamDataBean> getData() {
        return Data;
    }

    public void setData(List<ExamDataBean> Data) {
        this.Data = Data;
    }

    public static class ExamDataBean {
        /**
         * etId : 6
         * title : 课程感知
         * order : 1
         * infoList : [{"eiid":60,"etid":6,"title":"专注","isCentCourse":0,"order":1,"eiIco":"zhuan/1zhuan.png"},{"eiid":61,"etid":6,"title":"放松","isCentCourse":0,"order":2,"eiIco":"hfsong/1fangsong.png"},{"eiid":63,"etid":6,"title":"学习","isCentCourse":0,"order":6,"eiIco":"zhixue/1zhixue.png"},{"eiid":65,"etid":6,"title":"有趣","isCentCourse":0,"order":4,"eiIco":"youqu/1youqu.png"}]
         */

        private int etId;
        private String title;
        /**
         * A plain int; nothing in this class sorts the outer list by it.
         */
        private int order;
        private List<InfoListBean> infoList;

        public int getEtId() {
            return etId;
        }

        public void setEtId(int etId) {
            this.etId = etId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        /**
         * Its etid repeats the parent group's etId, 6 in the sample, so an item can be matched to
         * its group even outside the enclosing list.
         */
        public static class InfoListBean {
            /**
             * eiid : 60
             * etid : 6
             * title : 专注
             * isCentCourse : 0
             * order : 1
             * eiIco : zhuan/1zhuan.png
             */

            private int eiid;
            private int etid;
            private String title;
            /**
             * An int flag rather than a boolean; every sample entry holds 0.
             */
            private int isCentCourse;
            /**
             * The sample orders run 1, 2, 6, 4, so the list as received is not sorted by this
             * field; sort explicitly if display order matters.
             */
            private int order;
            /**
             * A relative path made of a folder and a file name; this class stores no base URL to
             * resolve it against.
             */
            private String eiIco;

            public int getEiid() {
                return eiid;
            }

            public void setEiid(int eiid) {
                this.eiid = eiid;
            }

            public int getEtid() {
                return etid;
            }

            public void setEtid(int etid) {
                this.etid = etid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIsCentCourse() {
                return isCentCourse;
            }

            public void setIsCentCourse(int isCentCourse) {
                this.isCentCourse = isCentCourse;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getEiIco() {
                return eiIco;
            }

            public void setEiIco(String eiIco) {
                this.eiIco = eiIco;
            }
        }
    }
}
