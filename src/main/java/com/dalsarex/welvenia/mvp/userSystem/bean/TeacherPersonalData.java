/*
 * Extends BaseData with one Teachersperda object in data, which can be read but not set here.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.BaseData;

/** 
 * Description: 老师的上课详情
 */
public class TeacherPersonalData extends BaseData{

    Teachersperda data;

    public Teachersperda getData() {
        return data;
    }
}
