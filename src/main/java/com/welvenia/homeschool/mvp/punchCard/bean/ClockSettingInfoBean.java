/*
 * Read-only settings record with int values state, report, type, ptype, antype, eachsee and
 * calculate, string values users, notifytime, lasttime and unit, and a list of SettingInfoUserBean
 * entries in rusers.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class ClockSettingInfoBean implements Serializable {
    private int state;
    /**
     * users is a single String while rusers holds a list of SettingInfoUserBean objects; they are
     * separate fields, and nothing here keeps them consistent with each other.
     */
    private String users;
    private List<SettingInfoUserBean> rusers;
    private int report;
    private int type;
    private String notifytime;
    private String lasttime;
    private int ptype;
    private int antype;
    private int eachsee;
    private int calculate;
    private String unit;

    public int getState() {
        return state;
    }

    public String getUsers() {
        return users;
    }

    public List<SettingInfoUserBean> getRusers() {
        return rusers;
    }

    public int getReport() {
        return report;
    }

    public int getType() {
        return type;
    }

    public String getNotifytime() {
        return notifytime;
    }

    public String getLasttime() {
        return lasttime;
    }

    public int getPtype() {
        return ptype;
    }

    public int getAntype() {
        return antype;
    }

    public int getEachsee() {
        return eachsee;
    }

    public int getCalculate() {
        return calculate;
    }

    public String getUnit() {
        return unit;
    }
}
