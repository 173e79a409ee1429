/*
 * Serializable wrapper for one public list of PersonSelFirstLeverBean items, which stays null
 * until set.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

public class PersonListData implements Serializable {
    public List<PersonSelFirstLeverBean> data;

    public List<PersonSelFirstLeverBean> getData() {
        return data;
    }

    public void setData(List<PersonSelFirstLeverBean> data) {
        this.data = data;
    }
}
