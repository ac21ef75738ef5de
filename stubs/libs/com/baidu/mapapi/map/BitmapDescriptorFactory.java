// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): plain stand-in that lets the app's code run; makes marker images.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
