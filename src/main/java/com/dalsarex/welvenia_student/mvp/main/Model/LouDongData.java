/*
 * Response wrapper that adds a list of LouDongDatas records to BaseData; data is public, so it can
 * be read directly or through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

/**
 *主界面 根据楼栋查询签到情况
 */

public class LouDongData extends BaseData {
    public List<LouDongDatas> data;

    public List<LouDongDatas> getData() {
        return data;
    }


}
