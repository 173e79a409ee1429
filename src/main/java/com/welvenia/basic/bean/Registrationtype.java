/*
 * Holds a single type string; the Typestring getter and setter read and write the public type1
 * field.
 */
package com.welvenia.basic.bean;

public class Registrationtype {

    public String type1;

    public String getTypestring() {
        return type1;
    }

    public void setTypestring(String type) {
        this.type1 = type;
    }

}
