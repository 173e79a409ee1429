/*
 * Extends BaseData with a single int stype, read and written through plain accessors.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.welvenia.basic.bean.BaseData;

/** @描述: 选择奖励惩罚
 */

public class ReviewSeleBean extends BaseData {

    private int stype;


    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }
}
