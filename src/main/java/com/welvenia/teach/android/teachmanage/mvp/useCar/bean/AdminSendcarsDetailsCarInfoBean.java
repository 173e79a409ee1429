package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;

/**
 * One of the school's cars that a dispatch can use: its id (sent back as the dispatch's rid), its
 * car type (number and name), model and plate number.
 */
public class AdminSendcarsDetailsCarInfoBean implements Serializable {
    /**
     * There are no setters, so these fields keep whatever deserialization put in them, and
     * otherwise stay null or 0.
     */
    private String rid;
    private int type;
    private String typename;
    private String model;
    private String number;

    public String getRid() {
        return rid;
    }

    public int getType() {
        return type;
    }

    public String getTypename() {
        return typename;
    }

    public String getModel() {
        return model;
    }

    public String getNumber() {
        return number;
    }
}
