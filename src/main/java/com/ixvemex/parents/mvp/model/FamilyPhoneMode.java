package com.ixvemex.parents.mvp.model;

/**
 * A kinship number on the watch; hasSos "1" marks it as an SOS number.
 */
public class FamilyPhoneMode {
    private String userId;
    private String name;
    private String phone;
    private String hasSos;

    public String getUserId() { return userId; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getHasSos() { return hasSos; }
}
