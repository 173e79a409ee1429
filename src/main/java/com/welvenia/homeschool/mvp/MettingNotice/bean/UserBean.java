/*
 * Six public string fields with no accessors; callers read and write them directly, and each
 * starts as null.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    public String img;
    public String time;
    public String remark;
    public String content;
    public String name;
    public String message;
}
