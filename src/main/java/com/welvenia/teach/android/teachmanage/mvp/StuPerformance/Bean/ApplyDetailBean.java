package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one application as received. It implements Serializable, so every nested type held in
 * its fields (ChildsBean, UsersBean, DataBean) must implement it too, or serializing fails with
 * NotSerializableException.
 */
public class ApplyDetailBean implements Serializable {
    private List<String> img;
    private String realname;
    private String message;
    /**
     * state is text here, while auditButton and handle are ints, so compare it as a string.
     */
    private String state;
    /**
     * An absent auditButton, num, rnum or handle reads 0 rather than null.
     */
    private int auditButton;
    /**
     * Each list is null when absent from the data.
     */
    private List<ApplyDetailBean.ChildsBean> childs;
    private String cid;
    private String rid;
    private String fid;
    private String tid;
    private String sname;
    private String classscore;
    private String dormitory;
    private String studentscore;
    /**
     * e is a String here but an int in ApplyDetailsMiddleBean, and rnum is the reverse. Copying
     * between the two needs parsing or formatting.
     */
    private String e;
    private int num;
    private int rnum;
    /**
     * DataBean is the same class that ApplyDetailsMiddleBean holds in violationStuList.
     */
    private List<DataBean> data;
    private String remark;
    /**
     * imgList is a separate field from img and fimgs. Filling one does not fill the others.
     */
    private List<String> imgList;
    private String euser;
    private String etime;
    private String content;
    private List<String> fimgs;
    private int handle;
    private List<ApplyDetailBean.UsersBean> users;

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getAuditButton() {
        return auditButton;
    }

    public void setAuditButton(int auditButton) {
        this.auditButton = auditButton;
    }

    public List<ApplyDetailBean.ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ApplyDetailBean.ChildsBean> childs) {
        this.childs = childs;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getClassscore() {
        return classscore;
    }

    public void setClassscore(String classscore) {
        this.classscore = classscore;
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        this.dormitory = dormitory;
    }

    public String getStudentscore() {
        return studentscore;
    }

    public void setStudentscore(String studentscore) {
        this.studentscore = studentscore;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRnum() {
        return rnum;
    }

    public void setRnum(int rnum) {
        this.rnum = rnum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getEuser() {
        return euser;
    }

    public void setEuser(String euser) {
        this.euser = euser;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public List<ApplyDetailBean.UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<ApplyDetailBean.UsersBean> users) {
        this.users = users;
    }

    /**
     * Same shape as ClassCheckBean.ChildsBean, but a separate class. Neither can be assigned to
     * the other's lists.
     */
    public static class ChildsBean implements Serializable {
        private String sp;

        public String getSp() {
            return sp;
        }

        public void setSp(String sp) {
            this.sp = sp;
        }

        private String st;

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }


    }

    /**
     * Every field is a String and null when absent.
     */
    public static class UsersBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }


    }

    /**
     * Shared with ApplyDetailsMiddleBean.violationStuList, so a change here affects both beans.
     */
    public static class DataBean implements Serializable {
        private List<String> img;

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String sname;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        private String savtar;

        public String getSavtar() {
            return savtar;
        }

        public void setSavtar(String savtar) {
            this.savtar = savtar;
        }

        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        private String avt;

        public String getAvt() {
            return avt;
        }

        public void setAvt(String avt) {
            this.avt = avt;
        }

        private String ft;

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String step;

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * total and anonymousCount are Strings. Parse them before doing arithmetic, and expect
         * null when absent.
         */
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        private String anonymousCount;

        public String getAnonymousCount() {
            return anonymousCount;
        }

        public void setAnonymousCount(String anonymousCount) {
            this.anonymousCount = anonymousCount;
        }


    }
}
