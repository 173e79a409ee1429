/*
 * Groups a named section with its list of Addressdatalist entries; the name has a setter, but the
 * items list has only a getter.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.util.List;

import java.io.Serializable;

public class AddressDataItem implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private List<Addressdatalist> items;

    public List<Addressdatalist> getItems() {
        return items;
    }
}
