/*
 * Read-only, Serializable name and value pair of strings. There are no setters, so both fields
 * stay null unless they are set by deserialization or reflection.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;

public class Creditdatalist implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    private String value;

    public String getValue() {
        return value;
    }
}
