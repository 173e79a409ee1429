/*
 * Holds one income or expense category: its type string, its id tid and its shown name, read
 * through getters only.
 */
package com.welvenia.homeschool.mvp.classAccountBook.bean;

import java.io.Serializable;

public class SemesterSummarizingType implements Serializable {
    private String type;
    private String tid;
    private String name;

    public String getType() {
        return type;
    }

    public String getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }
}
