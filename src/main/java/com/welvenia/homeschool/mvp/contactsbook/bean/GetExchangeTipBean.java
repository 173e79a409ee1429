/*
 * Holds a message and an int hascontact value, read through getters; hascontact is 0 when unset.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;

public class GetExchangeTipBean implements Serializable {
    private String msg;
    private int hascontact;

    public String getMsg() {
        return msg;
    }

    public int getHascontact() {
        return hascontact;
    }

}
