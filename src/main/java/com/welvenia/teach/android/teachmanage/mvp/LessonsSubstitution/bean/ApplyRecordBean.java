/*
 * Pairs the inherited BaseData fields with a list of apply record entries; data has no setter
 * here.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ApplyRecordBean extends BaseData implements Serializable {

    private List<ApplyRecordDataBean> data;

    public List<ApplyRecordDataBean> getData() {
        return data;
    }

}
