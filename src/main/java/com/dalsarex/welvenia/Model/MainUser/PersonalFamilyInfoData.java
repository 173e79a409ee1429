/*
 * Wraps a list of PersonalFamilyInfo members on top of BaseData; getData returns that list, or
 * null if nothing was stored.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * @描述 家庭成员
 */
public class PersonalFamilyInfoData extends BaseData{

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
