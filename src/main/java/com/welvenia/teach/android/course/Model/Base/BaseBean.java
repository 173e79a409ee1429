package com.welvenia.teach.android.course.Model.Base;

import java.io.Serializable;

/**
 * Server envelope whose payload is read as it comes: status 200 is success, msg the message,
 * data the payload (re-read by the caller into its own bean).
 */
public class BaseBean implements Serializable {
    /**
     * Only data has a getter. status and msg are filled but never read through this class.
     */
    private int status;
    private String msg;
    private Object data;

    public Object getData() {
        return data;
    }
}
