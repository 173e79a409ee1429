/*
 * Holds childs, a list of PassivityTimeBean, and data, a list of Timetabletime. The data field is
 * read and written through getTimetable and setTimetable, so the accessor names differ from the
 * field name.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class PassivityShowBean implements Serializable {

    List<PassivityTimeBean> childs;
    List<Timetabletime> data;

    public List<PassivityTimeBean> getChilds() {
        return childs;
    }

    public void setChilds(List<PassivityTimeBean> childs) {
        this.childs = childs;
    }

    public List<Timetabletime> getTimetable() {
        return data;
    }

    public void setTimetable(List<Timetabletime> data) {
        this.data = data;
    }
}
