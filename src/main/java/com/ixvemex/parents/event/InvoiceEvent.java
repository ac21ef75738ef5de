package com.ixvemex.parents.event;

/**
 * Posted after an invoice request; succes true makes the invoice list reload.
 */
public class InvoiceEvent {
    private final boolean succes;

    public InvoiceEvent(boolean succes) {
        this.succes = succes;
    }

    public boolean getSucces() { return succes; }
}
