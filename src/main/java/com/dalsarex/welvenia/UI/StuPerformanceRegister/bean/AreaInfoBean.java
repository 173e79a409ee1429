/*
 * Carries a list of AreaInfoDataBean entries in data, on top of BaseData's shared fields; data
 * stays null until setData is called.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class AreaInfoBean extends BaseData implements Serializable {
    private List<AreaInfoDataBean> data;

    public List<AreaInfoDataBean> getData() {
        return data;
    }

    public void setData(List<AreaInfoDataBean> data) {
        this.data = data;
    }
}
