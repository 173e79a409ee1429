/*
 * Picker entry holding an id, a name shown through getPickerViewText, and a ClassBean list.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

/**
 * A grade of the score query picker with its classes (the second picker column).
 */
public class GradeBean implements IPickerViewData, Serializable {
    private String rid;
    private String name;
    /**
     * Null until set; a caller building the next column from it has to handle null and an empty
     * list.
     */
    private List<ClassBean> childs;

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

    public List<ClassBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ClassBean> childs) {
        this.childs = childs;
    }

    /**
     * Returns name unchanged, so a null name reaches the picker as null.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
