/*
 * Holds a list of SyllabusDataitem entries; unlike its neighbours it does not extend BaseData, and
 * getData returns the stored list or null.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class SyllabusData implements Serializable
{
    private List<SyllabusDataitem> data;

    public List<SyllabusDataitem> getData() {
        return data;
    }
}
