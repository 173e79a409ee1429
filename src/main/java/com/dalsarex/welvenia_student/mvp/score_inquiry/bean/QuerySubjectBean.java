package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * A subject of the subject score query; the picker shows its name.
 */
public class QuerySubjectBean implements IPickerViewData, Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A subject carries only its name, so the label is also its only value.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
