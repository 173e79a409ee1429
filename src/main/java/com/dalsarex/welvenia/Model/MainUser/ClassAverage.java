/*
 * Wraps one ClassAverageData under data next to the BaseData fields, read only through getData.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class ClassAverage extends BaseData implements Serializable {
    private ClassAverageData data;

    public ClassAverageData getData() {
        return data;
    }
}
