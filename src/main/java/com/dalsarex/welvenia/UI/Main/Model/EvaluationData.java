/*
 * Extends BaseData with a public payload list of EvaluationItemData entries, also returned by
 * getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class EvaluationData extends BaseData {
    public List<EvaluationItemData> data;

    public List<EvaluationItemData> getData() {
        return data;
    }
}
