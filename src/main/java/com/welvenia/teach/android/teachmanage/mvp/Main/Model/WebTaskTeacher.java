/*
 * Response wrapper extending BaseData whose single WebTaskTeacherItem is read through getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import com.welvenia.basic.bean.BaseData;

public class WebTaskTeacher extends BaseData {
    private WebTaskTeacherItem data;

    public WebTaskTeacherItem getData() {
        return data;
    }
}
