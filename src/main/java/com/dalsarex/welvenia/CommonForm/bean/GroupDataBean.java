/*
 * Wraps a serializable list of RadioBean items. The list starts empty rather than null, and
 * setDatas stores whatever reference it gets, null included.
 */
package com.dalsarex.welvenia.CommonForm.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupDataBean implements Serializable {
    private List<RadioBean> datas = new ArrayList<RadioBean>();

    public List<RadioBean> getDatas() {
        return datas;
    }

    public void setDatas(List<RadioBean> datas) {
        this.datas = datas;
    }
}
