/*
 * Holds one campus card entry for a student: identity, phone, balance, card number and status,
 * school, spending for today and yesterday, and an item type. It implements MultiItemEntity from
 * the BaseRecyclerViewAdapterHelper library, whose multi-type adapters pick a row layout from
 * getItemType, and here that value is just the type field.
 */
package com.ixvemex.parents.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;

public class CampuscardMode implements MultiItemEntity, Serializable {


    /**
     * studentId : studentId001
     * studentName : studentName
     * phone : phone
     * accountMoney : 123.01
     * schoolCardNo : schoolCardNo
     * schoolCardStatus : 0
     * schoolId : schoolId
     * todayConsumer : 1233.23
     * yesterdayConsumer : 222.33
     * type : 0
     */

    private String studentId;
    private String studentName;
    private String phone;
    /**
     * BigDecimal keeps amounts such as 123.01 exact, which a double would not. Compare amounts
     * with compareTo, since equals also checks scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal accountMoney;
    private String schoolCardNo;
    /**
     * Primitive int, so a missing status reads 0, the same value the sample shows.
     */
    private int schoolCardStatus;
    private String schoolId;
    private BigDecimal todayConsumer;
    private BigDecimal yesterdayConsumer;
    /**
     * Feeds getItemType directly; an unset field reads 0, which matches the sample type.
     */
    private int type;
    /**
     * Absent from the sample above; as an int it reads 0 whenever it is not set.
     */
    private int bindCardPattern;

    public int getBindCardPattern() {
        return bindCardPattern;
    }

    public void setBindCardPattern(int bindCardPattern) {
        this.bindCardPattern = bindCardPattern;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public BigDecimal getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(BigDecimal accountMoney) {
        this.accountMoney = accountMoney;
    }

    public String getSchoolCardNo() {
        return schoolCardNo;
    }

    public void setSchoolCardNo(String schoolCardNo) {
        this.schoolCardNo = schoolCardNo;
    }

    public int getSchoolCardStatus() {
        return schoolCardStatus;
    }

    public void setSchoolCardStatus(int schoolCardStatus) {
        this.schoolCardStatus = schoolCardStatus;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public BigDecimal getTodayConsumer() {
        return todayConsumer;
    }

    public void setTodayConsumer(BigDecimal todayConsumer) {
        this.todayConsumer = todayConsumer;
    }

    public BigDecimal getYesterdayConsumer() {
        return yesterdayConsumer;
    }

    public void setYesterdayConsumer(BigDecimal yesterdayConsumer) {
        this.yesterdayConsumer = yesterdayConsumer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns type unchanged, so every item whose type is 0, including one never set, maps to the
     * same adapter layout.
     */
    @Override
    public int getItemType() {
        return getType();
    }
}
