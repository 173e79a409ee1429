/*
 * Carries a list of ClassImprovement entries next to the BaseData fields. toString labels the list
 * classImprovements, although the field and getter are named data.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class BClassImp extends BaseData {
    private List<ClassImprovement> data;

    @Override
    public String toString() {
        return "BClassImp{" +
                "classImprovements=" + data +
                '}';
    }

    public List<ClassImprovement> getData() {
        return data;
    }
}
