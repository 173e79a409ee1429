/*
 * Serializable pair of Mantimelist lists, responList and manTimeList, that share one row type and
 * are read only through getters. Either list is null if it was never set.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class ScorchItemData implements Serializable {

    /**
     * responList : []
     * manTimeList : [{"fid":"a00465ea2e784799b5305f15b54b52ab","name":"课堂纪律","num":7},{"fid":"a00465ea2e784799b5305f15b14b52ab","name":"宿舍管理","num":8},{"fid":"gfghfh","name":"出勤情况","num":2},{"fid":"gfghfh","name":"寝室卫生考评","num":4},{"fid":"dg","name":"请销假","num":3},{"fid":"sfgd","name":"规范着装","num":1}]
     */

    private List<Mantimelist> responList;
    private List<Mantimelist> manTimeList;

    public List<Mantimelist> getManTimeList() {
        return manTimeList;
    }
    public List<Mantimelist> getResponList() {
        return responList;
    }

}
