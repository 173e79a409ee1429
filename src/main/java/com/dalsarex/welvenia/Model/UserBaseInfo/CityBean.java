/*
 * City-level area entry that adds a list of CountyBean children to what BaseArea holds.
 */
package com.dalsarex.welvenia.Model.UserBaseInfo;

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
