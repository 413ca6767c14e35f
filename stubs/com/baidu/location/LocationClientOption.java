// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the
// options of a LocationClient. The setters keep their values; LocationClient reads the scan span.
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String coorType;
    /** Interval between fixes in ms; 0 means a single fix. */
    int scanSpan;
    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
