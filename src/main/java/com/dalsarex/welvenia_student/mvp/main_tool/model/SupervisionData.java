/*
 * BaseData response wrapping one SupervisionchildData; data is public, so it can be read directly
 * or through getData().
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import com.welvenia.basic.bean.BaseData;

public class SupervisionData extends BaseData{
    public SupervisionchildData data;

    public SupervisionchildData getData() {
        return data;
    }
}
