// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): plain stand-in that lets the app's code run; keeps the overlays and
// the map status it is given (no tiles are drawn; a status change takes effect at once).
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(null, 12f);

    BaiduMap() {
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public List<OverlayOptions> getOverlays() {
        return new ArrayList<>(overlays);
    }
}
