/*
 * Response wrapper that adds a list of AreaInfoDataBean entries to the fields inherited from
 * BaseData, and can be serialized as a whole.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 地理标签
 */
public class AreaInfoBean extends BaseData implements Serializable{

    private List<AreaInfoDataBean> data;

    public List<AreaInfoDataBean> getData() {
        return data;
    }

    public void setData(List<AreaInfoDataBean> data) {
        this.data = data;
    }
}
