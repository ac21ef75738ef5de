/*
 * Holds the read-only parameters for starting a payment. Every value, timestamp included, is kept
 * as a string exactly as received, so any number must be parsed by the caller.
 */
package com.ixvemex.parents.mvp.model;

/**
 * Payment parameters: orderInfo for Alipay, the other fields for WeChat.
 */
public class PayMode {
    private String orderInfo;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderInfo() { return orderInfo; }
    public String getAppid() { return appid; }
    public String getPartnerid() { return partnerid; }
    public String getPrepayid() { return prepayid; }
    public String getNoncestr() { return noncestr; }
    public String getTimestamp() { return timestamp; }
    public String getSign() { return sign; }
}
