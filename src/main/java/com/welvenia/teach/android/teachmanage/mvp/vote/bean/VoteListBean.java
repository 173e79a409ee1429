/*
 * A user id, a name and a submitted flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;

public class VoteListBean implements Serializable {


    /**
     * ifSubmit is the only field with a setter. userid and name can only be read, so they come
     * from reflection-based filling.
     */
    public void setIfSubmit(boolean ifSubmit) {
        this.ifSubmit = ifSubmit;
    }

    private String userid;
    private String name;
    private boolean ifSubmit;

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public boolean isIfSubmit() {
        return ifSubmit;
    }
}
