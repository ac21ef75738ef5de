// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): plain stand-in that lets the app's code run; a marker image (its
// drawable resource id).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
