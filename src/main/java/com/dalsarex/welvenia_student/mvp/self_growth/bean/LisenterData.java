/*
 * A BaseData response with a LisenterDatas payload; data can be read here but has no setter.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import com.welvenia.basic.bean.BaseData;

public class LisenterData extends BaseData {

    private LisenterDatas data;

    public LisenterDatas getData() {
        return data;
    }


}
