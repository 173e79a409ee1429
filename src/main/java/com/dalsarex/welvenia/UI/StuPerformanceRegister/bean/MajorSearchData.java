/*
 * Holds a list of student entries of type MajorClassData.Childs in data, alongside BaseData's
 * shared fields.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class MajorSearchData extends BaseData {
    private List<MajorClassData.Childs> data;

    public List<MajorClassData.Childs> getData() {
        return data;
    }
}
