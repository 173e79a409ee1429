package com.dalsarex.welvenia.UI.AdministrationManager.bean;

import java.io.Serializable;

/**
 * Describes one trip leg: target, start and end times as strings, each with an int type code, plus
 * duration, vehicle and money. All fields have plain accessors and are Serializable.
 */
public class TripDetailBean implements Serializable {

    private String target;
    private String starttime;
    /**
     * An int left unset reads as 0, like etype.
     */
    private int stype;
    private String endtime;
    private int etype;
    private String duration;
    /**
     * Starts at -1 rather than 0. A freshly built bean can thus be told apart from one where
     * vehicle 0 was set.
     */
    private int vehicle = -1;
    /**
     * Money is kept as text, so it must be parsed before any sum.
     */
    private String money;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getVehicle() {
        return vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
