/*
 * Pairs an integer id, which is 0 until set, with a name.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class AGoodType implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
