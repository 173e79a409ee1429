/*
 * Wraps a single ClassmentRecordMold in BaseData, readable through getData and null until filled.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ClassmentRecordMoldData extends BaseData implements Serializable
{

    private ClassmentRecordMold data;

    public ClassmentRecordMold getData() {
        return data;
    }


}
