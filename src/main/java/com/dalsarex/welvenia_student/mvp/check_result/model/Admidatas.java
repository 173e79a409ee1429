/*
 * Response wrapper over BaseData whose only own field, data, holds the AdminDatas payload.
 */
package com.dalsarex.welvenia_student.mvp.check_result.model;

import com.welvenia.basic.bean.BaseData;

/**
 * 管理员---》查看结果
 */

public class Admidatas extends BaseData {


    private AdminDatas data;

    public AdminDatas getData() {
        return data;
    }


}
