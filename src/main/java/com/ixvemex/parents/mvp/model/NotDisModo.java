/*
 * Holds a student and device record: String ids, names and status, a silent-state int, a
 * remaining-seconds long, a list of CardRemainConfigDtoListBean entries, and several fields typed
 * as Object. There is no logic; values only go in through setters and come out through getters.
 * The Object-typed fields carry no type information, so a reader has to check with instanceof
 * before casting whatever was stored in them.
 */
package com.ixvemex.parents.mvp.model;

import java.util.List;

/**
 * Primitive fields such as deviceSilentState and closeRemainSeconds default to 0, while reference
 * fields default to null. An absent value therefore reads differently depending on the field's
 * declared type.
 */
public class NotDisModo {

    /**
     * Declared as Object, so the getter returns it uncast. A cast to String throws
     * ClassCastException if a number or any other type was stored instead.
     */
    private Object nickName;
    private String classId;
    private Object subject;
    private Object cardNum;
    private Object classModelNum;
    private Object teacherName;
    private String schoolId;
    private String schoolName;
    private String studentName;
    private Object deviceCloseDay;
    private Object deviceCloseTime;
    /**
     * An int whose values carry no meaning in this class. Any check against specific numbers
     * happens in the code that reads it.
     */
    private int deviceSilentState;
    /**
     * Kept as a long, so values above Integer.MAX_VALUE (2147483647) fit without overflow. A
     * caller narrowing it to int must check the range first.
     */
    private long closeRemainSeconds;
    private String studentId;
    private String status;
    /**
     * Null until set. The getter returns the stored list itself rather than a copy, so edits
     * through it change this object.
     */
    private List<CardRemainConfigDtoListBean> cardRemainConfigDtoList;

    public Object getNickName() {
        return nickName;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public Object getSubject() {
        return subject;
    }

    public void setSubject(Object subject) {
        this.subject = subject;
    }

    public Object getCardNum() {
        return cardNum;
    }

    public void setCardNum(Object cardNum) {
        this.cardNum = cardNum;
    }

    public Object getClassModelNum() {
        return classModelNum;
    }

    public void setClassModelNum(Object classModelNum) {
        this.classModelNum = classModelNum;
    }

    public Object getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(Object teacherName) {
        this.teacherName = teacherName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public Object getDeviceCloseDay() {
        return deviceCloseDay;
    }

    public void setDeviceCloseDay(Object deviceCloseDay) {
        this.deviceCloseDay = deviceCloseDay;
    }

    public Object getDeviceCloseTime() {
        return deviceCloseTime;
    }

    public void setDeviceCloseTime(Object deviceCloseTime) {
        this.deviceCloseTime = deviceCloseTime;
    }

    public int getDeviceSilentState() {
        return deviceSilentState;
    }

    public void setDeviceSilentState(int deviceSilentState) {
        this.deviceSilentState = deviceSilentState;
    }

    public long getCloseRemainSeconds() {
        return closeRemainSeconds;
    }

    public void setCloseRemainSeconds(long closeRemainSeconds) {
        this.closeRemainSeconds = closeRemainSeconds;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CardRemainConfigDtoListBean> getCardRemainConfigDtoList() {
        return cardRemainConfigDtoList;
    }

    public void setCardRemainConfigDtoList(List<CardRemainConfigDtoListBean> cardRemainConfigDtoList) {
        this.cardRemainConfigDtoList = cardRemainConfigDtoList;
    }

    /**
     * One entry of cardRemainConfigDtoList. remainType is an int that defaults to 0, while
     * enclosureNo and card are untyped Object values like the ones in the outer class.
     */
    public static class CardRemainConfigDtoListBean {

        private String remainConfigId;
        private int remainType;
        private String content;
        private Object enclosureNo;
        private String enclosureDesc;
        private String enclosureStatus;
        /**
         * Object-typed like enclosureNo, so its runtime class depends entirely on what was passed
         * to setCard.
         */
        private Object card;
        /**
         * Kept as a String, so any date parsing or ordering must be done by the caller.
         */
        private String createTime;

        public String getRemainConfigId() {
            return remainConfigId;
        }

        public void setRemainConfigId(String remainConfigId) {
            this.remainConfigId = remainConfigId;
        }

        public int getRemainType() {
            return remainType;
        }

        public void setRemainType(int remainType) {
            this.remainType = remainType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getEnclosureNo() {
            return enclosureNo;
        }

        public void setEnclosureNo(Object enclosureNo) {
            this.enclosureNo = enclosureNo;
        }

        public String getEnclosureDesc() {
            return enclosureDesc;
        }

        public void setEnclosureDesc(String enclosureDesc) {
            this.enclosureDesc = enclosureDesc;
        }

        public String getEnclosureStatus() {
            return enclosureStatus;
        }

        public void setEnclosureStatus(String enclosureStatus) {
            this.enclosureStatus = enclosureStatus;
        }

        public Object getCard() {
            return card;
        }

        public void setCard(Object card) {
            this.card = card;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
