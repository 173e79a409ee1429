/*
 * Serializable holder of one int type, exposed by a getter.
 */
package com.welvenia.teach.android.course.mvp.Login.bean;

import java.io.Serializable;

public class PwdExpireBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }
}
