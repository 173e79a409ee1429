/*
 * Builds the body of a work-charge submission. It combines top-level settings such as title,
 * require, rtype, rtime and copyarea with a UsersBean list of pid and uid pairs and a CtypeBean
 * list of content items. Each content item can carry its own SfnsBean files. The outer class has
 * getters and setters, while the nested types have setters only, so Java code never reads their
 * values back.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class CommitChargingBean implements Serializable {
    private int atype;
    private String title;
    private String require;
    /**
     * fns is a list of plain Strings, while each CtypeBean keeps its files in sfns as SfnsBean
     * objects with fn, source and type.
     */
    private List<String> fns;
    private List<UsersBean> users;
    private int submit;
    private int rtype;
    private String rtime;
    /**
     * atype, submit, rtype and copyarea are ints, so skipping a setter leaves 0 in the body rather
     * than an absent value.
     */
    private int copyarea;
    private List<CtypeBean> ctype;

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public List<String> getFns() {
        return fns;
    }

    public void setFns(List<String> fns) {
        this.fns = fns;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public int getSubmit() {
        return submit;
    }

    public void setSubmit(int submit) {
        this.submit = submit;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public int getCopyarea() {
        return copyarea;
    }

    public void setCopyarea(int copyarea) {
        this.copyarea = copyarea;
    }

    public List<CtypeBean> getCtype() {
        return ctype;
    }

    public void setCtype(List<CtypeBean> ctype) {
        this.ctype = ctype;
    }

    /**
     * Static, so it can be created without an outer instance; pid and uid can only be written.
     */
    public static class UsersBean implements Serializable {
            private String pid;

        public void setPid(String pid) {
            this.pid = pid;
        }
        private String uid;

        public void setUid(String uid) {
            this.uid = uid;
        }
}

    /**
     * One content item: sconten text, an stype code and its sfns file list, which stays null
     * unless setSfns is called.
     */
    public static class CtypeBean implements Serializable {
        private String sconten;

        public void setSconten(String sconten) {
            this.sconten = sconten;
        }
        private int stype;

        public void setStype(int stype) {
            this.stype = stype;
        }
    
        /**
         * Has the same three fields as FileTypeBean but is a separate class, so moving values
         * between them needs a field-by-field copy.
         */
        public static class SfnsBean implements Serializable {
                    private String fn;

            public void setFn(String fn) {
                this.fn = fn;
            }
            private String source;

            public void setSource(String source) {
                this.source = source;
            }
            private int type;

            public void setType(int type) {
                this.type = type;
            }
}
        private List<CommitChargingBean.CtypeBean.SfnsBean> sfns;

        public void setSfns(List<CommitChargingBean.CtypeBean.SfnsBean> sfns) {
            this.sfns = sfns;
        }
}
}
