/*
 * Response wrapper extending BaseData whose data lists PerSonDatas, with a getter only.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PerSonData extends BaseData {
    private List<PerSonDatas> data;

    public List<PerSonDatas> getData() {
        return data;
    }
}
