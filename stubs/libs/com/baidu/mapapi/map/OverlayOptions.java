// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): plain stand-in that lets the app's code run; something drawn on a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
