/*
 * Response wrapper holding a list of MajorClassData.Childs on top of BaseData; the list can be
 * read but has no setter.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MajorSearchData extends BaseData {

    private List<MajorClassData.Childs> data;

    public List<MajorClassData.Childs> getData() {
        return data;
    }
}
