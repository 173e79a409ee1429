/*
 * Holds a list of AcademicDataList entries on top of BaseData, and getData returns that same list
 * reference with no copy or null check.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AcademicData extends BaseData implements Serializable
{


    private List<AcademicDataList> data;

    public List<AcademicDataList> getData() {
        return data;
    }

}
