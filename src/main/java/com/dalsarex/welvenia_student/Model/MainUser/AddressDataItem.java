/*
 * Groups a list of Addressdatalist contact entries under one name; the list is stored and returned
 * as given, with no copy and no null check.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class AddressDataItem implements Serializable {
    private String name;
    private List<Addressdatalist> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Addressdatalist> getItems() {
        return items;
    }

    public void setItems(List<Addressdatalist> items) {
        this.items = items;
    }

}
