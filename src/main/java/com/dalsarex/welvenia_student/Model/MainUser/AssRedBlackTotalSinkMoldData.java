/*
 * Wraps a list of AssRedBlackTotalSinkNewMold items, each with red and black counts, under the
 * BaseData type. The element type is the New variant, not AssRedBlackTotalSinkMold.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssRedBlackTotalSinkMoldData extends BaseData implements Serializable {

    /** 汇总数据对象 最外层 */

    private List<AssRedBlackTotalSinkNewMold> data;

    @Override
    public String toString() {
        return "AssRedBlackTotalSinkMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AssRedBlackTotalSinkNewMold> getData() {
        return data;
    }
}
