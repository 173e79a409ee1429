/*
 * Holds the data for a trip plan screen: two integer button flags, the rows to list and the cars
 * already dispatched. The car entries reuse the nested assignment class from the submit request,
 * so they have the same shape in both directions.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.util.List;

public class TripPlanDataBean {

    private int button;
    private int readButton;
    /**
     * These two lists have package-private access, so same-package code can reach them without the
     * getters.
     */
    List<TripChildBean> childs;
    List<SubmitSendCarBean.SendCarsBean> sendCars;

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getReadButton() {
        return readButton;
    }

    public void setReadButton(int readButton) {
        this.readButton = readButton;
    }

    public List<SubmitSendCarBean.SendCarsBean> getSendCars() {
        return sendCars;
    }

    public void setSendCars(List<SubmitSendCarBean.SendCarsBean> sendCars) {
        this.sendCars = sendCars;
    }

    public List<TripChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<TripChildBean> childs) {
        this.childs = childs;
    }
}
