/*
 * Holds a serializable card configuration entry with content, enclosure number, description and
 * status, a remind config id and an int remind type, all read and written through plain getters
 * and setters.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;

public class CardConfig implements Serializable {

    /**
     * content : content
     * enclosureNo : enclosureNo
     * enclosureDesc : enclosureDesc
     * enclosureStatus : enclosureStatus
     * remainConfigId : remainConfigId
     * remainType : 0
     */

    private String content;
    /**
     * A String here, while AddAfenceMode stores the same-named field as an int, so moving values
     * between the two needs parsing.
     */
    private String enclosureNo;
    private String enclosureDesc;
    private String enclosureStatus;
    private String remainConfigId;
    /**
     * The only numeric field; it reads 0 when never set, and the sample above also shows 0.
     */
    private int remainType;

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

    public String getEnclosureNo() {
        return enclosureNo;
    }

    public void setEnclosureNo(String enclosureNo) {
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

    public String getRemainConfigId() {
        return remainConfigId;
    }

    public void setRemainConfigId(String remainConfigId) {
        this.remainConfigId = remainConfigId;
    }
}
