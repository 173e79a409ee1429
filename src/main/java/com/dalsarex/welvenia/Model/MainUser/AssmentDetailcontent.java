/*
 * Combines a list of AssmentDetailcontentData records with a separate list of strings in imgs,
 * both package-private with getters. Nothing in the class ties the two lists' sizes together.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssmentDetailcontent extends BaseData implements Serializable {
    List<AssmentDetailcontentData> data;
    List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    public List<AssmentDetailcontentData> getData() {
        return data;
    }
}
