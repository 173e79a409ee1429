/*
 * A serializable DBFlow model for one evaluation target in a class or dormitory check, carrying
 * its counts, result flags, selected students, images and nested child targets. Its two copy
 * constructors fill it from a ChildTargetClass or from a PerForChildTarget, and ChildTargetClass
 * has a matching constructor that goes the other way. Each direction renames fields: this class
 * keeps the target id in sid and the class id in classId, while ChildTargetClass keeps them in
 * targetId and sid. The lock and picComplete flags are read through isLock, isSelect and
 * isPicUploadComplete rather than compared directly.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import android.text.TextUtils;

import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.PerForChildTarget;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Lists such as data, imgs, descImgs, fimgs and childTargets are assigned by reference in every
 * constructor and setter shown, so an object built from another shares those lists with it.
 */
public class ChildTarget extends BaseModel implements Serializable{

    /**
     * Record id: copied from ChildTargetClass, but the PerForChildTarget constructor never sets
     * it, so it stays 0 there.
     */
    public long id;//记录id

    /**
     * Target id. The ChildTargetClass constructor fills it from targetId, and
     * ChildTargetClass(ChildTarget) moves it back into targetId.
     */
    public String sid;

    /**
     * Target name. It maps to ChildTargetClass.targetName, not to ChildTargetClass.sname, which
     * holds the class name.
     */
    public String sname;

    public float num;

    public String s;

    public String e;

    /**
     * Both copy constructors leave this at 0: the first sets it to 0 explicitly and the second
     * never touches it.
     */
    public int position = 0;//列表所处的位置

    public String parentId;

    public int personNum = 0;//评比登记-班级-人员信息-总数

    public int realNameCount = 0;//评比登记-班级-人员信息-实名数

    /**
     * getSubmitCheckValue in ChildTargetClass turns this into the value that is submitted.
     */
    public int qualified = -1;//（-1：初始值，0：未达标，1：达标）

    public int dataType = 0;//（0：未提交，1：达标提交，2：不达标提交）

    public int tabType;

    public String userId;

    public String classId;

    public String className;

    /**
     * The JSON string fields start as "" rather than null, but their setters store whatever they
     * are given, including null.
     */
    private String studentJsonArr = "";

    private String userJsonArr = "";

    private String jsonReleaseImgSrc = "";

    private String jsonImageSrc = "";

    private String aid = "";

    /**
     * isLock is true only for 1, while isSelect is true for any non-zero value. With lock = 2,
     * isLock gives false and isSelect gives true.
     */
    private int lock = 0;//不登记人员锁定（0：未锁定，1：已锁定）

    /**
     * volatile, so a write from one thread, such as an upload callback, is seen by a later
     * isPicUploadComplete call on another thread.
     */
    private volatile int picComplete = 0;//上传标记(0:初始状态,1:全部上传成功)

    private int sv;

    private List<Student> data;

    private List<MoralImg> imgs;

    private int rnum;

    /**
     * setRemark keeps this at "" unless it gets a non-empty value. The PerForChildTarget
     * constructor assigns it directly and can store null.
     */
    private String remark = "";

    public String mark;

    public String gradeId;

    public String gradeName;

    public String dormId;

    public String tid;

    public String tname;

    public String kid;

    public String time;

    public String targetId;

    private int checktype = 0;

    public List<String> descImgs;

    public String feedremark;

    public List<String> fimgs;

    /**
     * The ChildTargetClass constructor fills this with the same list object as descImgs.
     * ChildTargetClass has no mimgs field, so this value is not carried into it.
     */
    private List<String> mimgs;

    public boolean isDelete = false;

    /**
     * Nested targets of this same type. They are shared by reference with whichever object they
     * were copied from.
     */
    public List<ChildTarget> childTargets;

    /**
     * rname, rid, cid, cname and status are copied by both constructors and by
     * ChildTargetClass(ChildTarget), so they survive a conversion in either direction.
     */
    private String rname;//评比登记-班级-关联ID对应的名称, 根据dataType由后台返回

    private String rid;

    private String cid;

    private String cname;

    private String status;

    /**
     * 根据模型转换
     * @param targetClass
     */
    public ChildTarget(ChildTargetClass targetClass){
        // Copies field by field through the setters. As a round trip, a ChildTarget with sid "t1"
        // and classId "c1" becomes a ChildTargetClass with targetId "t1" and sid "c1", and this
        // constructor maps them back to sid "t1" and classId "c1".
        this.setId(targetClass.getId());
        this.setTabType(targetClass.getTabType());
        // Swapped names: the source's targetId becomes sid here. The source's sid becomes classId
        // two lines below.
        this.setSid(targetClass.getTargetId());
        this.setParentId(targetClass.getParentId());
        this.setUserId(targetClass.getUserId());
        this.setClassId(targetClass.getSid());
        this.setGradeId(targetClass.getGradeId());
        this.setClassName(targetClass.getSname());
        // The source's targetName becomes sname, and the source's sname became className just
        // above.
        this.setSname(targetClass.getTargetName());
        this.setNum(targetClass.getNum());
        this.setS(targetClass.getS());
        this.setE(targetClass.getE());
        this.setPosition(0);
        this.setPersonNum(targetClass.getPersonNum());
        this.setRealNameCount(targetClass.getRealNameCount());
        this.setQualified(targetClass.getQualified());
        this.setDataType(targetClass.getDataType());
        // Goes through the filtering setter, so an empty or null remark in the source leaves this
        // object's "" in place.
        this.setRemark(targetClass.getRemark());
        this.setStudentJsonArr(targetClass.getStudentJsonArr());
        this.setUserJsonArr(targetClass.getUserJsonArr());
        this.setJsonReleaseImgSrc(targetClass.getJsonReleaseImgSrc());
        this.setJsonImageSrc(targetClass.getJsonImageSrc());
        this.setAid(targetClass.getAid());
        this.setLock(targetClass.getLock());
        this.setPicComplete(targetClass.getPicComplete());
        this.setSv(targetClass.getSv());
        this.setData(targetClass.getData());
        this.setImgs(targetClass.getImgs());
        this.setRnum(targetClass.getRnum());
        this.setDormId(targetClass.getDormId());
        this.setTargetId(targetClass.getTargetId());
        this.setGradeName(targetClass.getGradeName());
        this.setTime(targetClass.getTime());
        this.setChecktype(targetClass.getChecktype());
        this.setDelete(targetClass.isDelete());
        // mimgs and descImgs end up pointing at one list, so a change made through either getter
        // shows in both.
        this.setMimgs(targetClass.getDescImgs());
        this.setDescImgs(targetClass.getDescImgs());
        this.setFeedremark(targetClass.getFeedremark());
        this.setFimgs(targetClass.getFimgs());
        this.setChildTargets(targetClass.getChildTargets());
        this.setRname(targetClass.getRname());
        this.setRid(targetClass.getRid());
        this.setCname(targetClass.getCname());
        this.setCid(targetClass.getCid());
        this.setStatus(targetClass.getStatus());
    }

    /**
     * Leaves every field at its declared default: qualified -1, dataType 0, lock 0, picComplete 0
     * and remark "".
     */
    public ChildTarget() {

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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        // TextUtils.isEmpty is true for null and "", so neither can clear an existing remark. Only
        // a non-empty string replaces it.
        if(!TextUtils.isEmpty(remark))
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
     * 是否被锁定
     * @return
     */
    public boolean isLock() {
        // Checks for exactly 1. Compare isSelect, which accepts any non-zero value.
        return lock == 1;
    }

    /**
     * 是否图片上传成功
     * @return
     */
    public boolean isPicUploadComplete() {
        // Only the value 1 counts as complete. The initial 0 and any other value return false.
        return picComplete == 1;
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

    public void setData(List<Student> data) { this.data = data;}

    public List<MoralImg> getImgs() {
        return imgs;
    }

    public void setImgs(List<MoralImg> imgs) { this.imgs = imgs;}

    public int getRnum() {
        return rnum;
    }

    public void setRnum(int rnum) {
        this.rnum = rnum;
    }

    public String getUserJsonArr() {
        return userJsonArr;
    }

    public void setUserJsonArr(String userJsonArr) {
        this.userJsonArr = userJsonArr;
    }

    public int getSv() {
        return sv;
    }

    public void setSv(int sv) {
        this.sv = sv;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public List<String> getMimgs() {
        return mimgs;
    }

    public void setMimgs(List<String> mimgs) {
        this.mimgs = mimgs;
    }

    public String getFeedremark() {
        return feedremark;
    }

    public void setFeedremark(String feedremark) {
        this.feedremark = feedremark;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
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

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isSelect(){
        // Any non-zero lock counts here, so it can differ from isLock when lock holds a value
        // other than 0 or 1.
        return lock != 0;
    }

    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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


    public List<ChildTarget> getChildTargets() {
        return childTargets;
    }

    public void setChildTargets(List<ChildTarget> childTargets) {
        this.childTargets = childTargets;
    }

    /**
     * Fields are assigned directly except the last five, so setRemark's empty check does not
     * apply. id, sid, num, s, e, lock, picComplete and the JSON strings keep their declared
     * defaults.
     */
    public ChildTarget(PerForChildTarget perForChildTarget){
        this.sname = perForChildTarget.getTargetName();
        this.personNum = perForChildTarget.getPersonNum();
        this.realNameCount = perForChildTarget.getRealNameCount();
        this.tabType = perForChildTarget.getTabType();
        this.data = perForChildTarget.getStudents();
        this.remark = perForChildTarget.getRemark();
        // The source's image list goes into mimgs, not into imgs or descImgs, which stay null.
        this.mimgs = perForChildTarget.getImgs();
        this.feedremark = perForChildTarget.getFeedremark();
        this.fimgs = perForChildTarget.getFimgs();
        this.data = perForChildTarget.getData();
        this.checktype = perForChildTarget.getChecktype();
        // As in the other constructor, the source's sid and sname become the class id and class
        // name here.
        this.classId = perForChildTarget.getSid();
        this.className = perForChildTarget.getSname();
        this.tid = perForChildTarget.getTid();
        this.tname = perForChildTarget.getTname();
        this.isDelete = perForChildTarget.isDelete();
        this.setRname(perForChildTarget.getRname());
        this.setRid(perForChildTarget.getRid());
        this.setCname(perForChildTarget.getCname());
        this.setCid(perForChildTarget.getCid());
        this.setStatus(perForChildTarget.getStatus());
    }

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

}
