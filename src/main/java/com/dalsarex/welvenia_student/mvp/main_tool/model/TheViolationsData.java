/*
 * BaseData response whose data field holds a list of TheViolationsSonListData items, exposed
 * through a read-only getter.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class TheViolationsData extends BaseData {
    private List<TheViolationsSonListData> data;

    public List<TheViolationsSonListData> getData() {
        return data;
    }
}
