package com.ixvemex.parents.mvp.model;

/**
 * Answer to a card bind or replace check: a dialog title and message, and the type to send back
 * with the replace request.
 */
public class InCardMode {
    private String title;
    private String message;
    private int type;

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public int getType() { return type; }
}
