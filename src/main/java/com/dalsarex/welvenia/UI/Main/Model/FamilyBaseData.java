/*
 * Extends BaseData with a payload list of FamilyBaseDataItem entries, exposed read-only through
 * getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * 诚信家族  家校家族  班级家族
 */
public class FamilyBaseData extends BaseData {
    private List<FamilyBaseDataItem> data;

    public List<FamilyBaseDataItem> getData() {
        return data;
    }
}
