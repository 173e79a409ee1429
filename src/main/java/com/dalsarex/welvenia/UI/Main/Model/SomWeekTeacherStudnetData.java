/*
 * Wraps a SomWeekTeacherStudnetItemData in BaseData; it has no setter and is only read through
 * getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class SomWeekTeacherStudnetData extends BaseData {
    private SomWeekTeacherStudnetItemData data;

    public SomWeekTeacherStudnetItemData getData() {
        return data;
    }
}
