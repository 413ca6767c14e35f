// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the
// options of a LocationClient. LocationClient reads only the scan span; the other options change
// nothing here.
package com.baidu.location;

public class LocationClientOption {

    /** Interval between fixes in ms; 0 means a single fix. */
    int scanSpan;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}
