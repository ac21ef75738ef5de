/*
 * Holds the fields of one payment order: String ids and names, a double realFee, a String
 * expireTime and many fields typed as Object, each with a getter and setter. The class does
 * nothing beyond storing what its setters receive.
 */
package com.ixvemex.parents.mvp.model;

/**
 * realFee is the only primitive field, so it reads 0.0 when never set, while every other field
 * reads null.
 */
public class PayOderMode {

    private String orderId;
    private String goodsName;
    /**
     * Object-typed fields such as this one keep whatever instance was stored. Callers need
     * instanceof before casting, because the declared type says nothing about the actual value.
     */
    private Object tradeNo;
    private Object totalAmount;
    /**
     * A double holds decimal amounts only approximately; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Round or format the value before showing or comparing amounts.
     */
    private double realFee;
    private Object userId;
    private Object phone;
    private Object studentId;
    private Object studentCard;
    private Object schoolId;
    private Object description;
    private Object payType;
    private Object payFrom;
    private Object orderStatus;
    private Object payStatus;
    private Object payTime;
    private Object successTime;
    /**
     * Stored as text, so comparing it with the current time requires parsing it first.
     */
    private String expireTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Object getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Object tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getRealFee() {
        return realFee;
    }

    public void setRealFee(double realFee) {
        this.realFee = realFee;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getStudentId() {
        return studentId;
    }

    public void setStudentId(Object studentId) {
        this.studentId = studentId;
    }

    public Object getStudentCard() {
        return studentCard;
    }

    public void setStudentCard(Object studentCard) {
        this.studentCard = studentCard;
    }

    public Object getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Object schoolId) {
        this.schoolId = schoolId;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getPayFrom() {
        return payFrom;
    }

    public void setPayFrom(Object payFrom) {
        this.payFrom = payFrom;
    }

    public Object getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Object orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Object payStatus) {
        this.payStatus = payStatus;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(Object successTime) {
        this.successTime = successTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
