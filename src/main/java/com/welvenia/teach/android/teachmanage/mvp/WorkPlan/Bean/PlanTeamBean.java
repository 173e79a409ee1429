/*
 * One team member's plan summary: dname, dcount and dprogress, the user's id, name, image, pname,
 * uprogress and state, plus an eid and a list of DataBean tasks. Each task has num, tname,
 * progress, time, cnum and tid. Every field of both classes has a getter and a setter that store
 * and return values unchanged, with no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class PlanTeamBean implements Serializable {
    /**
     * Counts and progress values are strings, so sorting or summing them needs parsing, which
     * throws on null or non-numeric text.
     */
    private String dcount;
    private String dprogress;
    private String dname;
    private String eid;
    private String img;
    private String pname;
    private String uprogress;
    /**
     * A String here, unlike the int state fields of PlanBean, so comparisons must use equals
     * against the exact text, not ==.
     */
    private String state;
    private String userid;
    private String realname;
    /**
     * setData keeps the caller's list by reference, and a null stays null rather than becoming an
     * empty list.
     */
    private List<PlanTeamBean.DataBean> data;

    public String getDcount() {
        return dcount;
    }

    public void setDcount(String dcount) {
        this.dcount = dcount;
    }

    public String getDprogress() {
        return dprogress;
    }

    public void setDprogress(String dprogress) {
        this.dprogress = dprogress;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUprogress() {
        return uprogress;
    }

    public void setUprogress(String uprogress) {
        this.uprogress = uprogress;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public List<PlanTeamBean.DataBean> getData() {
        return data;
    }

    public void setData(List<PlanTeamBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested task entry, serializable on its own and creatable without a PlanTeamBean
     * instance.
     */
    public static class DataBean implements Serializable {
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
        private String tname;

        public String getTname() {
            return tname;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }
        private String progress;

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
        private String cnum;

        public String getCnum() {
            return cnum;
        }

        public void setCnum(String cnum) {
            this.cnum = cnum;
        }
        private String tid;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }
}
