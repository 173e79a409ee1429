/*
 * Detail record of one approval request: applicant name and image, status code and text, an
 * action-button flag, attachments, pictures, process steps, users and copied recipients. It only
 * carries data, and apart from getters it has setters only for attachname and files.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemRusers;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.Checkbussiness;

import java.util.List;

public class ExaminationSonData {
    /**
     * Both int fields default to 0 when never assigned, which the notes beside them read as a
     * hidden button and an unreviewed state.
     */
    private int button;//0不显示，1显示
    private int state;//0  未审核      1 待审核         2同意    3不同意     4 撤回
    private String approveid;//审核id
    private String approvestatus;//状态描述
    private String applyname;
    private String applyimg;
    private String attach;
    private String attachname;
    /**
     * Any of these lists stays null when never assigned, so callers must check before iterating.
     */
    private List<FilesEntry> files;

    private List<Checkbussiness> childs;
    private List<ASiginItemRusers> user;
    private List<String> pics;
    private List<AttReportCdata> crusers; //抄送人


    public String getAttachname() {
        return attachname;
    }

    public void setAttachname(String attachname) {
        this.attachname = attachname;
    }

    public String getApproveid() {
        return approveid;
    }

    public String getApplyimg() {
        return applyimg;
    }

    public int getButton() {
        return button;
    }

    public String getApprovestatus() {
        return approvestatus;
    }

    public String getApplyname() {
        return applyname;
    }

    public int getState() {
        return state;
    }

    public String getAttach() {
        return attach;
    }

    public List<Checkbussiness> getChilds() {
        return childs;
    }

    public List<ASiginItemRusers> getUser() {
        return user;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }

    public List<FilesEntry> getFiles() {
        return files;
    }

    /**
     * Replaces the attachment list reference as given; no copy is made.
     */
    public void setFiles(List<FilesEntry> files) {
        this.files = files;
    }
}
