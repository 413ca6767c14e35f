// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a map that keeps
// its status and draws nothing (nor the user's location). It has no overlays and, not being drawn,
// no visible area.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private MapStatus mapStatus;

    public void setMyLocationEnabled(boolean enabled) {
    }

    /** Removes all overlays; there are none. */
    public void clear() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        return new ArrayList<>();
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    /** Applies the status at once; there is nothing to animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }
}
