/*
 * Extends BaseData with a list of AwardHonorMold entries read through getData; unlike the similar
 * wrappers here it does not itself declare Serializable.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class AwardHonorMoldData extends BaseData {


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
