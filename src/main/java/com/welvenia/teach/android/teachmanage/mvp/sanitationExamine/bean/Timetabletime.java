/*
 * Wraps one list of PassDetailsTimes. PassivityShowBean keeps a list of these, so its timetable is
 * a list of lists.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class Timetabletime implements Serializable {

    List<PassDetailsTimes>timetable;

    public List<PassDetailsTimes> getTimetable() {
        return timetable;
    }

    public void setTimetable(List<PassDetailsTimes> timetable) {
        this.timetable = timetable;
    }
}
