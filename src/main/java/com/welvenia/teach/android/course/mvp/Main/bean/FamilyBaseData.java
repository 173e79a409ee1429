/*
 * Extends BaseData and holds a private list of FamilyBaseDataItem with only a getter, which
 * returns null until the list is filled.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class FamilyBaseData extends BaseData {

    private List<FamilyBaseDataItem> data;

    public List<FamilyBaseDataItem> getData() {
        return data;
    }

}
