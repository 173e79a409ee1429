/*
 * Holds one allowed Wi-Fi network by name and MAC address string.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class AttendanceWifiBean implements Serializable {

    public String macaddr;
    public String wifiname;
}
