/*
 * Read-only reply record with author name, text, time string, author image and a list of image
 * strings in oimgs. It has only getters, so an unset image list is returned as null, not as an
 * empty list.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 意见反馈下的一条回复。
 */
public class CommentBean implements Serializable {

    private String name;
    private String describe;
    private String time;
    private String userimg;
    private List<String> oimgs;

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getTime() {
        return time;
    }

    public String getUserimg() {
        return userimg;
    }

    public List<String> getOimgs() {
        return oimgs;
    }
}
