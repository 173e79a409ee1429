/*
 * Response wrapper holding one ScorchItemData under data, read only through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class ScorchData extends BaseData {
    private ScorchItemData data;

    public ScorchItemData getData() {
        return data;
    }

}
