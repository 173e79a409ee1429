/*
 * Holds a list of SyllabusDataitem entries, read through getData; unlike its neighbours it does
 * not extend BaseData.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class SyllabusData implements Serializable {
    private List<SyllabusDataitem> data;

    public List<SyllabusDataitem> getData() {
        return data;
    }

}
