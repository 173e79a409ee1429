/*
 * Holds one type string in the public field type1, which the getTypestring and setTypestring
 * accessors read and write.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

/**
 * 类型
 */

public class Registrationtype {

    public String type1;

    public String getTypestring() {
        return type1;
    }

    public void setTypestring(String typestring) {
        this.type1 = typestring;
    }

}
