/*
 * Groups two serializable nested holders and has no state of its own. DataBean is a flat set of
 * text fields. DataBeanX has a data field that nests further DataBeanX items to any depth. Every
 * field is private with a plain getter and setter, and a field never set stays null, 0 or 0.0.
 * Nothing is validated or converted, so several count- and score-named values stay as the strings
 * they were given. Both nested classes are static, so they are created and serialized without any
 * outer CrusersBean instance.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.util.List;

import java.io.Serializable;

public class CrusersBean implements Serializable {

    /**
     * Every field starts null and changes only through its setter or by reflection.
     */
    public static class DataBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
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

        /**
         * sid is held as text, so its exact characters are kept and no numeric range applies.
         */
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

        /**
         * message and content are separate text fields; neither is trimmed or checked.
         */
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * total and anonymousCount are Strings, so a caller that needs arithmetic must parse them
         * and handle null or non-numeric text.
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

    /**
     * Can form a tree: its data field lists child DataBeanX items, which may hold data lists of
     * their own; a null data list ends a branch.
     */
    public static class DataBeanX implements Serializable {
        /**
         * handle is an int that defaults to 0 when never set, so a 0 does not tell an unset value
         * from one set to 0.
         */
        private int handle;

        public int getHandle() {
            return handle;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String sname;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        /**
         * classscore and studentscore are text, unlike num and rnum, which are numeric.
         */
        private String classscore;

        public String getClassscore() {
            return classscore;
        }

        public void setClassscore(String classscore) {
            this.classscore = classscore;
        }

        private String dormitory;

        public String getDormitory() {
            return dormitory;
        }

        public void setDormitory(String dormitory) {
            this.dormitory = dormitory;
        }

        private String studentscore;

        public String getStudentscore() {
            return studentscore;
        }

        public void setStudentscore(String studentscore) {
            this.studentscore = studentscore;
        }

        private String e;

        public String getE() {
            return e;
        }

        public void setE(String e) {
            this.e = e;
        }

        /**
         * num is a float and rnum an int; both default to zero.
         */
        private float num;

        public float getNum() {
            return num;
        }

        public void setNum(float num) {
            this.num = num;
        }

        private int rnum;

        public int getRnum() {
            return rnum;
        }

        public void setRnum(int rnum) {
            this.rnum = rnum;
        }

        /**
         * Serializing a bean writes every bean nested beneath it, so the list object must itself
         * be serializable, as ArrayList is.
         */
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private String dname;

        public String getDname() {
            return dname;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        /**
         * imgList and fimgs are separate string lists that stay null until set. Their setters
         * store the given list itself, not a copy.
         */
        private List<String> imgList;

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        private String euser;

        public String getEuser() {
            return euser;
        }

        public void setEuser(String euser) {
            this.euser = euser;
        }

        /**
         * etime is kept as the given text; no date parsing or time zone handling happens here.
         */
        private String etime;

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        private String sdesc;

        public String getSdesc() {
            return sdesc;
        }

        public void setSdesc(String sdesc) {
            this.sdesc = sdesc;
        }

        private List<String> fimgs;

        public List<String> getFimgs() {
            return fimgs;
        }

        public void setFimgs(List<String> fimgs) {
            this.fimgs = fimgs;
        }

        private String stype;

        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * scoreid, ruleid and tid are plain text values with no format check.
         */
        private String scoreid;

        public String getScoreid() {
            return scoreid;
        }

        public void setScoreid(String scoreid) {
            this.scoreid = scoreid;
        }

        private String ruleid;

        public String getRuleid() {
            return ruleid;
        }

        public void setRuleid(String ruleid) {
            this.ruleid = ruleid;
        }

        private String tid;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        /**
         * type is a String here, not an int.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String source;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }


    }
}
