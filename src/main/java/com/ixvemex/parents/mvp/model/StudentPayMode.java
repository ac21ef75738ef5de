/*
 * Describes one payable charge option. chargeMoney and originalChargeMoney use BigDecimal so sums
 * and comparisons stay exact in decimal, while installmentMoney and transactionFee stay strings.
 * chargeType and installmentMoney have setters so they can be changed after parsing. The selection
 * flag is a public field with a setter but no getter.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One fee option for the student card. chargeType 2 is a promotion, 3 Huabei instalments, 5 H5
 * instalments, anything else a normal charge. isSelect marks the chosen option.
 */
public class StudentPayMode implements Serializable {
    private String chargeConfigId;
    private int chargeType;
    private String chargeTypeName;
    private BigDecimal chargeMoney;
    private BigDecimal originalChargeMoney;
    private String installmentMoney;
    private String transactionFee;
    private String tips;
    public boolean isSelect;

    public String getChargeConfigId() { return chargeConfigId; }
    public int getChargeType() { return chargeType; }
    public void setChargeType(int chargeType) { this.chargeType = chargeType; }
    public String getChargeTypeName() { return chargeTypeName; }
    public BigDecimal getChargeMoney() { return chargeMoney; }
    public BigDecimal getOriginalChargeMoney() { return originalChargeMoney; }
    public String getInstallmentMoney() { return installmentMoney; }
    public void setInstallmentMoney(String installmentMoney) { this.installmentMoney = installmentMoney; }
    public String getTransactionFee() { return transactionFee; }
    public String getTips() { return tips; }
    /**
     * Sets only this option, so unticking the other options in the same list is up to the caller.
     */
    public void setSelect(boolean select) { isSelect = select; }
}
