/*
 * Serializable response wrapper adding a list of MajorBean entries, from the basic module's common
 * beans, to the BaseData fields; null until set.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;
import com.welvenia.basic.mvp.common.bean.MajorBean;

import com.welvenia.basic.bean.BaseData;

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
