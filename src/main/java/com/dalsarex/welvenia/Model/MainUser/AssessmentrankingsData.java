/*
 * Wraps one AssessmentrankingsChildData under data next to the BaseData fields, readable only
 * through getData.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class AssessmentrankingsData extends BaseData implements Serializable {
    private AssessmentrankingsChildData data;

    public AssessmentrankingsChildData getData() {
        return data;
    }
}
