/*
 * Carries one identity of a user as plain data: department id and name, post id and name, school
 * id and name, a savtar string, a phone number and a manager flag. Unlike the picker beans, it has
 * no item type, level or selection state. Every field is public and also has a getter and setter,
 * so code may read or write it either way.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * One identity (department, post, school) of a user.
 */
public class PersonIdentity implements Serializable {
    public String did;
    public String dname;
    public String pid;
    public String pname;
    public String sid;
    public String sname;
    public String savtar;
    public String phone;
    /**
     * Defaults to false; besides the public field, it is reached only through isManager and
     * setManager.
     */
    public boolean manager;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSavtar() {
        return savtar;
    }

    public void setSavtar(String savtar) {
        this.savtar = savtar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }
}
