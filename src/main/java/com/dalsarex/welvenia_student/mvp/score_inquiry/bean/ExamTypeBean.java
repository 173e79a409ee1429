package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * An exam type of the subject score query; the picker shows its name.
 */
public class ExamTypeBean implements IPickerViewData, Serializable {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The picker shows only the name. type travels with the chosen entry and is never displayed.
     */
    public String getPickerViewText() {
        return name;
    }
}
