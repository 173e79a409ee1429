/*
 * Response wrapper that adds a list of MajorBean to the fields inherited from BaseData; the list
 * stays null until setData runs.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class MajorResult extends BaseData implements Serializable {
    private List<MajorBean> data;

    public List<MajorBean> getData() {
        return data;
    }

    public void setData(List<MajorBean> data) {
        this.data = data;
    }
}
