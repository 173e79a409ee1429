/*
 * Wraps the MentionHisItem rows of one reply page; data stays null until it is filled.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.welvenia.basic.bean.BaseData;
import java.util.List;

/**
 * Reply of a page of reported findings.
 */
public class MentionBean extends BaseData {
    private List<MentionHisItem> data;

    public List<MentionHisItem> getData() {
        return data;
    }

    public void setData(List<MentionHisItem> data) {
        this.data = data;
    }
}
