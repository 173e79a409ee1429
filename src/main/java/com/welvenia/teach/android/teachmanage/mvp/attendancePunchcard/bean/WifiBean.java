/*
 * Holds one Wi-Fi entry: a name and an address, both public strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class WifiBean implements Serializable {
    public String  wifiName;//wifi名字
    public String  wifiAddress;//wifi地址
}
