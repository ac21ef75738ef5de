package com.ixvemex.parents.event;

/**
 * General app event: type 2 is posted on logout.
 */
public class CommonEvent {
    private final int type;
    private final String msg;

    public CommonEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() { return type; }
    public String getMsg() { return msg; }
}
