/*
 * Holds a list of ProvinceBean entries; the field is package-private, so code in the same package
 * can reach it directly.
 */
package com.dalsarex.welvenia_student.Model.UserBaseInfo;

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
