/*
 * Read-only record of a type, a name and an entry-time string, with the same three fields as
 * AssociAtions and no setters.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class ClassTeacher implements Serializable {

    private String type;

    public String getType() {
        return type;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String entertimeStr;

    public String getEntertimeStr() {
        return entertimeStr;
    }
}
