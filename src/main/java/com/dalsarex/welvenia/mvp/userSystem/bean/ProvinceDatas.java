/*
 * Holds an ArrayList of ProvinceBean entries in a package-private data field, which is read and
 * replaced through a getter and setter.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.ProvinceBean;

import java.util.ArrayList;

public class ProvinceDatas {

    ArrayList<ProvinceBean> data;

    public ArrayList<ProvinceBean> getData() {
        return data;
    }

    public void setData(ArrayList<ProvinceBean> data) {
        this.data = data;
    }
}
