package com.ixvemex.parents.event;

/**
 * Posted after a card fee is paid; phoneType ("1010"/"1020") picks the real-name reminder.
 */
public class PaycostEvent {
    public String phoneType;

    public PaycostEvent(int chargePattern, boolean payStatus, String phoneType) {
        this.phoneType = phoneType;
    }
}
