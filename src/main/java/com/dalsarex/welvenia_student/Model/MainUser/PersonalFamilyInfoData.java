/*
 * Wraps a list of PersonalFamilyInfo records under BaseData; getData returns the stored list
 * itself, which is null if nothing ever set it.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PersonalFamilyInfoData extends BaseData {
    private List<PersonalFamilyInfo> data;
    @Override
    public String toString() {
        return "PersonalFamilyInfoData{" +
                "data=" + data +
                '}';
    }

    public List<PersonalFamilyInfo> getData() {
        return data;
    }
}
