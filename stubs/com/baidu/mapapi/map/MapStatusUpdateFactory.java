// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: makes the update
// that sets a whole map status.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
