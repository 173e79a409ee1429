/*
 * Wraps a TestMainData list in BaseData, read-only through getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class TestMain extends BaseData {

    private List<TestMainData> data;

    public List<TestMainData> getData() {
        return data;
    }
}
