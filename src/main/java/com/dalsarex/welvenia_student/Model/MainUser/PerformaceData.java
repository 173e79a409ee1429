/*
 * Holds a list of PerformaceDataList entries on top of BaseformaceBaseData; getData returns it
 * unchanged.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

//绩效积分
public class PerformaceData extends BaseformaceBaseData implements Serializable {

    private List<PerformaceDataList> data;

    public List<PerformaceDataList> getData() {
        return data;
    }
}
