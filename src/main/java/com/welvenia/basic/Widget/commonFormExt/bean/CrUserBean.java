/*
 * A plain serializable holder that groups a list of CrChildBean entries with an int type and a
 * time string. Nothing here checks or converts these values.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A copy-to step of a reviewed record, with its people.
 */
public class CrUserBean implements Serializable {
    /**
     * The value is stored as a raw int. This class gives no meaning to its values.
     */
    private int type;
    private String time;
    private List<CrChildBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<CrChildBean> getData() {
        return data;
    }

    public void setData(List<CrChildBean> data) {
        this.data = data;
    }
}
