/*
 * Wraps a public list of GradeTarget entries on top of the fields inherited from BaseData.
 */
package com.dalsarex.welvenia_student.Model.ExChange;

import com.welvenia.basic.bean.BaseData;
import com.welvenia.basic.bean.GradeTarget;

import java.io.Serializable;
import java.util.List;

/**
 * 获取转班转宿列表数据
 */
public class ExchangeDorm extends BaseData implements Serializable {
    public List<GradeTarget> data;

    /**
     * Returns the list reference itself, null until set.
     */
    public List<GradeTarget> getData() {
        return data;
    }

    public void setData(List<GradeTarget> data) {
        this.data = data;
    }
}
