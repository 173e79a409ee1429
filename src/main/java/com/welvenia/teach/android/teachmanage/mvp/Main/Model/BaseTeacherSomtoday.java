/*
 * Response wrapper whose data field holds one TeacherSomTodayData, exposed through getData only.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class BaseTeacherSomtoday extends BaseData {
    TeacherSomTodayData data;

    public TeacherSomTodayData getData() {
        return data;
    }
}
