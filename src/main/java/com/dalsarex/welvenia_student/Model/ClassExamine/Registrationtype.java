/*
 * Holds one string in the public field type1, which the typestring getter and setter read and
 * write.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

public class Registrationtype {
    public String type1;
    public String getTypestring() {
        return type1;
    }
    public void setTypestring(String typestring) {
        this.type1 = typestring;
    }
}
