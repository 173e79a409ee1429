/*
 * Serializable term entry for the subject score query that holds a termid and a name; the picker
 * reads getPickerViewText, which returns the same name as getName, so termid stays hidden from the
 * list.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * A term of the subject score query; the picker shows its name.
 */
public class QueryTermBean implements IPickerViewData, Serializable {
    private String termid;
    private String name;

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
