/*
 * Serializable record of one floor's check-in summary. Every value, including counts and the
 * percentage, is kept as the raw string received, so callers must parse numbers themselves because
 * nothing here checks or converts them.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

/**
 * Uses default serialization with no serialVersionUID, so renaming, adding or removing a field
 * changes the serialized form and stored instances may no longer read back.
 */
public class LouDongDatas implements Serializable {
    private String dormteacher;// 管理教师（已经过滤半圆）
    private String checkingInFloor;//7[楼内管理者才有，姓名用逗号隔开]
    private String floorDormitoryCheckInCount;//0,
    private String floorDormitoryCheckIn;//0（已经过滤半圆）
    private String name;//一层,
    private String sum;//8[64]（这个直接保留半圆，直接显示）
    private String id;//"f9e48b879b0a4ba3abb14df4b2c6c581",
    /**
     * Arrives already formatted as a percentage string such as "50.00%", so the trailing sign must
     * be removed before the value is used as a number.
     */
    private String floorProbability;//"50.00%"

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
