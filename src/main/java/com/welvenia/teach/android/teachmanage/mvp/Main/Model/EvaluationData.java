/*
 * Response wrapper whose public list of EvaluationItemData entries is also returned by getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class EvaluationData extends BaseData {
    public List<EvaluationItemData> data;

    public List<EvaluationItemData> getData() {
        return data;
    }
}
