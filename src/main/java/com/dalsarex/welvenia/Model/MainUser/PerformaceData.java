/*
 * Holds a list of PerformaceDataList on top of BaseformaceBaseData rather than BaseData, read
 * through getData.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class PerformaceData extends BaseformaceBaseData implements Serializable{

    private List<PerformaceDataList> data;

    public List<PerformaceDataList> getData() {
        return data;
    }
}
