/*
 * Response wrapper holding one SomWeekTeacherStudnetItemData under data, readable only through
 * getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class SomWeekTeacherStudnetData extends BaseData {
    private SomWeekTeacherStudnetItemData data;

    public SomWeekTeacherStudnetItemData getData() {
        return data;
    }

}
