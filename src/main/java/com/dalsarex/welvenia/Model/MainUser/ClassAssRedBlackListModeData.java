/*
 * Wraps a list of ClassAssRedBlackListMold rows next to the BaseData fields, exposed only through
 * getData, which returns the stored list or null.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassAssRedBlackListModeData extends BaseData implements Serializable {

    private List<ClassAssRedBlackListMold> data;

    public List<ClassAssRedBlackListMold> getData() {
        return data;
    }
}
