package com.ixvemex.parents.mvp.model;

/**
 * Device properties answer: the watch's IMEI (card), ICCID, phone number, battery, status code
 * ("0" to "4", as GrowthMode.isActive) and last location time.
 */
public class EquipmentMode {
    private String card;
    private String cardIccid;
    private String devicePhone;
    private String electricity;
    private String isActive;
    private String locationTime;

    public String getCard() { return card; }
    public String getCardIccid() { return cardIccid; }
    public String getDevicePhone() { return devicePhone; }
    public String getElectricity() { return electricity; }
    public String getIsActive() { return isActive; }
    public String getLocationTime() { return locationTime; }
}
