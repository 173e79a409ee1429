/*
 * Holds one entry of ApprovalData's list, with a name, an img, a time string and a timeout flag,
 * all with getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class ApprovalBean implements Serializable {
    private String name;
    private boolean timeout;
    private String time;
    private String img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
    /**
     * rid and cid have getters only, so they stay null unless deserialization or reflection fills
     * them.
     */
    private String rid;

    public String getRid() {
        return rid;
    }
    private String cid;

    public String getCid() {
        return cid;
    }
}
