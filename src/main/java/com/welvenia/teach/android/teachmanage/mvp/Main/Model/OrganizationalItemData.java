/*
 * Read-only record of a name, a float count and an untyped list. The list elements are Object, so
 * callers must check and cast each one.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.util.List;

import java.io.Serializable;

public class OrganizationalItemData implements Serializable {

    private List<Object> organizational;

    public List<Object> getOrganizational() {
        return organizational;
    }

    private String name;

    public String getName() {
        return name;
    }

    private float count;

    public float getCount() {
        return count;
    }
}
