/*
 * Serializable read-only view of one report: title, user image, time, state, user id and name,
 * plus lists of TeacherCdata items, TeacherChilds, ASiginItemRusers and AttReportCdata. It has
 * getters only and no setters or constructor, so nothing in the class assigns the fields. They
 * keep Java defaults (null, 0 for state) until filled from outside the class.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemRusers;

import java.io.Serializable;
import java.util.List;

public class TeacherBaseRepDataS implements Serializable {
   private String title;
    private String userimg;
    private List<TeacherCdata> clist;
    private String time;
    private int state;
    private String userid;
    private String realname;
    private List<TeacherChilds> childs;
    private List<ASiginItemRusers> users;
    private List<AttReportCdata> crusers;
    private String cid;

    public String getTitle() {
        return title;
    }

    public String getUserimg() {
        return userimg;
    }

    public List<TeacherCdata> getClist() {
        return clist;
    }

    public String getTime() {
        return time;
    }

    public int getState() {
        return state;
    }

    public String getUserid() {
        return userid;
    }

    public List<TeacherChilds> getChilds() {
        return childs;
    }

    /**
     * The getter name is singular, but it returns the users list field.
     */
    public List<ASiginItemRusers> getUser() {
        return users;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }

    public String getCid() {
        return cid;
    }

    public String getRealname() {
        return realname;
    }
}
