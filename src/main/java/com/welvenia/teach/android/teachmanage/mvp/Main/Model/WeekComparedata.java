/*
 * Response wrapper extending BaseData that holds a list of WeekComparedataItem rows, read through
 * getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class WeekComparedata extends BaseData {
    List<WeekComparedataItem> data;

    public List<WeekComparedataItem> getData() {
        return data;
    }
}
