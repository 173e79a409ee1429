/*
 * Groups a list of PerForMaceItemDatalist entries under a name; the list is stored and returned as
 * given and stays null until set.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class PerForMaceItemData implements Serializable {
    private String name;
    private List<PerForMaceItemDatalist> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PerForMaceItemDatalist> getData() {
        return data;
    }

    public void setData(List<PerForMaceItemDatalist> data) {
        this.data = data;
    }

}
