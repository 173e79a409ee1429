/*
 * BaseData response whose only payload is a list of top-level CategoryDataOne entries, read-only
 * here.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class CategoryData extends BaseData {
    private List<CategoryDataOne> data;

    public List<CategoryDataOne> getData() {
        return data;
    }
}
