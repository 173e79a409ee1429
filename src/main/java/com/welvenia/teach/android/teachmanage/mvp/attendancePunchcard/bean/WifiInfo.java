/*
 * Holds an integer flag for whether address-based clock-in is allowed plus the list of Wi-Fi
 * entries, each parsed into a LocationInfoBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

//wifi地址列表
public class WifiInfo implements Serializable {

//    "checkeable": "0", //是否可以取地址打卡 0不可以 1可以(非必填)item
//    "items": [{ "ip": "100.0.10", "name": "wifi名称1" },
//            { "ip": "100.0.10", "name": "wifi名称2" }
//  ]

    private int checkeable;
    /**
     * Stays null if never set, so check it before iterating.
     */
    private List<LocationInfoBean> items;

    public int getCheckeable() {
        return checkeable;
    }

    public void setCheckeable(int checkeable) {
        this.checkeable = checkeable;
    }

    public List<LocationInfoBean> getItems() {
        return items;
    }

    public void setItems(List<LocationInfoBean> items) {
        this.items = items;
    }
}
