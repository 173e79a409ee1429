/*
 * Wraps a list of MeCerEdCerMold entries in BaseData, and its toString prints each entry through
 * that entry's own toString.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MeCerEdCerMoldData extends BaseData
{

    @Override
    public String toString() {
        return "MeCerEdCerMoldData{" +
                "data=" + data +
                '}';
    }

    /**
     * Declared after toString, which Java allows, and returned by getData as the same reference.
     */
    private List<MeCerEdCerMold> data;

    public List<MeCerEdCerMold> getData() {
        return data;
    }
}
