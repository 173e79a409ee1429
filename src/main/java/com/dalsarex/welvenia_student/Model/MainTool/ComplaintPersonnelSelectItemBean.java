/*
 * One person offered for selection. id, avatar, name, phone and unit are fixed by the single
 * constructor, and only selectStatus can change afterwards through its setter.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import java.io.Serializable;

/**
 * 投诉人员选择 数据
 */
public class ComplaintPersonnelSelectItemBean implements Serializable {

    /**
     * A fixed value, so Java serialization accepts saved instances across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1265434678433211251L;
    private String id;
    private String img;
    private String name;
    private String phone;
    private String unit;
    /**
     * The initializer is overwritten by the constructor's selectStatus argument.
     */
    private boolean selectStatus=false;


    public ComplaintPersonnelSelectItemBean(String id, String img, String name, String phone, String unit, boolean selectStatus) {
        this.id = id;
        this.img = img;
        this.name = name;
        this.phone = phone;
        this.unit = unit;
        this.selectStatus = selectStatus;
    }


    public String getImg() {
        return img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUnit() {
        return unit;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }
}
