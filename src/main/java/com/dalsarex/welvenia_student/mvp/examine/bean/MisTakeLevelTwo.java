/*
 * Holds one fault as plain Serializable fields and reports ITEM_MIDDLE to ExDetailAdapter, so a
 * multi-type list can show it under the head row built from ExDetailHeadMultiItem. The people are
 * UserBean entries in data. The register pictures are in imgList, while fimgs is a separate list
 * kept next to handle, content, euser, etime and state.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ExDetailAdapter;
import java.io.Serializable;
import java.util.List;

/**
 * One registered fault of a check record: scores, people, register remark and pictures, handling state and result.
 */
public class MisTakeLevelTwo implements MultiItemEntity, Serializable {
    private String sname;
    private String message;
    /**
     * classscore and studentscore are Strings, so parse them before comparing or summing; as text,
     * "10" sorts before "9".
     */
    private String classscore;
    private String dormitory;
    private String studentscore;
    /**
     * UserBean is Serializable, so the people list does not stop this bean from being serialized,
     * provided the list object itself is serializable.
     */
    private List<UserBean> data;
    private String remark;
    private List<String> imgList;
    private String handle;
    private String content;
    private String euser;
    private String etime;
    private List<String> fimgs;
    /**
     * Defaults to 0 when never set.
     */
    private int state;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public List<UserBean> getData() {
        return data;
    }

    public void setData(List<UserBean> data) {
        this.data = data;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getItemType() {
        // Constant whatever state holds, so every fault shares one row type.
        return ExDetailAdapter.ITEM_MIDDLE;
    }
}
