package com.welvenia.teach.android.teachmanage.Model.Base;

import java.io.Serializable;

/**
 * Server envelope with a typed payload: status 200 is success, msg the message, data the payload.
 */
public class BaseBean<T> implements Serializable {

    public int status;
    public String msg;
    /**
     * T is erased at runtime, so deserializing needs the full parameterized type to build data.
     */
    public T data;
}
