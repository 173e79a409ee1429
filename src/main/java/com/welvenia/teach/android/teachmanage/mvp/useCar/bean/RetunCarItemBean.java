/*
 * Write-only Serializable item with setters and no getters: one car's detailid, startmileage,
 * endmileage, mileage, remark, state and image list, all mileages kept as strings. ReturnCarBean
 * carries a list of these in senCars.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;
import java.util.List;
public class RetunCarItemBean implements Serializable {
    private String detailid;
    private String endmileage;
    /**
     * imgs is stored exactly as passed, including null.
     */
    private List<String> imgs;
    private String mileage;
    private String remark;
    private String startmileage;
    private String state;

    public void setDetailid(String detailid) {
        this.detailid = detailid;
    }

    public void setEndmileage(String endmileage) {
        this.endmileage = endmileage;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartmileage(String startmileage) {
        this.startmileage = startmileage;
    }

    public void setState(String state) {
        this.state = state;
    }
}
