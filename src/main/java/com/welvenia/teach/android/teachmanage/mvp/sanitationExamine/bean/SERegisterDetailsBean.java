/*
 * Detail of one check registration: the target name and id, a type, students, a check value, a
 * list of selectable areas, child key pairs, record entries, a message and a nested check object.
 * It is not a MultiItemEntity, so it is not handed to a multi-type adapter as a row. The nested
 * AreaBean, RecordBean and ChildsBean classes are static and Serializable, which they must be for
 * the outer bean to serialize with its lists.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.util.List;

import java.io.Serializable;

public class SERegisterDetailsBean implements Serializable {
    private int type;
    private String students;
    private List<SERegisterDetailsBean.ChildsBean> childs;
    private String targetname;
    private String targetid;
    private List<SERegisterDetailsBean.AreaBean> data;
    private int checkvalue;
    /**
     * PublicHealthRecordCheck has no import, so it resolves from this same package.
     */
    private PublicHealthRecordCheck check;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStudents() {
        return students;
    }

    public void setStudents(String students) {
        this.students = students;
    }

    public List<SERegisterDetailsBean.ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SERegisterDetailsBean.ChildsBean> childs) {
        this.childs = childs;
    }

    public String getTargetname() {
        return targetname;
    }

    public void setTargetname(String targetname) {
        this.targetname = targetname;
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }

    public List<SERegisterDetailsBean.AreaBean> getData() {
        return data;
    }

    public void setData(List<SERegisterDetailsBean.AreaBean> data) {
        this.data = data;
    }

    public int getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(int checkvalue) {
        this.checkvalue = checkvalue;
    }

    public PublicHealthRecordCheck getCheck() {
        return check;
    }

    public void setCheck(PublicHealthRecordCheck check) {
        this.check = check;
    }

    /**
     * One selectable area, with a name tname, an id tid and a check flag. Only the flag has a
     * setter, so screens can change whether an area is checked, but they can only read its name
     * and id.
     */
    public static class AreaBean implements Serializable {
        private String tname;

        public String getTname() {
            return tname;
        }
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
        private String tid;

        public String getTid() {
            return tid;
        }
}

    /**
     * One record entry, with its text and its id rid, both read-only.
     */
    public static class RecordBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
        private String rid;

        public String getRid() {
            return rid;
        }
}

    public static class ChildsBean implements Serializable {
        private String sp;

        public String getSp() {
            return sp;
        }
        private String st;

        public String getSt() {
            return st;
        }
}
    /**
     * tmsg and recordBean are declared after the nested classes but belong to the outer bean. They
     * have getters and no setters.
     */
    private String tmsg;

    public String getTmsg() {
        return tmsg;
    }
    private List<RecordBean> recordBean;

    public List<RecordBean> getRecordBean() {
        return recordBean;
    }
}
