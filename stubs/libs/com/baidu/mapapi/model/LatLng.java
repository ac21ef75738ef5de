// Stand-in for Baidu Map SDK (com.baidu.mapapi.model): plain stand-in that lets the app's code run; a point.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
