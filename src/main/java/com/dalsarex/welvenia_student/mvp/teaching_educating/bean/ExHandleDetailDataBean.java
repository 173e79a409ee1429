/*
 * Top-level holder for one handling detail: int handle and type, ruleid, state, the suserimg and
 * susername strings, a child list of KeyValueBean pairs and the nested ChkdataBean. It is
 * Serializable like its nested beans, so the whole detail can be passed between screens in a
 * Bundle when each list set into it is serializable.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.examine.bean.KeyValueBean;

public class ExHandleDetailDataBean implements Serializable {
    /**
     * handle and type are ints that read 0 when never set, while state is a string, so the two
     * kinds compare differently.
     */
    private int handle;
    private String ruleid;
    private String suserimg;
    private String susername;
    private int type;
    /**
     * KeyValueBean pairs from the examine module; null until setChild is called.
     */
    private List<KeyValueBean> child;
    private String state;
    private ChkdataBean chkdata;

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public String getSuserimg() {
        return suserimg;
    }

    public void setSuserimg(String suserimg) {
        this.suserimg = suserimg;
    }

    public String getSusername() {
        return susername;
    }

    public void setSusername(String susername) {
        this.susername = susername;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<KeyValueBean> getChild() {
        return child;
    }

    public void setChild(List<KeyValueBean> child) {
        this.child = child;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ChkdataBean getChkdata() {
        return chkdata;
    }

    public void setChkdata(ChkdataBean chkdata) {
        this.chkdata = chkdata;
    }

}
