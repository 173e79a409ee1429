/*
 * Read-only serializable record of a type, a name, and start and end times kept as preformatted
 * strings. Nothing here parses or orders the dates.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class Edubg implements Serializable {
    private String type;
    private String name;
    private String startTimeStr;
    private String endTimeStr;

    public String getType() {
        return type;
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
