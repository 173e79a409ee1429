/*
 * Serializable record of eight String fields, each with a plain getter and setter, so every value
 * comes back exactly as it was set, null included.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so Java computes one from the class
 * shape. Adding, removing or retyping a field changes that value, and copies serialized by an
 * earlier build can no longer be read.
 */
public class LouDongDatas implements Serializable {
    private String dormteacher;
    private String checkingInFloor;
    /**
     * Counts and floorProbability are held as text, so a caller doing arithmetic must parse them
     * and handle null or non-numeric strings.
     */
    private String floorDormitoryCheckInCount;
    private String floorDormitoryCheckIn;
    private String name;
    private String sum;
    private String id;
    private String floorProbability;

    public String getDormteacher() {
        return dormteacher;
    }

    public void setDormteacher(String dormteacher) {
        this.dormteacher = dormteacher;
    }

    public String getCheckingInFloor() {
        return checkingInFloor;
    }

    public void setCheckingInFloor(String checkingInFloor) {
        this.checkingInFloor = checkingInFloor;
    }

    public String getFloorDormitoryCheckInCount() {
        return floorDormitoryCheckInCount;
    }

    public void setFloorDormitoryCheckInCount(String floorDormitoryCheckInCount) {
        this.floorDormitoryCheckInCount = floorDormitoryCheckInCount;
    }

    public String getFloorDormitoryCheckIn() {
        return floorDormitoryCheckIn;
    }

    public void setFloorDormitoryCheckIn(String floorDormitoryCheckIn) {
        this.floorDormitoryCheckIn = floorDormitoryCheckIn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFloorProbability() {
        return floorProbability;
    }

    public void setFloorProbability(String floorProbability) {
        this.floorProbability = floorProbability;
    }
}
