// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the type of a map
// overlay; no map is drawn here, so there are none.
package com.baidu.mapapi.map;

public class Marker {
}
