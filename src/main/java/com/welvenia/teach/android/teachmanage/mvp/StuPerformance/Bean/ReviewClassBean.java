/*
 * Nests two levels: the top bean with head facts, a state, six id Strings and a childs list of
 * sp/st label lines, and a data list of DataBeanX rows. Each row is a MultiItemEntity of type 221
 * that lists its students as DataBean. It matches ReviewBean without the DataBeanXX class level
 * and without stype, so one class's rows sit directly in data. Each member only reads or replaces
 * one field.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** A class-level performance review: head facts and the reviewed items. */
public class ReviewClassBean implements Serializable {
    /**
     * Every top-level field is a String or List and starts as null. No serialVersionUID is
     * declared, so changing the field set changes the computed one, and older serialized copies no
     * longer read back.
     */
    private String avt;
    private String sname;
    private String content;
    private String state;
    private List<ChildsBean> childs;
    /**
     * getData returns the stored list itself, so a caller that adds or removes rows changes this
     * bean; a null list stays null until setData is called.
     */
    private List<DataBeanX> data;
    private String ptype;
    private String gid;
    private String mid;
    private String cid;
    private String fid;
    private String rid;

    public String getAvt() {
        return avt;
    }

    public void setAvt(String avt) {
        this.avt = avt;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /** A label-value line of the head. */
    public static class ChildsBean implements Serializable {
        /**
         * Serializable because the top bean is serialized together with its childs entries;
         * ReviewBean.ChildsBean has the same sp/st shape but is a different type.
         */
        private String sp;
        private String st;

        public String getSp() {
            return sp;
        }

        public void setSp(String sp) {
            this.sp = sp;
        }

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }
    }

    /** A reviewed item row (ITEM_MIDDLE): scores, people counts, handling and pictures. */
    public static class DataBeanX implements Serializable, MultiItemEntity {
        /**
         * Its fields and item type match ReviewBean.DataBeanXX.DataBeanX one for one, yet the two
         * types are unrelated, so lists of one cannot be assigned to the other.
         */
        private String classscore;
        private String content;
        /**
         * data in a row holds its students, one level below the top data list of rows.
         */
        private List<DataBean> data;
        private String dormitory;
        /**
         * e, handle, num and rnum are primitive ints and read 0 until set, which cannot be told
         * apart from a real 0; the other scalar fields are Strings that start as null.
         */
        private int e;
        private String etime;
        private String euser;
        private List<String> fimgs;
        private int handle;
        private List<String> imgList;
        private int num;
        private String remark;
        private int rnum;
        private String sname;
        private String studentscore;

        public String getClassscore() {
            return classscore;
        }

        public void setClassscore(String classscore) {
            this.classscore = classscore;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getDormitory() {
            return dormitory;
        }

        public void setDormitory(String dormitory) {
            this.dormitory = dormitory;
        }

        public int getE() {
            return e;
        }

        public void setE(int e) {
            this.e = e;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getEuser() {
            return euser;
        }

        public void setEuser(String euser) {
            this.euser = euser;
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

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRnum() {
            return rnum;
        }

        public void setRnum(int rnum) {
            this.rnum = rnum;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getStudentscore() {
            return studentscore;
        }

        public void setStudentscore(String studentscore) {
            this.studentscore = studentscore;
        }

        /**
         * Returns the literal 221, the same as ReviewBean's rows and distinct from the 220 of
         * ReviewDetailClassHeadBean, so a multi-type adapter can show the head and the rows in one
         * list if it registers both types.
         */
        @Override
        public int getItemType() {
            return 221;
        }

        /** A student of the row. */
        public static class DataBean implements Serializable {
            /**
             * Serializable because rows hold these in data, and a row is written along with its
             * parent bean.
             */
            private String savtar;
            private String sid;
            private String sname;

            public String getSavtar() {
                return savtar;
            }

            public void setSavtar(String savtar) {
                this.savtar = savtar;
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
        }
    }
}
