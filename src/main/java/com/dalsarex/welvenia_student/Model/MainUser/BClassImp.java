/*
 * Extends BaseData with a list of ClassImprovement entries; toString labels that list
 * classImprovements, not data, the field's actual name.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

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
