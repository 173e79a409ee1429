/*
 * Carries a list of AppealistDataList entries under the BaseData type, read through getData, with
 * no setter here.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AppealistData extends BaseData implements Serializable {
    private List<AppealistDataList> data;

    public List<AppealistDataList> getData() {
        return data;
    }
}
