/*
 * Wraps the list of top-level LocationDataOne entries; the field is package-private, so
 * same-package code can reach it without the getter.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

public class LocationData implements Serializable {
    List<LocationDataOne> data;

    public List<LocationDataOne> getData() {
        return data;
    }
    public void setData(List<LocationDataOne> data) {
        this.data = data;
    }
}
