/*
 * Wrapper around a list of ProvinceBean entries; the field is package-private, so same-package
 * code can reach it without the accessors.
 */
package com.dalsarex.welvenia.Model.UserBaseInfo;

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
