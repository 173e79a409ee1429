/*
 * A getter-only wrapper; status and num read as 0 when absent, and data stays an untyped Object
 * until the caller converts it.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import java.io.Serializable;

/**
 * 任务首页的返回：status 200 为成功，num 是未读任务数，data 是任务列表（再按 TaskBean 解析）。
 */
public class MainTask implements Serializable {

    private int status;
    private int num;
    private Object data;

    public int getStatus() {
        return status;
    }

    public int getNum() {
        return num;
    }

    public Object getData() {
        return data;
    }
}
