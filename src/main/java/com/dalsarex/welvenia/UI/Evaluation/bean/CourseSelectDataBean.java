/*
 * One course entry with a name, an id and a selection flag. The flag starts false and changes only
 * through setSelected.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import java.io.Serializable;

public class CourseSelectDataBean implements Serializable{
    private String courn;
    private String courid;
    /**
     * The accessor pair is isSelected/setSelected, so JavaBeans tools see a boolean property named
     * selected.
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
