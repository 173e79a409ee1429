package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class contacts: the students with their parents, and desc, a note on them.
 */
public class ParentContactData implements Serializable {
    private String desc;
    /**
     * This may be null when nothing was filled in. getList hands back this same list, not a copy.
     */
    private List<StudentContactBean> list;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<StudentContactBean> getList() {
        return list;
    }

    public void setList(List<StudentContactBean> list) {
        this.list = list;
    }
}
