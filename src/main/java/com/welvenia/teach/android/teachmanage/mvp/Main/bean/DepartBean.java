package com.welvenia.teach.android.teachmanage.mvp.Main.bean;

import java.io.Serializable;

/**
 * One department of a school: id and name.
 */
public class DepartBean implements Serializable {
    /**
     * Serializable lets it be put into a Bundle or Intent. The public fields are read directly and
     * are null when unset.
     */
    public String departid;
    public String name;

    public String getName() {
        return name;
    }
}
