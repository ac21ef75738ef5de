package com.ixvemex.parents.mvp.model;

/**
 * Search hit for a friend lookup; qcode is the IM user id of the match.
 */
public class AddMode {
    private String qcode;

    public String getQcode() { return qcode; }
}
