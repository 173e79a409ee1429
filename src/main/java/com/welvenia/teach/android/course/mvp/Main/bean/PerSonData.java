/*
 * Extends BaseData with a list of PerSonDatas and no setter; getData returns null until the field
 * is filled.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PerSonData extends BaseData {
    private List<PerSonDatas> data;

    public List<PerSonDatas> getData() {
        return data;
    }
}
