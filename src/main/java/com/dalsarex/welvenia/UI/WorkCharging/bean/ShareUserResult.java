/*
 * Holds a list of ShareUserBean. Unlike the Result types beside it, it does not extend BaseData.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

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
