/*
 * Read-only record with a title, a name, and start and end time strings; because the times stay
 * text, comparing or sorting them is left to the caller.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class Trainingrecord implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String startTimeStr;

    public String getStartTimeStr() {
        return startTimeStr;
    }

    private String endTimeStr;

    public String getEndTimeStr() {
        return endTimeStr;
    }
}
