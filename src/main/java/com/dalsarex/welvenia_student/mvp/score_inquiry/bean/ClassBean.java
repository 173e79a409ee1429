package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * A class of a grade in the score query picker; the picker shows its name.
 */
public class ClassBean implements IPickerViewData, Serializable {
    private String rid;
    private String name;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The label is the name alone, so two classes with the same name look alike. Tell them apart
     * by rid.
     */
    public String getPickerViewText() {
        return name;
    }
}
