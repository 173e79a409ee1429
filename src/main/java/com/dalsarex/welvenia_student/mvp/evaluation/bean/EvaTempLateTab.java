/*
 * Pairs an id with a display name for one template tab; both are Strings, null until set, with no
 * other logic.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class EvaTempLateTab implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
