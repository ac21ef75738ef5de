package com.ixvemex.parents.event;

/**
 * Posted after a card fee is paid; phoneType ("1010"/"1020") picks the real-name reminder.
 */
public class PaycostEvent {
    public int chargePattern;
    public boolean payStatus;
    public String phoneType;

    public PaycostEvent(int chargePattern, boolean payStatus, String phoneType) {
        this.chargePattern = chargePattern;
        this.payStatus = payStatus;
        this.phoneType = phoneType;
    }
}
