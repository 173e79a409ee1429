/*
 * Wraps a list of TestResultInformMold exam result notices under the BaseData type. The list is
 * read through getData and has no setter here.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class TestResultInformData extends BaseData implements Serializable {

    /**  成绩通知 数据类 */

    private List<TestResultInformMold> data;

    @Override
    public String toString() {
        return "TestResultInformData{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show in this
     * object.
     */
    public List<TestResultInformMold> getData() {
        return data;
    }
}
