/*
 * Holds a single list entry that implements MultiItemEntity and always reports
 * ApplyAdapter.ITEM_MIDDLE, so a multi-type adapter shows it with a different layout from
 * UsersBean rows. Its fields repeat those of ApplyDetailBean, with that bean's data list held here
 * as violationStuList. Nothing is validated; references start null and ints start at 0.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ApplyAdapter;

import java.io.Serializable;
import java.util.List;

public class ApplyDetailsMiddleBean implements MultiItemEntity, Serializable {
    private String sname;
    /**
     * Uses ApplyDetailBean.DataBean, so entries from ApplyDetailBean.getData can be reused without
     * copying; the getter hands back the stored list itself.
     */
    private List<ApplyDetailBean.DataBean> violationStuList;
    private int e;
    private int num;
    /**
     * rnum is an int here but a String in ApplyDetailBean; a value left unset reads as 0, the same
     * as a real zero.
     */
    private int rnum;
    private String remark;
    private List<String> imgList;
    private String classscore;
    private String dormitory;
    private String studentscore;
    private String content;
    /**
     * handle is an int, as in ApplyDetailBean, so it copies across directly.
     */
    private int handle;
    private String euser;
    private String etime;
    private List<String> fimgs;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public List<ApplyDetailBean.DataBean> getViolationStuList() {
        return violationStuList;
    }

    public void setViolationStuList(List<ApplyDetailBean.DataBean> violationStuList) {
        this.violationStuList = violationStuList;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRnum() {
        return rnum;
    }

    public void setRnum(int rnum) {
        this.rnum = rnum;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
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

    /**
     * Returns the same constant for every instance regardless of field values; changing it changes
     * which layout ApplyAdapter uses for these entries.
     */
    @Override
    public int getItemType() {
        return ApplyAdapter.ITEM_MIDDLE;
    }
}
