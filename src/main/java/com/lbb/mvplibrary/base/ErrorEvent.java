package com.lbb.mvplibrary.base;

/**
 * Posted on EventBus when a request without a view gets a blocking answer (431/432).
 */
public class ErrorEvent {
    public int type;
    public String content;

    public ErrorEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
