package com.ixvemex.parents.mvp.model;

import java.math.BigDecimal;

/**
 * A paid order that has no invoice yet. selector is the screen's tick, read and written directly
 * from Kotlin.
 */
public class InvoiceListMode {
    private String orderId;
    private String studentName;
    private String phone;
    private String payTime;
    private String chargeType;
    private BigDecimal money;
    public boolean selector;

    public String getOrderId() { return orderId; }
    public String getStudentName() { return studentName; }
    public String getPhone() { return phone; }
    public String getPayTime() { return payTime; }
    public String getChargeType() { return chargeType; }
    public BigDecimal getMoney() { return money; }
    public boolean isSelector() { return selector; }
}
