/*
 * Extends BaseData with a single TeacherSomTodayData payload, read through getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class BaseTeacherSomtoday extends BaseData {

    TeacherSomTodayData data;

    public TeacherSomTodayData getData() {
        return data;
    }


}
