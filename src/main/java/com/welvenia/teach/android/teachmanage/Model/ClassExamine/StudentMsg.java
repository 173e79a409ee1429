/*
 * Serializable student entry whose only writable state is the ischeck flag. The four string fields
 * have getters only and stay null unless deserialization or reflection fills them.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;

public class StudentMsg implements Serializable {

    private boolean ischeck;

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean ischeck() {
        return ischeck;
    }

    private String img;

    public String getImg() {
        return img;
    }

    private String realname;

    public String getRealname() {
        return realname;
    }

    private String cname;

    public String getCname() {
        return cname;
    }

    private String mname;

    public String getMname() {
        return mname;
    }
}
