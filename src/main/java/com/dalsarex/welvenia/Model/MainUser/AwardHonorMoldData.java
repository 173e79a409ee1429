/*
 * Carries a list of AwardHonorMold records next to the BaseData fields. getData returns the stored
 * list, and toString prints only that list.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class AwardHonorMoldData extends BaseData{
    private List<AwardHonorMold> data;

    @Override
    public String toString() {
        return "AwardHonorMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AwardHonorMold> getData() {
        return data;
    }
}
