/*
 * Extends BaseData with a list of ClassAssRedBlackListMold entries, exposed only through getData,
 * with no toString override of its own.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassAssRedBlackListModeData extends BaseData implements Serializable{


    private List<ClassAssRedBlackListMold> data;

    public List<ClassAssRedBlackListMold> getData() {
        return data;
    }

}
