/*
 * Holds one named group of the address book with its member rows; the list is null when not
 * filled.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;
import java.util.List;

public class AddressDataItem implements Serializable {
    private String name;
    private List<Addressdatalist> items;

    public String getName() {
        return name;
    }

    public List<Addressdatalist> getItems() {
        return items;
    }
}
