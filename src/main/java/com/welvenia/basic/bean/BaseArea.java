package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * One level of the area tree (province, city, county): aid is its code, name its name.
 */
public class BaseArea implements Serializable {
    /**
     * Serializable, so an area can be passed in an Intent or Bundle extra.
     */
    private String aid;
    private String name;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
