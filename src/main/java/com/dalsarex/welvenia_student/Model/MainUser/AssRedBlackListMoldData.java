/*
 * Wraps the list of AssRedBlackListMold entries under the BaseData type. The list is read through
 * getData, and toString prints it.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssRedBlackListMoldData extends BaseData implements Serializable {

    /**
     *  光荣榜 和 改进榜 列表数据对象集合 最外层
     */

    private List<AssRedBlackListMold> data;

    @Override
    public String toString() {
        return "AssRedBlackListMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AssRedBlackListMold> getData() {
        return data;
    }
}
