/*
 * Holds three int counters, classNotice, sys and schoolNotice, with a getter and setter for each.
 * Each counter is 0 until set, so an unset count reads as zero.
 */
package com.ixvemex.parents.mvp.model;

public class MessageNumberMode {

    private int classNotice;
    private int sys;
    private int schoolNotice;

    public int getClassNotice() {
        return classNotice;
    }

    public void setClassNotice(int classNotice) {
        this.classNotice = classNotice;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getSchoolNotice() {
        return schoolNotice;
    }

    public void setSchoolNotice(int schoolNotice) {
        this.schoolNotice = schoolNotice;
    }
}
