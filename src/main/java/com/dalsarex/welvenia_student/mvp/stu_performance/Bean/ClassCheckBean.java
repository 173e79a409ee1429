/*
 * Nests two entry types, ChildsBean pairs of Strings and DataBeanX rows, and each DataBeanX
 * carries its own list of DataBean entries, so the data forms two levels of lists. Reading a
 * person means walking getData() and then each row's getData(), and either level may be null when
 * the source omitted it. DataBeanX implements MultiItemEntity and always reports
 * ClassFunctionCheckResultAdapter.ITEM_NORMAL. Every member is a plain field with a getter and
 * setter; list getters return the stored list itself, references start null and success starts
 * false.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ClassFunctionCheckResultAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A class's function check result: its state, check type, the pending count and time, the
 * key/value head lines (childs) and one row per check item (data), each with the people it names.
 */
public class ClassCheckBean implements Serializable {
    /**
     * success is a primitive boolean, so an instance never told otherwise reports false.
     */
    private boolean success;
    private String state;
    private String ctype;
    private String type;
    private String stime;
    /**
     * num is a String here and in DataBeanX, while ApplyDetailBean holds num as an int, so values
     * moving between them need parsing.
     */
    private String num;
    /**
     * childs uses this class's own ChildsBean, not ApplyDetailBean.ChildsBean, even though both
     * hold sp and st.
     */
    private List<ChildsBean> childs;
    /**
     * The element type is DataBeanX, whose getData returns the inner DataBean list, so
     * data.get(0).getData() reaches the first row's people, provided neither level is null.
     */
    private List<DataBeanX> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    /**
     * Holds an sp and st pair as Strings with plain accessors, both null until set.
     */
    public static class ChildsBean implements Serializable {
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

    /**
     * Holds one check row: twenty String fields, two String lists and a list of DataBean, plus a
     * fixed item type for the adapter. Every scalar field is a String, including e, num, rnum and
     * handle, which ApplyDetailsMiddleBean holds as ints.
     */
    public static class DataBeanX implements MultiItemEntity, Serializable {
        private String dname;
        private String sdesc;
        /**
         * dname, sdesc and ruleid are declared ahead of the other fields but behave the same:
         * plain String values, null until set.
         */
        private String ruleid;

        public String getDname() {
            return dname;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        public String getSdesc() {
            return sdesc;
        }

        public void setSdesc(String sdesc) {
            this.sdesc = sdesc;
        }

        public String getRuleid() {
            return ruleid;
        }

        public void setRuleid(String ruleid) {
            this.ruleid = ruleid;
        }

        private String tid;
        /**
         * type here is separate from the outer ClassCheckBean type; the two are read through
         * different objects and never kept in step.
         */
        private String type;
        private String source;
        private String scoreid;
        private String sname;
        private String handle;
        private String content;
        private String classscore;
        private String dormitory;
        private String studentscore;
        /**
         * e, num and rnum are Strings; numeric use needs Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text, so callers guard before parsing.
         */
        private String e;
        private String num;
        private String rnum;
        private String stype;
        private String remark;
        /**
         * imgList and fimgs are independent String lists that stay null, not empty, until set.
         */
        private List<String> imgList;
        private String euser;
        private String etime;
        private List<String> fimgs;
        /**
         * data here is the inner list of person entries, distinct from the outer ClassCheckBean
         * data list that holds DataBeanX rows.
         */
        private List<DataBean> data;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getScoreid() {
            return scoreid;
        }

        public void setScoreid(String scoreid) {
            this.scoreid = scoreid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getHandle() {
            return handle;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRnum() {
            return rnum;
        }

        public void setRnum(String rnum) {
            this.rnum = rnum;
        }

        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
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

        public List<String> getFimgs() {
            return fimgs;
        }

        public void setFimgs(List<String> fimgs) {
            this.fimgs = fimgs;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Returns the same constant for every row, so ClassFunctionCheckResultAdapter lays out all
         * DataBeanX rows with one view type, whatever they contain.
         */
        @Override
        public int getItemType() {
            return ClassFunctionCheckResultAdapter.ITEM_NORMAL;
        }

        /**
         * Holds one person entry as sid, sname and savtar Strings. It matches three of
         * ApplyDetailBean.DataBean's fields but is a separate type, so a list of one cannot be
         * passed as a list of the other.
         */
        public static class DataBean implements Serializable {
            private String sid;
            private String sname;
            private String savtar;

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
        }
    }
}
