/*
 * Response holder that adds one MainTool tab, under data, to what BaseData carries; data has only
 * a getter, so it is set through direct field access.
 */
package com.dalsarex.welvenia.Model.MainTool;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class MainToolTotal extends BaseData implements Serializable {


    private MainTool data;

    public MainTool getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MainToolTotal{" +
                "data=" + data +
                '}';
    }
}
