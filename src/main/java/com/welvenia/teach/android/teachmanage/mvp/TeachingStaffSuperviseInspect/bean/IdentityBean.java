/*
 * Serializable response wrapper that adds a list of IdentityDataBean entries, null until set, to
 * the fields inherited from BaseData.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class IdentityBean extends BaseData implements Serializable {

    private List<IdentityDataBean> data;

    public List<IdentityDataBean> getData() {
        return data;
    }

    public void setData(List<IdentityDataBean> data) {
        this.data = data;
    }
}
