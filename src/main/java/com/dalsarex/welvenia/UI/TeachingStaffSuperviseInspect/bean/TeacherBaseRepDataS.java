/*
 * Serializable read-only holder for a report: title, user image, real name, time, state, user id,
 * cid and several lists. No setters are declared, so its fields can only be filled by means that
 * write them directly rather than through accessors.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean;

import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemRusers;

import java.io.Serializable;
import java.util.List;

public class TeacherBaseRepDataS implements Serializable {
    private String title;
    private String userimg;
    private String realname;
    private List<TeacherCdata> clist;
    private String time;
    /**
     * Because this is a primitive int, it reads 0 when no value was ever written.
     */
    private int state;
    private String userid;
    private List<TeacherChilds> childs;
    private List<ASiginItemRusers> users;
    private String cid;
    private List<AttReportCdata>crusers;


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
     * Returns the users field under the name getUser, so callers must use this name to reach that
     * list.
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
