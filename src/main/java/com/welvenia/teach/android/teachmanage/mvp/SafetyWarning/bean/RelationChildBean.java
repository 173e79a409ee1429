package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One related member: avatar, name, post name (pn) and phone.
 */
public class RelationChildBean implements Serializable {
    /**
     * Read-only. Any field may be null when it is absent from the data.
     */
    private String img;
    private String name;
    private String pn;
    private String phone;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPn() {
        return pn;
    }

    public String getPhone() {
        return phone;
    }
}
