/*
 * Holds one student card read from JSON and feeds a list that shows several item types. Every
 * field except type comes from the server. type is the only field with a setter, and getItemType
 * returns it, so a screen that never calls setType leaves it at 0, which picks the active card
 * layout. Serializable lets a card travel as an intent extra.
 */
package com.ixvemex.parents.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A child's student card. type is set by the screen (0 active, 1 unbound, 2 not activated) and
 * picks the card layout.
 */
public class CardinfoMode implements Serializable, MultiItemEntity {
    private String studentId;
    private String studentName;
    private String schoolId;
    private String schoolName;
    private String cardNo;
    private String phone;
    private String phoneType;
    private String pic;
    private boolean active;
    private boolean payStatus;
    private int chargePattern;
    private String studentCardFactory;
    private String expireTime;
    private String expireStatus;
    private int type;

    public String getStudentId() { return studentId; }
    public String getStudentName() { return studentName; }
    public String getSchoolId() { return schoolId; }
    public String getSchoolName() { return schoolName; }
    public String getCardNo() { return cardNo; }
    public String getPhone() { return phone; }
    public String getPhoneType() { return phoneType; }
    public String getPic() { return pic; }
    public boolean isActive() { return active; }
    public boolean isPayStatus() { return payStatus; }
    public int getChargePattern() { return chargePattern; }
    public String getStudentCardFactory() { return studentCardFactory; }
    public String getExpireTime() { return expireTime; }
    public String getExpireStatus() { return expireStatus; }
    public void setType(int type) { this.type = type; }

    /**
     * The adapter picks the layout from this value; for example, 1 selects the unbound card
     * layout.
     */
    @Override
    public int getItemType() { return type; }
}
