/*
 * Serializable response wrapper that adds a list of TeachersDataBean entries, null until set, to
 * the inherited BaseData fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class TeachersBean extends BaseData implements Serializable {

    private List<TeachersDataBean> data;

    public List<TeachersDataBean> getData() {
        return data;
    }

    public void setData(List<TeachersDataBean> data) {
        this.data = data;
    }
}
