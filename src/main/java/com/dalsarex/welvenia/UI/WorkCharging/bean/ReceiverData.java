/*
 * Pairs an int rtype with a list of RcUserBean. rtype reads 0 and the list is null until set, and
 * the getters return exactly what was stored.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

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
