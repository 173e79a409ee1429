/*
 * Serializable response wrapper that extends BaseData and carries a list of IdentityDataBean
 * entries as its payload. The list is stored and returned as the same reference, with no copy or
 * null check.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * @包名: com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean
 * @说明: 用户身份
 */
public class IdentityBean extends BaseData implements Serializable {
    private List<IdentityDataBean> data;

    public List<IdentityDataBean> getData() {
        return data;
    }

    public void setData(List<IdentityDataBean> data) {
        this.data = data;
    }

}
