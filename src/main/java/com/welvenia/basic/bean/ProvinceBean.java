package com.welvenia.basic.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A province of the area tree with the cities below it.
 */
public class ProvinceBean extends BaseArea implements Serializable {
    /**
     * child is declared as ArrayList, not List, so the setter accepts only an ArrayList.
     */
    private ArrayList<CityBean> child;

    public ArrayList<CityBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<CityBean> child) {
        this.child = child;
    }
}
