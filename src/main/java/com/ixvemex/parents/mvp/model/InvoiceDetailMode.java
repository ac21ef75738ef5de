/*
 * Holds the fields of one issued invoice as read-only strings, including the amount and creation
 * time. receiptType is text, so the company case is matched by comparing it with "2" using equals.
 */
package com.ixvemex.parents.mvp.model;

/**
 * One invoice. receiptType "2" is a company invoice.
 */
public class InvoiceDetailMode {
    private String receiptTitle;
    private String receiptType;
    private String receiptContent;
    private String receiptAmount;
    private String userPhone;
    private String userEmail;
    private String createTime;

    public String getReceiptTitle() { return receiptTitle; }
    public String getReceiptType() { return receiptType; }
    public String getReceiptContent() { return receiptContent; }
    public String getReceiptAmount() { return receiptAmount; }
    public String getUserPhone() { return userPhone; }
    public String getUserEmail() { return userEmail; }
    public String getCreateTime() { return createTime; }
}
