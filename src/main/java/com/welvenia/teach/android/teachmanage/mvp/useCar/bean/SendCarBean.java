/*
 * One dispatched car inside ReturnCarDetailBean: detailid, childs, imgs and the states choices
 * have getters only, while the mileages, remark and state also have setters, so only those can be
 * edited here. Its field names match RetunCarItemBean except childs and states.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
public class SendCarBean implements Serializable {
    private List<SpstBean> childs;
    private String detailid;
    private String endmileage;
    private List<String> imgs;
    private String mileage;
    private String remark;
    private String startmileage;
    /**
     * state is a String while each CarStatusBean in states carries an int state code, so moving a
     * chosen code into this field needs a conversion.
     */
    private String state;
    private List<CarStatusBean> states;

    public List<SpstBean> getChilds() {
        return childs;
    }

    public String getDetailid() {
        return detailid;
    }

    public String getEndmileage() {
        return endmileage;
    }

    public void setEndmileage(String endmileage) {
        this.endmileage = endmileage;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartmileage() {
        return startmileage;
    }

    public void setStartmileage(String startmileage) {
        this.startmileage = startmileage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<CarStatusBean> getStates() {
        return states;
    }
}
