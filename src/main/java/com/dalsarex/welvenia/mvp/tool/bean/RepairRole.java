/*
 * Serializable holder; only type has an accessor, and the other fields travel only as serialized
 * state.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

import java.io.Serializable;

/**
 * 报修的角色信息：type 2 打开历史记录，否则打开报修单；整个对象以 JSON 交给报修页面。
 */
public class RepairRole implements Serializable {

    private int type;
    private String userid;
    private String name;
    private String phone;
    private String postid;
    private String classid;
    private boolean student;

    public int getType() {
        return type;
    }
}
