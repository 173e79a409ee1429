/*
 * Holds three read-only strings, content, sender and time; time is kept as text, not parsed into a
 * date.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class Lookthanksletbean implements Serializable {
    private String content;
    private String sender;
    private String time;

    public String getContent() {
        return content;
    }

    public String getSender() {
        return sender;
    }

    public String getTime() {
        return time;
    }
}
