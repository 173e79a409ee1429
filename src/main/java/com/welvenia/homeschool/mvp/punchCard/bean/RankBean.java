/*
 * Read-only ranking entry with an int rank and realname, message and img strings; rank is 0 when
 * never assigned, and nothing checks its range.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

public class RankBean implements Serializable {
    private int rank;
    private String realname;
    private String message;
    private String img;

    public int getRank() {
        return rank;
    }

    public String getRealname() {
        return realname;
    }

    public String getMessage() {
        return message;
    }

    public String getImg() {
        return img;
    }
}
