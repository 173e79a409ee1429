/*
 * Detail of one society application, parsed from JSON by JoinSocietyApplyAty. That page uses img
 * and stn for the header, state for the badge and buttons, child as key/value rows, pics as
 * thumbnails, users as review steps and crusers as copy-to groups.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import com.dalsarex.welvenia.mvp.userSystem.bean.ChildsBean;
import java.util.List;
import java.io.Serializable;

/**
 * 一条社团申请的详情：申请人、状态（1 待审核 2 通过 3 驳回）、申请内容、图片、审批人和抄送。
 */
public class StuSocietyDetailBean implements Serializable {

    private String img;
    private String stn;
    private int state;
    private int type;
    private List<ChildsBean> child;
    private List<String> pics;
    private List<AttReportInfoReviewerMold> users;
    /**
     * JoinSocietyApplyAty casts this list to ArrayList; Gson fills List fields with ArrayList
     * instances.
     */
    private List<AttReportCdata> crusers;

    public String getImg() {
        return img;
    }

    public String getStn() {
        return stn;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public List<ChildsBean> getChild() {
        return child;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<AttReportInfoReviewerMold> getUsers() {
        return users;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }
}
