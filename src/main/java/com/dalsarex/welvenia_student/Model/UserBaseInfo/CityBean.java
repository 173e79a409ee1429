/*
 * City level of an area tree: a BaseArea that adds a list of CountyBean children.
 */
package com.dalsarex.welvenia_student.Model.UserBaseInfo;

import com.welvenia.basic.bean.BaseArea;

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
