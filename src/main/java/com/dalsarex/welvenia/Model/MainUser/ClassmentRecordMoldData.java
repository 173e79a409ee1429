/*
 * Wraps one ClassmentRecordMold under data next to the BaseData fields, read only through getData.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class ClassmentRecordMoldData extends BaseData implements Serializable{
    private ClassmentRecordMold data;

    public ClassmentRecordMold getData() {
        return data;
    }
}
