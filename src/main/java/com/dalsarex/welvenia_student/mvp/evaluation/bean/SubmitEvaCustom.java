/*
 * Groups students, teachers and patriarch person lists with tname, cname and tid strings. When
 * ToolsUtil.isListNull flags a list field, its getter first puts a new ArrayList into that field
 * and then returns it, so callers can add to the result and the bean keeps those items.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitEvaCustom implements Serializable {

    public List<SubmitPersonBean> students;
    public List<SubmitPersonBean>  teachers;
    public List<SubmitPersonBean> patriarch;
    public String     tname; // 高中
    public String     cname; //二年级
    public String     tid;   //3
    /**
     * A setter stores whatever it is given, including null; the next get call may then swap it for
     * a fresh list, after which the caller's own list is no longer the one held.
     */
    public List<SubmitPersonBean> getStudents() {
        if (ToolsUtil.isListNull(students)){
            students = new ArrayList<>();
        }
        return students;
    }

    public void setStudents(List<SubmitPersonBean> students) {
        this.students = students;
    }

    public List<SubmitPersonBean> getTeachers() {
        if (ToolsUtil.isListNull(teachers)){
            teachers = new ArrayList<>();
        }
        return teachers;
    }

    public void setTeachers(List<SubmitPersonBean> teachers) {
        this.teachers = teachers;
    }

    public List<SubmitPersonBean> getPatriarch() {
        if (ToolsUtil.isListNull(patriarch)){
            patriarch = new ArrayList<>();
        }
        return patriarch;
    }

    public void setPatriarch(List<SubmitPersonBean> patriarch) {
        this.patriarch = patriarch;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
