/*
 * One location choice: name and address, latitude and longitude as strings, an integer checkState
 * and a connectWifi flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: LocationInfoBean. */
public class LocationInfoBean implements Serializable {
    private String address;
    private String name;
    /**
     * checkState is an int defaulting to 0; no codes for it are declared in this class.
     */
    private int checkState;
    /**
     * Coordinates are strings and must be parsed before any numeric use.
     */
    private String latitude;
    private String longitude;
    private boolean connectWifi;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns false until setConnectWifi(true) runs.
     */
    public boolean getConnectWifi() {
        return connectWifi;
    }

    public void setConnectWifi(boolean connectWifi) {
        this.connectWifi = connectWifi;
    }
}
