// Stand-in for AMap's location result (com.amap.api.location): the real location SDK can't be had here.
// A fix from Android's location service plus AMap's error code (0 = a good fix) and address fields.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String province, city, district, street, streetNum, adCode, address;

    AMapLocation(Location fix) { super(fix); }

    AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    /** The region code; Android's geocoder has none, so it stays null. */
    public String getAdCode() { return adCode; }
    public String getAddress() { return address; }
}
