/*
 * Response wrapper extending BaseData whose public data field carries the list of LouDongDatas
 * entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class LouDongData extends BaseData {
    public List<LouDongDatas> data;

    public List<LouDongDatas> getData() {
        return data;
    }
}
