package com.ixvemex.parents.mvp.model;

/**
 * One point of the watch's track; the coordinates come as strings.
 */
public class HistoryMode {
    private String latitude;
    private String longitude;

    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
}
