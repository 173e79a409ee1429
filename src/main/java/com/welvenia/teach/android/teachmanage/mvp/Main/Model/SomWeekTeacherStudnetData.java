/*
 * Response wrapper extending BaseData whose single data object is a SomWeekTeacherStudnetItemData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class SomWeekTeacherStudnetData extends BaseData {
    private SomWeekTeacherStudnetItemData data;

    public SomWeekTeacherStudnetItemData getData() {
        return data;
    }
}
