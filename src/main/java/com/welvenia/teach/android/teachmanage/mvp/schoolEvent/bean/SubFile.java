/*
 * Read-only sname and fname Strings; this is a different class from the SubFile in
 * BulletinPublicity.bean that SubmitSchoolEvent uses.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
public class SubFile implements Serializable {
    private String sname;

    public String getSname() {
        return sname;
    }

    private String fname;

    public String getFname() {
        return fname;
    }

}
