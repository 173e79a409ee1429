/*
 * Response wrapper that adds a list of ApplyRecordDataBean under data to BaseData's fields. It has
 * a getter but no setter.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ApplyRecordBean extends BaseData implements Serializable {

    private List<ApplyRecordDataBean> data;

    public List<ApplyRecordDataBean> getData() {
        return data;
    }

}
