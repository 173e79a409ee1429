/*
 * Public subid and name fields, with no methods.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;

public class SubBean implements Serializable {
    public String subid;
    public String name;
}
