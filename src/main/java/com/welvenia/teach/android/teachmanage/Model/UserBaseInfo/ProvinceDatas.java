/*
 * Wraps a list of ProvinceBean under data. Unlike the other wrappers here it is not Serializable,
 * and its field is package-visible.
 */
package com.welvenia.teach.android.teachmanage.Model.UserBaseInfo;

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
