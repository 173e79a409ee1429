/*
 * Serializable detail of a car return: startplace and endplace, an int button, SpstBean childs
 * from the vote package, and the dispatched cars as SendCarBean items. It carries no relationid,
 * unlike ReturnCarBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SendCarBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SendCarBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class ReturnCarDetailBean implements Serializable {
    private String startplace;
    private String endplace;
    /**
     * An unset button reads 0.
     */
    private int button;
    private List<SpstBean> childs;
    /**
     * Each SendCarBean carries its own childs, mileages, images and state choices.
     */
    private List<SendCarBean> sendCars;

    public String getStartplace() {
        return startplace;
    }

    public void setStartplace(String startplace) {
        this.startplace = startplace;
    }

    public String getEndplace() {
        return endplace;
    }

    public void setEndplace(String endplace) {
        this.endplace = endplace;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<SendCarBean> getSendCars() {
        return sendCars;
    }

    public void setSendCars(List<SendCarBean> sendCars) {
        this.sendCars = sendCars;
    }
}
