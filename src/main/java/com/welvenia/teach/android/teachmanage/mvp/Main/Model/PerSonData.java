/*
 * Response wrapper extending BaseData that exposes a list of PerSonDatas, a type imported from the
 * shared basic module.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.mvp.common.bean.PerSonDatas;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PerSonData extends BaseData {
    private List<PerSonDatas> data;

    public List<PerSonDatas> getData() {
        return data;
    }
}
