// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the type of an
// area of the map. Only named here, since no map is drawn and so no area is visible.
package com.baidu.mapapi.model;

public class LatLngBounds {
}
