/*
 * Serializable payload for the administrator's view of check results, holding the data list and
 * topThreeList. It has no setters, so both lists are filled only by deserialization and stay null
 * otherwise.
 */
package com.dalsarex.welvenia_student.mvp.check_result.model;

import java.io.Serializable;
import java.util.List;

/**
 * 检查结果
 *   管理员查看分类
 */

public class AdminDatas implements Serializable {


    private List<AdminStrDataSon> data;
    private List<AdminStrData> topThreeList;

    public List<AdminStrDataSon> getData() {
        return data;
    }

    public List<AdminStrData> getTopThreeList() {
        return topThreeList;
    }


}
