/*
 * Serializable response wrapper that carries a list of TeachAreaDataBean entries, null until set,
 * beside the inherited BaseData fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class TeachAreaBean extends BaseData implements Serializable {

    private List<TeachAreaDataBean> data;

    public List<TeachAreaDataBean> getData() {
        return data;
    }

    public void setData(List<TeachAreaDataBean> data) {
        this.data = data;
    }
}
