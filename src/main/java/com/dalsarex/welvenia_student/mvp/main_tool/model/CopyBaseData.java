/*
 * Models one record as plain fields plus four lists, read and written only through getters and
 * setters. The record's own strings and its int status sit beside the lists childs, data, users
 * and crusers. Three of the nested element types, DataBean, UsersBean and CrusersBean, return
 * view-type constants from NewRepcordAdapter, so their rows can be mixed in one multi-type list;
 * ChildsBean and DataBeanX have no item type and are read only as data. No method here checks,
 * copies or changes a list.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.NewRepcordAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A copied or reported (抄送/报备) check record: the registered classes or dorms (data), the
 * approvers (users) and the copy recipients (crusers). The three row kinds are shown in one list
 * by NewRepcordAdapter, each with its own view type.
 */
public class CopyBaseData implements Serializable {
    private String type;
    private String stype;
    private String state;
    private String img;
    private String realname;
    /**
     * status is the one int among the record fields; state is a separate String, and neither is
     * derived from the other.
     */
    private int status;
    private String rname;
    /**
     * ChildsBean is not a MultiItemEntity, so these entries cannot be placed in the adapter's list
     * the way the other three lists can.
     */
    private List<ChildsBean> childs;
    /**
     * Rows of this list report ITEM_MIDDLE, and each may carry its own nested list of
     * DatabeanItemData.
     */
    private List<DataBean> data;
    /**
     * users rows report ITEM_NORMAL and crusers rows ITEM_COPY, so the three lists map onto three
     * distinct view types.
     */
    private List<UsersBean> users;
    private List<CrusersBean> crusers;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    /**
     * Each list getter returns the stored list itself, so a caller's edits change this record;
     * every list is null until its setter is called.
     */
    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public List<CrusersBean> getCrusers() {
        return crusers;
    }

    public void setCrusers(List<CrusersBean> crusers) {
        this.crusers = crusers;
    }

    /**
     * One middle row with class, teacher and course strings, counts num and rnum as Strings, the
     * int e, three score or dorm strings, two image lists and handling details. getItemType
     * returns ITEM_MIDDLE whatever the string type field holds, so type has no bearing on which
     * layout the adapter picks.
     */
    public static class DataBean implements MultiItemEntity, Serializable {
        private String type;
        private String cname;
        private String sname;
        private String teacher;
        private String cteacher;
        private String course;
        /**
         * Nests a second level of DatabeanItemData entries inside this row.
         */
        private List<DatabeanItemData> data;
        /**
         * e is the only int among the row fields; num, rnum and the scores are Strings, so
         * arithmetic on them needs parsing first.
         */
        private int e;
        private String num;
        private String rnum;
        /**
         * imgList and fimgs are two separate lists of image strings; nothing here merges or
         * relates them.
         */
        private List<String> imgList;
        private String classscore;
        private String dormitory;
        private String studentscore;
        private String handle;
        private String euser;
        private String etime;
        private String sdesc;
        private List<String> fimgs;
        private String content;
        private String remark;

        @Override
        public int getItemType() {
            return NewRepcordAdapter.ITEM_MIDDLE;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getCteacher() {
            return cteacher;
        }

        public void setCteacher(String cteacher) {
            this.cteacher = cteacher;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public List<DatabeanItemData> getData() {
            return data;
        }

        public void setData(List<DatabeanItemData> data) {
            this.data = data;
        }

        public int getE() {
            return e;
        }

        public void setE(int e) {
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

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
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

        public String getHandle() {
            return handle;
        }

        public void setHandle(String handle) {
            this.handle = handle;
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

        public String getSdesc() {
            return sdesc;
        }

        public void setSdesc(String sdesc) {
            this.sdesc = sdesc;
        }

        public List<String> getFimgs() {
            return fimgs;
        }

        public void setFimgs(List<String> fimgs) {
            this.fimgs = fimgs;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


    }

    /**
     * A sid, name and img triple nested under a DataBean; it returns the same ITEM_MIDDLE as its
     * parent, so if both sat in one list the view type alone could not tell them apart.
     */
    public static class DatabeanItemData implements MultiItemEntity, Serializable {
        private String sid;
        private String name;
        private String img;

        @Override
        public int getItemType() {
            return NewRepcordAdapter.ITEM_MIDDLE;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }


    }

    /**
     * One ITEM_COPY row; its int type field is separate from the view type, and data holds the
     * DataBeanX name and img pairs listed under it.
     */
    public static class CrusersBean implements MultiItemEntity, Serializable {
        private int type;
        private String name;
        private String content;
        private List<DataBeanX> data;

        /**
         * Ignores the type field and returns ITEM_COPY for every instance.
         */
        @Override
        public int getItemType() {
            return NewRepcordAdapter.ITEM_COPY;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Plain name and img pair with no item type, reached only through its parent CrusersBean.
         */
        public static class DataBeanX implements Serializable {
            private String name;
            private String img;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    /**
     * One ITEM_NORMAL row of six strings; CopyRepUsers carries the same six field names.
     */
    public static class UsersBean implements MultiItemEntity, Serializable {
        private String name;
        private String img;
        private String time;
        private String content;
        private String remark;
        private String message;

        @Override
        public int getItemType() {
            return NewRepcordAdapter.ITEM_NORMAL;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }


    }

    /**
     * Holds an sp and st string pair; CopyRepChilds has the same two fields and accessors.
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
}
