/*
 * Read-only bid and status item; with no setters, only reflection or deserialization can fill its
 * fields.
 */
package com.welvenia.homeschool.dialogs.beans;

import java.io.Serializable;

public class HomeWorkSheetBean implements Serializable {
    private String bid;

    public String getBid() {
        return bid;
    }

    private int status;

    public int getStatus() {
        return status;
    }
}
