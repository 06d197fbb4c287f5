// Stand-in for the Baidu location SDK (not served): how a location request is made.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Device_Sensors;
    private String coorType = "bd09ll";
    private boolean ignoreKillProcess;
    private boolean needAddress;
    private boolean needLocationPoiList;
    private int scanSpan;
    private boolean onceLocation;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedLocationPoiList() {
        return needLocationPoiList;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    /**
     * Stored only: this stub's client locates once per start() whatever the span, while the Baidu
     * SDK repeats locating at spans of 1000 ms or more.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
