/*
 * Holds a call check result: a parent phone value, an msisdn string and a self flag.
 */
package com.ixvemex.parents.mvp.model;

public class CkCallMode {

    /**
     * self : true
     */

    private Object parentPhone;

    /**
     * parentPhone is typed as Object, so callers must check its runtime type before casting, and
     * it is null until set.
     */
    public Object getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(Object parentPhone) {
        this.parentPhone = parentPhone;
    }

    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    private boolean self;

}
