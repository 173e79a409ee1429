/*
 * Serializable summary of read and not-read users: two counts plus the matching user lists,
 * accessed through getters and setters.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class ReadAndUnReadDataBean implements Serializable {
    /**
     * "read": 2,				// 已读人数
     * "notRead": 3,			// 未读人数
     * "readUser": [],		// 已读
     * "notReadUser": 		// 未读
     */

    private int read;
    /**
     * The counts are stored apart from the lists, so read need not equal readUser.size(); nothing
     * here keeps them in step.
     */
    private int notRead;
    /**
     * Both lists stay null until they are set, so callers reading them must handle null.
     */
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
