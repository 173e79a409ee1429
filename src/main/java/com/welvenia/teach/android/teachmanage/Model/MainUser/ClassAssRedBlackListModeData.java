/*
 * Carries a list of ClassAssRedBlackListMold entries in data beside the BaseData fields, readable
 * only through getData.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassAssRedBlackListModeData extends BaseData implements Serializable {

    private List<ClassAssRedBlackListMold> data;

    public List<ClassAssRedBlackListMold> getData() {
        return data;
    }
}
