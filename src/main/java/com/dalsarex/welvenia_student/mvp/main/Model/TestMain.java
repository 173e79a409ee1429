/*
 * Carries a list of TestMainData under BaseData, readable only through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class TestMain extends BaseData {

    private List<TestMainData> data ;

    public List<TestMainData> getData() {
        return data;
    }
}
