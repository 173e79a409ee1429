/*
 * Extends BaseData with a list of AssmentDetailcontentData records and a separate list of image
 * strings; both fields are package-private and have getters only.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssmentDetailcontent extends BaseData implements Serializable {



    List<AssmentDetailcontentData>data;
    List<String>imgs;

    public List<String> getImgs() {
        return imgs;
    }

    public List<AssmentDetailcontentData> getData() {
        return data;
    }
}
