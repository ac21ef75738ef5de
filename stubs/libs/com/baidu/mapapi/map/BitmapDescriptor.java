// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): plain stand-in that lets the app's code run; a marker image
// (no map is drawn, so it carries nothing).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
