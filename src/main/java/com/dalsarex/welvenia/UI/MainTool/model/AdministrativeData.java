/*
 * BaseData response wrapper whose data payload is a list of AdminStrDataSon entries, read through
 * getData.
 */
package com.dalsarex.welvenia.UI.MainTool.model;

import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.UI.CheckResult.model.AdminStrDataSon;

import java.util.List;

public class AdministrativeData extends BaseData{

    private List<AdminStrDataSon> data;

    public List<AdminStrDataSon> getData() {
        return data;
    }

}
