/*
 * Read-only record of a type, a name, and start and end time strings; dates stay text, and without
 * setters the values come only from serialization or reflection.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class Edubg implements Serializable {

    private String type;

    public String getType() {
        return type;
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
