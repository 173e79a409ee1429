package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A reported place: the chosen area ids (areaid), its category (type; 5 for a typed-in place) and its name.
 */
public class LocationBean implements Serializable {
    private String areaid;
    /**
     * This is a primitive, so a type that was never set reads 0, which is a value and not an
     * absence.
     */
    private int type;
    private String name;

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
