/*
 * Holds a type, a name and an entertimeStr, all Strings with getters only; it has the same fields
 * as AssociAtions but is a separate type.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class ClassTeacher implements Serializable {
    private String type;
    private String name;
    private String entertimeStr;


    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getEntertimeStr() {
        return entertimeStr;
    }
}
