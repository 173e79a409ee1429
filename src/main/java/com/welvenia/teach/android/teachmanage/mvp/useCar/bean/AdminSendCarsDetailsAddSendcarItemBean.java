/*
 * A serializable bean for one car added during dispatch. It holds the car model, number and type,
 * the user and post assigned to it, and a driver-plan flag. It also carries a key created from the
 * clock when the object is built.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;

public class AdminSendCarsDetailsAddSendcarItemBean implements Serializable {

    private String carModel;
    private String carNumber;
    /**
     * The type is kept as a number, and carTypeName holds its display text separately.
     */
    private int carType;
    private String carId;
    private String username;
    private String carUserId;
    private String carPostId;
    /**
     * The driver plan starts at 1 until a setter changes it.
     */
    private int driverPlan = 1;
    private String carTypeName;

    /**
     * Every instance gets the current time in milliseconds as a string when it is constructed, for
     * example "1700000000000". Two beans created in the same millisecond share a key. The field is
     * public and has no setter.
     */
    public String timeId = "" + System.currentTimeMillis();

    public String getTimeId() {
        return timeId;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getDriverPlan() {
        return driverPlan;
    }

    public void setDriverPlan(int driverPlan) {
        this.driverPlan = driverPlan;
    }

    public String getCarUserId() {
        return carUserId;
    }

    public void setCarUserId(String carUserId) {
        this.carUserId = carUserId;
    }

    public String getCarPostId() {
        return carPostId;
    }

    public void setCarPostId(String carPostId) {
        this.carPostId = carPostId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }
}
