/*
 * City-level area that adds a list of its CountyBean children on top of the fields inherited from
 * BaseArea.
 */
package com.welvenia.basic.bean;

import java.util.ArrayList;

public class CityBean extends BaseArea {

    private ArrayList<CountyBean> child;

    public ArrayList<CountyBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<CountyBean> child) {
        this.child = child;
    }
}
