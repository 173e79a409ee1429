/*
 * Carries a list of WeekComparedataItem under BaseData; the field is package-private and read
 * through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class WeekComparedata extends BaseData {

    List<WeekComparedataItem> data;

    public List<WeekComparedataItem> getData() {
        return data;
    }
}
