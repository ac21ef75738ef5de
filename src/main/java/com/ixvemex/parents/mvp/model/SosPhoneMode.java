package com.ixvemex.parents.mvp.model;

/**
 * One SOS number on the watch, edited in place and sent back as "com".
 */
public class SosPhoneMode {
    private String relation;
    private String phone;

    public String getRelation() { return relation; }
    public void setRelation(String relation) { this.relation = relation; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
