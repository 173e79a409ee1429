/*
 * Wraps a WebTaskTeacherItem in BaseData, read-only through getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class WebTaskTeacher extends BaseData {
    private WebTaskTeacherItem data;

    public WebTaskTeacherItem getData() {
        return data;
    }
}
