/*
 * Student leaf row under a ClassBean in the passenger picker; checkState is the only field with a
 * setter, and cid, img, pid, pname, realname and userid are read-only.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
public class StudentBean implements MultiItemEntity, Serializable {
    /**
     * Unset checkState reads 0; no range is enforced here, while ClassBean's comment lists the
     * states 0, 1 and 2.
     */
    private int checkState;
    private String cid;
    private String img;
    private String pid;
    private String pname;
    private String realname;
    private String userid;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getCid() {
        return cid;
    }

    public String getImg() {
        return img;
    }

    public String getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    public String getRealname() {
        return realname;
    }

    public String getUserid() {
        return userid;
    }

    /** A student row under its class in the passenger picker. */
    @Override
    public int getItemType() {
        return 2;
    }
}
