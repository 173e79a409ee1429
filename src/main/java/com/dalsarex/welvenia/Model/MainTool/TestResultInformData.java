/*
 * Response holder that adds a list of TestResultInformMold result rows, under data, to BaseData.
 * With only a getter, the list is set through direct field access, and toString prints each row.
 */
package com.dalsarex.welvenia.Model.MainTool;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class TestResultInformData extends BaseData implements Serializable {

    private List<TestResultInformMold> data;

    @Override
    public String toString() {
        return "TestResultInformData{" +
                "data=" + data +
                '}';
    }

    public List<TestResultInformMold> getData() {
        return data;
    }
}
