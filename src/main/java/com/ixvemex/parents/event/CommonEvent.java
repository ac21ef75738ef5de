package com.ixvemex.parents.event;

/**
 * General app event: type 2 is posted on logout.
 */
public class CommonEvent {
    private final int type;

    public CommonEvent(int type, String msg) {
        this.type = type;
    }

    public int getType() { return type; }
}
