package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One teacher of a performance-error approval: id, name, class, avatar and the check results on them.
 */
public class ClistBean implements Serializable {
    private String sid;
    private String sname;
    private String cname;
    private String img;
    /**
     * Null when no checks were set. The list is returned without copying.
     */
    private List<PchecksBean> pchecks;

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getCname() {
        return cname;
    }

    public String getImg() {
        return img;
    }

    public List<PchecksBean> getPchecks() {
        return pchecks;
    }
}
