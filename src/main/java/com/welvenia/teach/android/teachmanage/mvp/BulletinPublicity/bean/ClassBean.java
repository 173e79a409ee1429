/*
 * Holds cn and cid read-only: nothing here assigns them, so they are filled by deserialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;

public class ClassBean implements Serializable {
    private String cn;
    private String cid;

    public String getCn() {
        return cn;
    }

    public String getCid() {
        return cid;
    }
}
