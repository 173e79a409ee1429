package com.welvenia.teach.android.course.Model.MainUser;

import java.util.List;

import java.io.Serializable;

/**
 * Serializable group of Addressdatalist entries under a name. The items list is returned as held
 * and is null until filled.
 */
public class AddressDataItem implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    private List<Addressdatalist> items;

    public List<Addressdatalist> getItems() {
        return items;
    }
}
