/*
 * Read-only name plus a list typed as Object, so its elements need casts or type checks before
 * use.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.util.List;

import java.io.Serializable;

public class OrganizationalItemData implements Serializable {
    private List<Object> organizational;
    private String name;


    public List<Object> getOrganizational() {
        return organizational;
    }

    public String getName() {
        return name;
    }
}
