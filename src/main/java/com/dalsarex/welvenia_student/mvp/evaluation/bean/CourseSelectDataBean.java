/*
 * Holds one course option with its id, its name and whether it is picked.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class CourseSelectDataBean implements Serializable {

    /**
     * courid : 5b7eec754582
     * courn : 语文
     * isselected : true
     */

    private String courn;
    private String courid;
    /**
     * Defaults to false; the sample key is spelled isselected, while the field is isSelected with
     * accessors isSelected and setSelected.
     */
    private boolean isSelected;

    public String getCourn() {
        return courn;
    }

    public void setCourn(String courn) {
        this.courn = courn;
    }

    public String getCourid() {
        return courid;
    }

    public void setCourid(String courid) {
        this.courid = courid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
