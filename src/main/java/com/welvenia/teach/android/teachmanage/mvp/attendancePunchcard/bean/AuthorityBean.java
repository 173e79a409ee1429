/*
 * Holds a status code and a message string returned for a permission check.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/**
 * 描述：权利定制bean
 */

public class AuthorityBean implements Serializable {
    /**
     * status : 1
     * msg :
     */

    public int status;
    public String msg;
}
