/*
 * Wraps a WeekComparedataItem list in BaseData, read only through getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class WeekComparedata extends BaseData {
    List<WeekComparedataItem> data;

    public List<WeekComparedataItem> getData() {
        return data;
    }
}
