/*
 * Wraps an ordered map of accessory type codes to display labels in a Serializable object, so it
 * can travel as an Intent extra.
 */
package com.welvenia.homeschool.mvp.parents_notice.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class AccessoryTypesBean implements Serializable {

    private LinkedHashMap<Integer, String> itemDatas;
    public LinkedHashMap<Integer, String> getItemDatas() {
        return itemDatas;
    }
    public void setItemDatas(LinkedHashMap<Integer, String> itemDatas) {
        this.itemDatas = itemDatas;
    }
}
