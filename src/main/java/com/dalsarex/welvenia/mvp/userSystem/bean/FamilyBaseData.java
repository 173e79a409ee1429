/*
 * Extends BaseData with a list of FamilyBaseDataItem entries in data. The list is read-only here,
 * since no setter is declared.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class FamilyBaseData extends BaseData{

    private List<FamilyBaseDataItem> data;

    public List<FamilyBaseDataItem> getData() {
        return data;
    }
}
