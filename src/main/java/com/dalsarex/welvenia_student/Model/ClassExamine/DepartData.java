package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：班级考核目标详情
 */
public class DepartData extends BaseData implements Serializable {

    /**
     * Detail entries for class assessment targets; null when none were set.
     */
    private List<DepartDetail> data;

    public List<DepartDetail> getData() {
        return data;
    }

    public void setData(List<DepartDetail> data) {
        this.data=data;
    }
}
