/*
 * Each row lives in plain fields with getters and setters and no logic of its own. Extending
 * DBFlow's BaseModel gives each instance its save, update and delete calls. Serializable lets a
 * whole row go into a Bundle or Intent.
 */
package com.welvenia.dbstorage.base;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One cached object of a user: bean is the object as text, md5 its digest, tag what it is; kept
 * per account and school in the WelveniaDB table through BaseBean_Table.
 */
public class BaseBean extends BaseModel implements Serializable {
    /**
     * Starts at 0 on a new instance until setId gives it a value.
     */
    private int id;
    private String account;
    private String schoolid;
    /**
     * createtime, updatetime and versioncode are kept as strings, and this class checks no format,
     * so any parsing or comparing is left to callers.
     */
    private String createtime;
    private String updatetime;
    private String versioncode;
    private String tag;
    /**
     * md5 and bean are not linked here: setBean does not recompute md5, so a caller that changes
     * bean must also set a matching md5.
     */
    private String md5;
    private String bean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }
}
