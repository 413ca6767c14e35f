// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: one
// position fix, holding its latitude, longitude and accuracy radius.
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    /** Accuracy radius in metres. */
    float radius;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }
}
