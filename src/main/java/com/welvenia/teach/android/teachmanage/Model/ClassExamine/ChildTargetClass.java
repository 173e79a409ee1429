/*
 * Holds the scoring state of one class under an examination target, stored through DBFlow
 * (BaseModel) and passable by Java serialization. An instance is either built empty and filled
 * through setters, or copied field by field from a ChildTarget by the second constructor. Most
 * methods are plain accessors. A few derive readings from integer flags: lock gives isLock and
 * isSelect, picComplete gives isPicUploadComplete, and qualified gives getSubmitCheckValue. The
 * lock and picComplete flags and the imgs reference are volatile, so a write from one thread is
 * seen by reads on another.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers every non-transient field, including the Student, MoralImg and ChildTarget
 * lists, so Java serialization of an instance also walks those lists.
 */
public class ChildTargetClass extends BaseModel implements Serializable{



    public long id;

    public float num;

    public String sid;//班级id

    public String targetId;//目标id

    public String sname;//班级名称

    public String s;//生效时间

    public String e;//失效时间

    public String time;//时间

    public String tname;

    public String userId;//教师id

    public String dormId;

    public String gradeId;//年级id

    public String gradeName;//年级名称

    public String parentId;

    /**
     * Both counts start at 0 on an empty instance. The copy constructor replaces them with the
     * ChildTarget values.
     */
    public int personNum = 0;

    public int realNameCount = 0;

    /**
     * A value of -1 marks an item not yet chosen. getSubmitCheckValue passes only 1 and 2 through
     * and turns -1, or any other value, into 0.
     */
    public int qualified = -1;//-1 未选择

    public int dataType = 0;

    /**
     * These string fields start as "" so an empty instance reads empty text rather than null. The
     * copy constructor stores whatever the ChildTarget getters return, so these defaults do not
     * hold after a copy.
     */
    private String remark = "";//打分评语

    private String studentJsonArr = "";//打分学生

    private String userJsonArr = "";//打分用户

    private String jsonReleaseImgSrc = "";//发布图片列表

    private String jsonImageSrc = "";

    private String aid = "";

    /**
     * isLock is true only for 1, while isSelect is true for any non-zero value. A stored 2
     * therefore reads as selected but not locked.
     */
    private volatile int lock = 0;//有数据锁定状态 1锁定 0解锁

    /**
     * isPicUploadComplete is true only when this is exactly 1. Any other value, 0 included, counts
     * as not complete.
     */
    private volatile int picComplete = 0;//图片上传完成 1图片上传完成 0未完成

    public boolean isDelete = false;

    private int rnum;

    public int tabType;
    private List<Student> data;
    /**
     * volatile makes a newly assigned list visible to other threads. It does nothing to guard
     * changes made inside the list.
     */
    private volatile List<MoralImg> imgs;
    private int checktype = 0;// 打分类型
    public List<ChildTarget> childTargets;
    public List<String> descImgs ;
    public String mark;
    public List<String> fimgs;
    public String feedremark;
    public String tid;

    private String rname;//发布对象
    private String rid;//发布对象id
    private String cname;//考核对象
    private String cid;//考核对象id
    private String status;//考核状态

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Builds an instance with only the field defaults, so qualified is -1, the counts and flags
     * are 0, and the strings above are "". Everything else is left to the setters.
     */
    public ChildTargetClass() {

    }

    /**
     * Copies state from a ChildTarget with renamed mappings. The class id fills both sid and
     * dormId, the target's getSid fills targetId, getClassName fills sname, and getSname fills
     * targetName. The lists are stored as the getters return them, with no copy made here. id,
     * time, gradeName, aid and sv are not set and keep their defaults. A field added to both types
     * must also be added here, or copies will silently lose it.
     */
    public ChildTargetClass(ChildTarget target) {
        this.sid = target.getClassId();
        this.dormId = target.getClassId();
        this.sname = target.getClassName();
        this.num = target.getNum();
        this.parentId = target.getParentId();
        this.targetId = target.getSid();
        this.e = target.getE();
        this.s = target.getS();
        this.userId = target.getUserId();
        this.gradeId = target.getGradeId();
        this.personNum = target.getPersonNum();
        this.realNameCount = target.getRealNameCount();
        this.qualified = target.getQualified();
        this.dataType = target.getDataType();
        this.remark = target.getRemark();
        this.studentJsonArr = target.getStudentJsonArr();
        this.userJsonArr = target.getUserJsonArr();
        this.jsonReleaseImgSrc = target.getJsonReleaseImgSrc();
        this.jsonImageSrc = target.getJsonImageSrc();
        this.lock = target.getLock();
        this.picComplete = target.getPicComplete();
        this.rnum = target.getRnum();
        this.tabType = target.getTabType();
        this.data = target.getData();
        this.imgs = target.getImgs();
        this.checktype = target.getChecktype();
        this.targetName = target.getSname();
        this.isDelete = target.isDelete();
        this.descImgs = target.getDescImgs();
        this.mark = target.getMark();
        this.fimgs = target.getFimgs();
        this.feedremark = target.getFeedremark();
        this.tid = target.getTid();
        this.tname = target.getTname();
        this.childTargets = target.getChildTargets();
        this.rname = target.getRname();
        this.rid = target.getRid();
        this.cname = target.getCname();
        this.cid = target.getCid();
        this.status = target.getStatus();
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public int getQualified() {
        return qualified;
    }

    public void setQualified(int qualified) {
        this.qualified = qualified;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStudentJsonArr() {
        return studentJsonArr;
    }

    public void setStudentJsonArr(String studentJsonArr) {
        this.studentJsonArr = studentJsonArr;
    }

    public int getRealNameCount() {
        return realNameCount;
    }

    public void setRealNameCount(int realNameCount) {
        this.realNameCount = realNameCount;
    }

    public String getJsonReleaseImgSrc() {
        return jsonReleaseImgSrc;
    }

    public void setJsonReleaseImgSrc(String jsonReleaseImgSrc) {
        this.jsonReleaseImgSrc = jsonReleaseImgSrc;
    }

    public String getJsonImageSrc() {
        return jsonImageSrc;
    }

    public void setJsonImageSrc(String jsonImageSrc) {
        this.jsonImageSrc = jsonImageSrc;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    /**
     * Strict test for the locked state (1).
     */
    public boolean isLock() {
        return (lock == 1) ? true : false;
    }

    /**
     * Same strict check as isLock, applied to picComplete.
     */
    public boolean isPicUploadComplete() {
        return (picComplete == 1) ? true : false;
    }

    public int getPicComplete() {
        return picComplete;
    }

    public void setPicComplete(int picComplete) {
        this.picComplete = picComplete;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public List<Student> getData() {
        return data;
    }

    public void setData(List<Student> data) {
        this.data = data;
    }

    public List<MoralImg> getImgs() {
        return imgs;
    }

    public void setImgs(List<MoralImg> imgs) {
        this.imgs = imgs;
    }

    public int getRnum() {
        return rnum;
    }

    public void setRnum(int rnum) {
        this.rnum = rnum;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserJsonArr() {
        return userJsonArr;
    }

    public void setUserJsonArr(String userJsonArr) {
        this.userJsonArr = userJsonArr;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getFeedremark() {
        return feedremark;
    }

    public void setFeedremark(String feedremark) {
        this.feedremark = feedremark;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public List<String> getDescImgs() {
        return descImgs;
    }

    public void setDescImgs(List<String> descImgs) {
        this.descImgs = descImgs;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    /**
     * Looser than isLock: any non-zero lock value counts. For lock = 1 both are true, for lock = 0
     * both are false.
     */
    public boolean isSelect() {
        return lock != 0;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;

    }

    /**
     * sv is declared below its accessors. It is not set by the copy constructor, so a copied
     * instance reads 0 until setSv is called.
     */
    public int getSv() {
        return sv;
    }

    public void setSv(int sv) {
        this.sv = sv;
    }

    private int sv;


    //提交打分值: 2 返回 2, 1 返回 1, 其余返回 0
    public int getSubmitCheckValue() {
        // For example, an unchosen item (qualified = -1) submits 0, and qualified = 2 submits 2.
        return (qualified == 2) ? 2 : (qualified == 1) ? 1 : 0;
    }

    /**
     * Filled from ChildTarget.getSname by the copy constructor, while sname holds the class name.
     * The two names must not be mixed up.
     */
    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    // 目标名称
    public String targetName;

    /**
     * The field is public and can also be written directly. These accessors read and write that
     * same field.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned list are changes to
     * this object's list.
     */
    public List<ChildTarget> getChildTargets() {
        return childTargets;
    }

    public void setChildTargets(List<ChildTarget> childTargets) {
        this.childTargets = childTargets;
    }
}
