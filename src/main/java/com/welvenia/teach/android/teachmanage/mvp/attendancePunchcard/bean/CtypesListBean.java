/*
 * Pairs a ctype string and an address string with an AddressInfo object and a WifiInfo object.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Punch-card check types of a group: the type text, the allowed locations and wifi. */
public class CtypesListBean implements Serializable {
    /**
     * ctype is text, unlike the integer type codes in CtypesBean.
     */
    private String ctype;
    private String address;
    /**
     * Both nested objects are held by reference and stay null until set, independently of the
     * address string.
     */
    private AddressInfo addressInfo;
    private WifiInfo wifiInfo;

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public WifiInfo getWifiInfo() {
        return wifiInfo;
    }

    public void setWifiInfo(WifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }
}
