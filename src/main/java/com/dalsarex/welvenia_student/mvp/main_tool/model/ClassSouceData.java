/*
 * BaseData response whose data field wraps one ClassSourcesonData object, exposed through a single
 * getter.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import com.welvenia.basic.bean.BaseData;

public class ClassSouceData extends BaseData {
    private ClassSourcesonData data;

    public ClassSourcesonData getData() {
        return data;
    }
}
