/*
 * Extends BaseData with a read-only list of CommonClassMold; toString prints that list, which is
 * null when absent.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class CommonClassData extends BaseData implements Serializable{

    private List<CommonClassMold> data;

    @Override
    public String toString() {
        return "CommonClassData{" +
                "data=" + data +
                '}';
    }

    public List<CommonClassMold> getData() {
        return data;
    }

}
