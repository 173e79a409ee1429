/*
 * Response wrapper adding a list of CombinData entries to the BaseData fields; the list is null
 * until set.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class CombinResult extends BaseData implements Serializable {
    private List<CombinData> data;

    public List<CombinData> getData() {
        return data;
    }

    public void setData(List<CombinData> data) {
        this.data = data;
    }
}
