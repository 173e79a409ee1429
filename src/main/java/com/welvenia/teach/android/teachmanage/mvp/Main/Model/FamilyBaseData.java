/*
 * Response wrapper with a private list of FamilyBaseDataItem entries, readable only through
 * getData, with no setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class FamilyBaseData extends BaseData {
    private List<FamilyBaseDataItem> data;

    public List<FamilyBaseDataItem> getData() {
        return data;
    }
}
