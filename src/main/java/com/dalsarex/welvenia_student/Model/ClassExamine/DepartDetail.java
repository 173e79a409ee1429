/*
 * Carries two strings through plain accessors that store and return them unchanged; each is null
 * until its setter runs.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

/**
 * One department of the department picker: id and name.
 */
public class DepartDetail implements Serializable {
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
