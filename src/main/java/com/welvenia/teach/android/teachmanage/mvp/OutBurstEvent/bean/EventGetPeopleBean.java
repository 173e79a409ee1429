package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import java.io.Serializable;

/**
 * A person or number to call about an emergency: the on-duty staff from the server, or a fixed
 * emergency number (110/120/119) with its advice text as the name.
 */
public class EventGetPeopleBean implements Serializable {
    private String name;
    private String phone;

    /**
     * There are no setters. Name and phone are fixed at construction and are stored exactly as
     * passed, null included.
     */
    public EventGetPeopleBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
