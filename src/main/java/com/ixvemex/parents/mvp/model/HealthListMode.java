/*
 * Models a paged list response: a PageMapBean with three int page counters and a list of
 * ResultBean records. Each record carries names, ids, times, int counters and three string lists.
 * Only ResultBean is Parcelable, so single records can be passed between Android components, while
 * the outer wrapper and its page data cannot. ResultBean's writeToParcel, its Parcel constructor
 * and readFromParcel must walk its twenty-four fields in the same order, using the same int or
 * string method for each.
 */
package com.ixvemex.parents.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Not Parcelable itself, so moving a page between components has to go through its ResultBean
 * list, whose elements are.
 */
public class HealthListMode {

    /**
     * Null until set. The getter returns whatever was assigned, so callers must null-check before
     * reading the counters.
     */
    private PageMapBean pageMap;
    /**
     * Stores the list reference as given, and getResult returns that same list object, so changes
     * made through either reach this wrapper.
     */
    private List<ResultBean> result;

    public PageMapBean getPageMap() {
        return pageMap;
    }

    public void setPageMap(PageMapBean pageMap) {
        this.pageMap = pageMap;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Plain holder of three int counters. Each defaults to 0 when never set, so a 0 cannot be told
     * apart from a missing value.
     */
    public static class PageMapBean {

        private int totalNum;
        private int totalPage;
        private int pageNum;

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
    }

    /**
     * One record of the list, mixing String, int and List fields. The int fields default to 0 when
     * not set, while the String and List fields default to null.
     */
    public static class ResultBean  implements Parcelable {

        private int noCommitNum;
        private String stuedentName;
        private int commitRate;
        private String remark;
        private String className;
        private String jiankang;
        private String title;
        private String xingcheng;
        private String studentId;
        private String hesuan;
        private String classId;
        private String submitTime;
        private String commitTime;
        private int hasCommitNum;
        private String createTime;
        private int allStudentNum;
        private int selfHasCommit;
        private String studentPic;
        private int id;
        private int submitStatus;
        /**
         * These three string lists are parceled in this order, after the int and String fields. A
         * null list comes back null and an empty list comes back empty.
         */
        private List<String> hesuanUrl;
        private List<String> jiankangUrl;
        private List<String> xingchengUrl;
        private String commitUserName;

        public int getNoCommitNum() {
            return noCommitNum;
        }

        public void setNoCommitNum(int noCommitNum) {
            this.noCommitNum = noCommitNum;
        }

        public String getStuedentName() {
            return stuedentName;
        }

        public void setStuedentName(String stuedentName) {
            this.stuedentName = stuedentName;
        }

        public int getCommitRate() {
            return commitRate;
        }

        public void setCommitRate(int commitRate) {
            this.commitRate = commitRate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getJiankang() {
            return jiankang;
        }

        public void setJiankang(String jiankang) {
            this.jiankang = jiankang;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getXingcheng() {
            return xingcheng;
        }

        public void setXingcheng(String xingcheng) {
            this.xingcheng = xingcheng;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getHesuan() {
            return hesuan;
        }

        public void setHesuan(String hesuan) {
            this.hesuan = hesuan;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getCommitTime() {
            return commitTime;
        }

        public void setCommitTime(String commitTime) {
            this.commitTime = commitTime;
        }

        public int getHasCommitNum() {
            return hasCommitNum;
        }

        public void setHasCommitNum(int hasCommitNum) {
            this.hasCommitNum = hasCommitNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getAllStudentNum() {
            return allStudentNum;
        }

        public void setAllStudentNum(int allStudentNum) {
            this.allStudentNum = allStudentNum;
        }

        public int getSelfHasCommit() {
            return selfHasCommit;
        }

        public void setSelfHasCommit(int selfHasCommit) {
            this.selfHasCommit = selfHasCommit;
        }

        public String getStudentPic() {
            return studentPic;
        }

        public void setStudentPic(String studentPic) {
            this.studentPic = studentPic;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubmitStatus() {
            return submitStatus;
        }

        public void setSubmitStatus(int submitStatus) {
            this.submitStatus = submitStatus;
        }

        public List<String> getHesuanUrl() {
            return hesuanUrl;
        }

        public void setHesuanUrl(List<String> hesuanUrl) {
            this.hesuanUrl = hesuanUrl;
        }

        public List<String> getJiankangUrl() {
            return jiankangUrl;
        }

        public void setJiankangUrl(List<String> jiankangUrl) {
            this.jiankangUrl = jiankangUrl;
        }

        public List<String> getXingchengUrl() {
            return xingchengUrl;
        }

        public void setXingchengUrl(List<String> xingchengUrl) {
            this.xingchengUrl = xingchengUrl;
        }

        public String getCommitUserName() {
            return commitUserName;
        }

        public void setCommitUserName(String commitUserName) {
            this.commitUserName = commitUserName;
        }

        /**
         * No-argument constructor, so a record can also be built empty and filled through setters.
         */
        public ResultBean() {
        }

        /**
         * Reads fields back in exactly the order writeToParcel writes them, choosing readInt or
         * readString to match each field. For example, noCommitNum is read first as an int, then
         * stuedentName as a string. Reading an int where a string was written would misalign every
         * later field.
         */
        protected ResultBean(Parcel in) {
            this.noCommitNum = in.readInt();
            this.stuedentName = in.readString();
            this.commitRate = in.readInt();
            this.remark = in.readString();
            this.className = in.readString();
            this.jiankang = in.readString();
            this.title = in.readString();
            this.xingcheng = in.readString();
            this.studentId = in.readString();
            this.hesuan = in.readString();
            this.classId = in.readString();
            this.submitTime = in.readString();
            this.commitTime = in.readString();
            this.hasCommitNum = in.readInt();
            this.createTime = in.readString();
            this.allStudentNum = in.readInt();
            this.selfHasCommit = in.readInt();
            this.studentPic = in.readString();
            this.id = in.readInt();
            this.submitStatus = in.readInt();
            // createStringArrayList builds a new ArrayList for each list, or returns null when
            // writeStringList was given null.
            this.hesuanUrl = in.createStringArrayList();
            this.jiankangUrl = in.createStringArrayList();
            this.xingchengUrl = in.createStringArrayList();
            this.commitUserName = in.readString();
        }

        /**
         * Public, static and named CREATOR so the Android framework can find it when rebuilding
         * ResultBean objects, or arrays of them, from a Parcel.
         */
        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes all twenty-four fields and ignores flags. The int, String, int, String
            // sequence that starts here must match both readers.
            dest.writeInt(this.noCommitNum);
            dest.writeString(this.stuedentName);
            dest.writeInt(this.commitRate);
            dest.writeString(this.remark);
            dest.writeString(this.className);
            dest.writeString(this.jiankang);
            dest.writeString(this.title);
            dest.writeString(this.xingcheng);
            dest.writeString(this.studentId);
            dest.writeString(this.hesuan);
            dest.writeString(this.classId);
            dest.writeString(this.submitTime);
            dest.writeString(this.commitTime);
            dest.writeInt(this.hasCommitNum);
            dest.writeString(this.createTime);
            dest.writeInt(this.allStudentNum);
            dest.writeInt(this.selfHasCommit);
            dest.writeString(this.studentPic);
            dest.writeInt(this.id);
            dest.writeInt(this.submitStatus);
            // The three lists come after submitStatus and before commitUserName. This position
            // must stay the same in all three methods.
            dest.writeStringList(this.hesuanUrl);
            dest.writeStringList(this.jiankangUrl);
            dest.writeStringList(this.xingchengUrl);
            // commitUserName ends the sequence, so a field appended after it must also be appended
            // last in the constructor and in readFromParcel.
            dest.writeString(this.commitUserName);
        }

        /**
         * Follows the same sequence as the Parcel constructor but overwrites the fields of an
         * existing object instead of creating a new one. It must be kept in step with
         * writeToParcel and with that constructor.
         */
        public void readFromParcel(Parcel source) {
            this.noCommitNum = source.readInt();
            this.stuedentName = source.readString();
            this.commitRate = source.readInt();
            this.remark = source.readString();
            this.className = source.readString();
            this.jiankang = source.readString();
            this.title = source.readString();
            this.xingcheng = source.readString();
            this.studentId = source.readString();
            this.hesuan = source.readString();
            this.classId = source.readString();
            this.submitTime = source.readString();
            this.commitTime = source.readString();
            this.hasCommitNum = source.readInt();
            this.createTime = source.readString();
            this.allStudentNum = source.readInt();
            this.selfHasCommit = source.readInt();
            this.studentPic = source.readString();
            this.id = source.readInt();
            this.submitStatus = source.readInt();
            this.hesuanUrl = source.createStringArrayList();
            this.jiankangUrl = source.createStringArrayList();
            this.xingchengUrl = source.createStringArrayList();
            this.commitUserName = source.readString();
        }
    }
}
