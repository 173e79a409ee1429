/*
 * Serializable name and value string pair with getters only.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class Creditdatalist implements Serializable {
    private String name;
    private String value;


    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
