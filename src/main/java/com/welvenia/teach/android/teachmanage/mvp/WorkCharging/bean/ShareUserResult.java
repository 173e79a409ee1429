/*
 * Serializable holder for a list of ShareUserBean under data; unlike the result wrappers beside
 * it, it does not extend BaseData.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class ShareUserResult implements Serializable {

    private List<ShareUserBean> data;

    public List<ShareUserBean> getData() {
        return data;
    }

    public void setData(List<ShareUserBean> data) {
        this.data = data;
    }
}
