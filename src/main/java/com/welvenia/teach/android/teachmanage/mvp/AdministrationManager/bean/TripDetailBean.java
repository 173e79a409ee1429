/*
 * Holds one detail row of a trip: target, two start-time strings (starttime and starttime1), two
 * end-time strings (endtime and endtime1), duration, money and a vehicle code. Every field except
 * vehicle is a string, and the class neither parses nor cross-checks any of them.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
public class TripDetailBean implements Serializable {
    private String duration;
    private String endtime;
    /**
     * A second end-time string stored beside endtime; the class keeps the two independent.
     */
    private String endtime1;
    private String money;
    private String starttime;
    private String starttime1;
    private String target;
    /**
     * An int code that is 0 until set; this class gives its values no meaning.
     */
    private int vehicle;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime1() {
        return endtime1;
    }

    public void setEndtime1(String endtime1) {
        this.endtime1 = endtime1;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime1() {
        return starttime1;
    }

    public void setStarttime1(String starttime1) {
        this.starttime1 = starttime1;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getVehicle() {
        return vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }
}
