/*
 * Holds a title, a name and start and end time strings through getters only, so they stay null
 * unless filled by reflection or deserialization.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class Nvq implements Serializable {
    private String title;
    private String name;
    private String startTimeStr;
    private String endTimeStr;


    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }
}
