/*
 * Serializable payload pairing an int rtype with a list of RcUserBean; until set, rtype reads 0
 * and userList reads null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiverData implements Serializable {

    private int rtype;
    private List<RcUserBean> userList;

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public List<RcUserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<RcUserBean> userList) {
        this.userList = userList;
    }
}
