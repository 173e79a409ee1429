/*
 * Wraps a list of ExRecordBean rows, each reporting TYPE_RECORD_HIS as its item type.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.welvenia.basic.bean.BaseData;
import java.util.List;

/**
 * Reply of a page of check records.
 */
public class ExRecord extends BaseData {
    private List<ExRecordBean> data;

    public List<ExRecordBean> getData() {
        return data;
    }

    public void setData(List<ExRecordBean> data) {
        this.data = data;
    }
}
