/*
 * Holds one serializable enclosure entry, with plain getters and setters for number, description,
 * content, status, remind config id and remind type. CardConfig has the same field names, but here
 * enclosureNo is an int.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;

public class AddAfenceMode implements Serializable {


    /**
     * As an int this reads 0 when never set, while the String enclosureNo in CardConfig reads
     * null, so copying between the two needs parsing or formatting.
     */
    private int enclosureNo;
    private String enclosureDesc;
    private String content;
    /**
     * Status is kept as a String, not a number, so comparisons are text comparisons.
     */
    private String enclosureStatus;
    private String remainConfigId;
    /**
     * Primitive int, so an entry that never had a remind type set reads 0.
     */
    private int remainType;

    public String getRemainConfigId() {
        return remainConfigId;
    }

    public void setRemainConfigId(String remainConfigId) {
        this.remainConfigId = remainConfigId;
    }

    public int getRemainType() {
        return remainType;
    }

    public void setRemainType(int remainType) {
        this.remainType = remainType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEnclosureNo() {
        return enclosureNo;
    }

    public void setEnclosureNo(int enclosureNo) {
        this.enclosureNo = enclosureNo;
    }

    public String getEnclosureDesc() {
        return enclosureDesc;
    }

    public void setEnclosureDesc(String enclosureDesc) {
        this.enclosureDesc = enclosureDesc;
    }

    public String getEnclosureStatus() {
        return enclosureStatus;
    }

    public void setEnclosureStatus(String enclosureStatus) {
        this.enclosureStatus = enclosureStatus;
    }
}
