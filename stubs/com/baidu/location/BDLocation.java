// Stand-in for the Baidu location SDK (not served): one location fix.
package com.baidu.location;

import java.util.List;

/**
 * Every field is set once, by the one constructor; the Baidu SDK's BDLocation is instead filled
 * through setters such as setLatitude.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final double altitude;
    private final String addrStr;
    private final String city;
    private final String district;
    private final String cityCode;
    private final String adCode;
    private final List<Poi> poiList;

    public BDLocation(double latitude, double longitude, double altitude, String addrStr, String city,
                      String district, String cityCode, String adCode, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.addrStr = addrStr;
        this.city = city;
        this.district = district;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.poiList = poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
