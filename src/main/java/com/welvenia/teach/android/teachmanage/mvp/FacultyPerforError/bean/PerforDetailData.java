/*
 * Response wrapper whose data field holds a list of AssocRecord on top of BaseData; getData
 * returns that same stored list, not a copy.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean;

import com.welvenia.basic.bean.BaseData;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AssocRecord;

import java.util.List;

public class PerforDetailData extends BaseData {
    List<AssocRecord> data;

    public List<AssocRecord> getData() {
        return data;
    }

    public void setData(List<AssocRecord> data) {
        this.data = data;
    }
}
