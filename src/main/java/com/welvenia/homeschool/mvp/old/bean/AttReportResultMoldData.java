/*
 * Response wrapper extending BaseData whose data holds AttReportResultMold entries; its toString
 * prints only that list.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class AttReportResultMoldData extends BaseData {

    @Override
    public String toString() {
        return "AttReportResultMoldData{" +
                "data=" + data +
                '}';
    }

    private List<AttReportResultMold> data;

    public List<AttReportResultMold> getData() {
        return data;
    }
}
