/*
 * Extends BaseData with one AssessmentrankingsChildData payload, declared after its getter and
 * never assigned by this class.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AssessmentrankingsData extends BaseData implements Serializable {
    public AssessmentrankingsChildData getData() {
        return data;
    }

    private AssessmentrankingsChildData data;
}
