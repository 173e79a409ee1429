package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean;

import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;

import java.io.Serializable;
import java.util.List;

/**
 * A performance-error approval in detail: applicant, title, state, whether the approve/reject
 * buttons show, the submit lines (childs), reviewers (user), copy/report groups (crusers) and the
 * teachers with their check results (clist).
 */
public class AudioDetailBean implements Serializable {
    /**
     * Fields never filled keep Java defaults: 0, false, or null for strings and lists.
     */
    private int type;
    private int stype;
    private String cid;
    private String userimg;
    private String realname;
    private String title;
    private int state;
    private boolean showBottomBtn;
    private List<ChildsBean> childs;
    private List<AttReportInfoReviewerMold> user;
    /**
     * This is the nested CrusersBean below, not the top-level CrusersBean of this package that
     * shares the name.
     */
    private List<CrusersBean> crusers;
    private List<ClistBean> clist;

    public int getType() {
        return type;
    }

    public int getStype() {
        return stype;
    }

    public String getCid() {
        return cid;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getRealname() {
        return realname;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public boolean isShowBottomBtn() {
        return showBottomBtn;
    }

    /**
     * Lists are returned as held, not copied, so changes made by a caller show up in this bean.
     */
    public List<ChildsBean> getChilds() {
        return childs;
    }

    public List<AttReportInfoReviewerMold> getUser() {
        return user;
    }

    public List<CrusersBean> getCrusers() {
        return crusers;
    }

    public List<ClistBean> getClist() {
        return clist;
    }

    /** A submit line: its label (sp) and time (st). */
    public static class ChildsBean implements Serializable {
        private String sp;
        private String st;

        public String getSp() {
            return sp;
        }

        public String getSt() {
            return st;
        }
    }

    /** A copy (type 1) or report (type 2) group of people. */
    public static class CrusersBean extends AttReportCdata {
    }
}
