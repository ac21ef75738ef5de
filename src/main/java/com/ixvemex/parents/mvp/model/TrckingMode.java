/*
 * Holds the watch's latest position and state as read-only fields. The coordinates stay strings
 * and must be parsed, for example with Double.parseDouble, before use on a map, while battery is
 * already an int in electricityNum.
 */
package com.ixvemex.parents.mvp.model;

/**
 * Latest location of the watch. latitude and longitude are decimal strings; isActive "0"-"3".
 */
public class TrckingMode {
    private String studentName;
    private int electricityNum;
    private String date;
    private String address;
    private String locationMode;
    private String isActive;
    private String latitude;
    private String longitude;

    public String getStudentName() { return studentName; }
    public int getElectricityNum() { return electricityNum; }
    public String getDate() { return date; }
    public String getAddress() { return address; }
    public String getLocationMode() { return locationMode; }
    public String getIsActive() { return isActive; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
}
