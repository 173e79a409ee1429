/*
 * Serializable response wrapper that extends BaseData and carries a list of TeachAreaDataBean
 * entries as its payload. The list is stored and returned as the same reference, with no copy or
 * null check.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * @包名: com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean
 * @说明: 教学区域
 */
public class TeachAreaBean extends BaseData implements Serializable{

    private List<TeachAreaDataBean> data;

    public List<TeachAreaDataBean> getData() {
        return data;
    }

    public void setData(List<TeachAreaDataBean> data) {
        this.data = data;
    }

}
