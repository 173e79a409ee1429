/*
 * Serializable bean pairing read and not-read counts with the matching lists of ReadAndUnReadUser
 * entries. The counts are separate fields stored as given, and nothing here derives them from
 * readUser or notReadUser or checks them against the list sizes.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;
import java.util.List;

public class ReadAndUnReadDataBean implements Serializable {
    private int read;
    private int notRead;
    private List<ReadAndUnReadUser> readUser;
    private List<ReadAndUnReadUser> notReadUser;

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getNotRead() {
        return notRead;
    }

    public void setNotRead(int notRead) {
        this.notRead = notRead;
    }

    public List<ReadAndUnReadUser> getReadUser() {
        return readUser;
    }

    public void setReadUser(List<ReadAndUnReadUser> readUser) {
        this.readUser = readUser;
    }

    public List<ReadAndUnReadUser> getNotReadUser() {
        return notReadUser;
    }

    public void setNotReadUser(List<ReadAndUnReadUser> notReadUser) {
        this.notReadUser = notReadUser;
    }
}
