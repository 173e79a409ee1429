/*
 * Adds to BaseData a data list of AdminStrDataSon entries that is exposed only through getData and
 * has no setter.
 */
package com.welvenia.teach.android.course.mvp.MainTool.model;

import com.welvenia.basic.bean.BaseData;
import com.welvenia.teach.android.course.mvp.CheckResult.bean.AdminStrDataSon;

import java.util.List;

public class AdministrativeData extends BaseData {

    private List<AdminStrDataSon> data;

    public List<AdminStrDataSon> getData() {
        return data;
    }

}
