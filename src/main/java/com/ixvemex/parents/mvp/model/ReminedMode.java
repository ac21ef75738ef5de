package com.ixvemex.parents.mvp.model;

/**
 * Payment reminder for a card: when alert is true, content is shown as a renewal prompt.
 */
public class ReminedMode {
    private boolean alert;
    private String content;

    public boolean isAlert() { return alert; }
    public String getContent() { return content; }
}
