package com.ixvemex.parents.event;

/**
 * A scanned card code. type 8 fills the IMEI field, 9 the ICCID field; 0 leaves the choice to
 * the last scan button.
 */
public class TiedcardEvent {
    private final String scanning;
    private final int type;

    public TiedcardEvent(String scanning) {
        this(scanning, 0);
    }

    public TiedcardEvent(String scanning, int type) {
        this.scanning = scanning;
        this.type = type;
    }

    public String getScanning() { return scanning; }
    public int getType() { return type; }
}
