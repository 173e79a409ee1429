/*
 * Wraps the RadioBean entries of one form group; the list starts empty rather than null, though
 * setDatas may replace it with null.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 表单group
 */
public class GroupDataBean implements Serializable {
    private  List<RadioBean> datas = new ArrayList<>();

    public  List<RadioBean> getDatas() {
        return datas;
    }

    public  void setDatas( List<RadioBean> datas) {
        this.datas = datas;
    }
}
