/*
 * Serializable detail record with content and etime strings and three int codes: state, ctype and
 * status. It also holds an image list, an ASiginItemFiles list, an ASiginItemApproveinfo, an
 * isButton int, and three strings, sImg, sName and sTime, that have getters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class ReportDetailDataBean implements Serializable {
    private String content;
    /**
     * state, ctype and status are separate ints with no checks, and each defaults to 0.
     */
    private int state;
    private int ctype;
    private String etime;
    private int status;
    private List<String> imgs;
    private List<ASiginItemFiles> files;
    private ASiginItemApproveinfo approveInfo;
    /**
     * An int rather than a boolean, so callers compare it against specific values. It defaults to
     * 0.
     */
    private int isButton;
    /**
     * These three have getters but no setters, so code cannot assign them through this class's
     * API. They stay null unless something writes the fields directly.
     */
    private String sImg;
    private String sName;
    private String sTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<ASiginItemFiles> getFiles() {
        return files;
    }

    public void setFiles(List<ASiginItemFiles> files) {
        this.files = files;
    }

    public ASiginItemApproveinfo getApproveInfo() {
        return approveInfo;
    }

    public void setApproveInfo(ASiginItemApproveinfo approveInfo) {
        this.approveInfo = approveInfo;
    }

    public int getIsButton() {
        return isButton;
    }

    public void setIsButton(int isButton) {
        this.isButton = isButton;
    }

    public String getsImg() {
        return sImg;
    }

    public String getsName() {
        return sName;
    }

    public String getsTime() {
        return sTime;
    }
}
