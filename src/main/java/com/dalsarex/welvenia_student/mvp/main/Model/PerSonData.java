/*
 * Response wrapper holding a private list of PerSonDatas, readable only through getData because no
 * setter exists.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PerSonData extends BaseData {

    private List<PerSonDatas> data;

    public List<PerSonDatas> getData() {
        return data;
    }

}
