/*
 * Response wrapper whose public data list holds EvaluationItemData entries, also returned by
 * getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class EvaluationData extends BaseData {
    public List<EvaluationItemData> data;

    public List<EvaluationItemData> getData() {
        return data;
    }
}
