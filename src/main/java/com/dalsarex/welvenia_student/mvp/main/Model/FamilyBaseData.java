/*
 * Response wrapper whose private list of FamilyBaseDataItem entries is exposed only through
 * getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class FamilyBaseData extends BaseData {
    private List<FamilyBaseDataItem> data;

    public List<FamilyBaseDataItem> getData() {
        return data;
    }
}
