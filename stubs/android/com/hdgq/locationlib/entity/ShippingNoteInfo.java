// Stand-in for the freight-platform location SDK's shipping note (com.hdgq.locationlib): the SDK and its
// platform server can't be had here.
package com.hdgq.locationlib.entity;

/** A shipping note (waybill) and its route; interval is the platform's report interval in ms once started. */
public class ShippingNoteInfo {
    /**
     * Plain holder whose setters store values unchecked; coordinates are boxed Doubles and may be
     * null, and LocationOpenApi sets interval to 60000 ms on notes it starts, lists after auth or
     * accepts in send.
     */
    private String shippingNoteNumber, serialNumber, vehicleNumber, driverName;
    private String startCountrySubdivisionCode, startLocationText, endCountrySubdivisionCode, endLocationText;
    private Double startLongitude, startLatitude, endLongitude, endLatitude;
    private long interval;

    public String getShippingNoteNumber() { return shippingNoteNumber; }
    public void setShippingNoteNumber(String v) { shippingNoteNumber = v; }
    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String v) { serialNumber = v; }
    public String getVehicleNumber() { return vehicleNumber; }
    public void setVehicleNumber(String v) { vehicleNumber = v; }
    public String getDriverName() { return driverName; }
    public void setDriverName(String v) { driverName = v; }
    public String getStartCountrySubdivisionCode() { return startCountrySubdivisionCode; }
    public void setStartCountrySubdivisionCode(String v) { startCountrySubdivisionCode = v; }
    public String getStartLocationText() { return startLocationText; }
    public void setStartLocationText(String v) { startLocationText = v; }
    public Double getStartLongitude() { return startLongitude; }
    public void setStartLongitude(Double v) { startLongitude = v; }
    public Double getStartLatitude() { return startLatitude; }
    public void setStartLatitude(Double v) { startLatitude = v; }
    public String getEndCountrySubdivisionCode() { return endCountrySubdivisionCode; }
    public void setEndCountrySubdivisionCode(String v) { endCountrySubdivisionCode = v; }
    public String getEndLocationText() { return endLocationText; }
    public void setEndLocationText(String v) { endLocationText = v; }
    public Double getEndLongitude() { return endLongitude; }
    public void setEndLongitude(Double v) { endLongitude = v; }
    public Double getEndLatitude() { return endLatitude; }
    public void setEndLatitude(Double v) { endLatitude = v; }
    public long getInterval() { return interval; }
    public void setInterval(long v) { interval = v; }
}
