/*
 * Holds one record, made up of ids, names, scores, JSON strings, image lists, student lists and
 * nested ChildTarget entries, as a DBFlow BaseModel that can also be passed around through Java
 * serialization. One constructor flattens a ChildTarget into this shape. Getters and setters
 * expose each field. Derived checks read the lock, picture and qualified fields. The lock,
 * picComplete and imgs fields are volatile, so a write from one thread is seen by later reads on
 * another thread, but read-then-write sequences on them are not atomic.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ChildTargetClass extends BaseModel implements Serializable {
    private String rname;
    private String rid;
    private String cname;
    private String cid;
    private String status;
    public String sid;
    public String sname;
    public float num;
    public String s;
    public String e;

    /**
     * These defaults apply to the no-arg constructor. qualified starts at -1, so
     * getSubmitCheckValue returns 0 until qualified is set to 1 or 2.
     */
    public int personNum = 0;
    public int realNameCount = 0;
    public int qualified = -1;
    public int dataType = 0;
    /**
     * The string fields from here to userJsonArr and jsonImageSrc, plus aid, start as "" rather
     * than null. The ChildTarget constructor overwrites all of them except aid with whatever the
     * source getters return.
     */
    private String remark = "";
    private String studentJsonArr = "";
    private String userJsonArr = "";
    private String jsonReleaseImgSrc = "";
    private String jsonImageSrc = "";
    public String targetId;
    public String time;
    private String aid = "";
    private volatile int lock = 0; //0 未解锁  1解锁并等待上传
    private volatile int picComplete = 0; //图片上传是否完成 (包括发布的图片) 0 未完成  1完成
    private int checktype = 0;
    public boolean isDelete = false;

    public int tabType;
    public String parentId;
    public String dormId;
    public String gradeName;
    private int rnum;
    public String userId;
    public long id;
    public String gradeId;

    /**
     * Java serialization of this object succeeds only if these list implementations and their
     * Student, MoralImg and ChildTarget elements are serializable too.
     */
    private List<Student> data;
    private volatile List<MoralImg> imgs;
    private int sv;
    public String targetName;

    public List<String> descImgs;
    public String mark;
    public List<String> fimgs;
    public String feedremark;
    public String tid;
    public String tname;
    public List<ChildTarget> childTargets;

    /**
     * Leaves every field at its declared default, for example qualified -1, lock 0 and empty
     * strings for the initialised text fields.
     */
    public ChildTargetClass() {
    }

    /**
     * The fields are copied one by one. Lists are stored by reference, not rebuilt, so this object
     * and the source share the same list objects. time, aid, gradeName, id and sv are not copied
     * and keep their defaults: null, "", null, 0 and 0.
     */
    public ChildTargetClass(ChildTarget childTarget) {
        // The source's class id fills both sid and dormId, so the two start equal.
        this.sid = childTarget.getClassId();
        this.dormId = childTarget.getClassId();
        // The source's class name goes into sname, while its sid and sname go into targetId and
        // targetName further down. Keep these cross-mappings in mind when reading either type.
        this.sname = childTarget.getClassName();
        this.num = childTarget.getNum();
        this.parentId = childTarget.getParentId();
        this.targetId = childTarget.getSid();
        this.e = childTarget.getE();
        this.s = childTarget.getS();
        this.userId = childTarget.getUserId();
        this.gradeId = childTarget.getGradeId();
        this.personNum = childTarget.getPersonNum();
        this.realNameCount = childTarget.getRealNameCount();
        this.qualified = childTarget.getQualified();
        this.dataType = childTarget.getDataType();
        this.remark = childTarget.getRemark();
        this.studentJsonArr = childTarget.getStudentJsonArr();
        this.userJsonArr = childTarget.getUserJsonArr();
        this.jsonReleaseImgSrc = childTarget.getJsonReleaseImgSrc();
        this.jsonImageSrc = childTarget.getJsonImageSrc();
        // lock and picComplete are copied as raw ints, so the values keep their meaning in isLock,
        // isSelect and isPicUploadComplete.
        this.lock = childTarget.getLock();
        this.picComplete = childTarget.getPicComplete();
        this.rnum = childTarget.getRnum();
        this.tabType = childTarget.getTabType();
        this.data = childTarget.getData();
        this.imgs = childTarget.getImgs();
        this.checktype = childTarget.getChecktype();
        this.targetName = childTarget.getSname();
        this.isDelete = childTarget.isDelete();
        this.descImgs = childTarget.getDescImgs();
        this.mark = childTarget.getMark();
        this.fimgs = childTarget.getFimgs();
        this.feedremark = childTarget.getFeedremark();
        this.tid = childTarget.getTid();
        this.tname = childTarget.getTname();
        this.childTargets = childTarget.getChildTargets();
        this.rname = childTarget.getRname();
        this.rid = childTarget.getRid();
        this.cname = childTarget.getCname();
        this.cid = childTarget.getCid();
        this.status = childTarget.getStatus();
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

    /**
     * Returns the raw lock value. isLock and isSelect below interpret it in different ways.
     */
    public int getLock() {
        return lock;
    }

    /**
     * True only when lock is exactly 1. If lock were 2, this returns false while isSelect returns
     * true.
     */
    public boolean isLock() {
        return lock == 1;
    }

    /**
     * True only when picComplete is exactly 1. A value of 0 or any other value counts as not
     * complete.
     */
    public boolean isPicUploadComplete() {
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

    /**
     * Any int is accepted with no range check. The value is then read by isLock (== 1) and
     * isSelect (!= 0).
     */
    public void setLock(int lock) {
        this.lock = lock;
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

    /**
     * imgs is volatile, so a list set here on one thread is visible to getImgs on another. Changes
     * made inside the list itself are not covered by that visibility.
     */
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
     * Tests lock against 0 rather than 1, so it is true for every non-zero lock, including values
     * isLock rejects.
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

    public int getSv() {
        return sv;
    }

    public void setSv(int sv) {
        this.sv = sv;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Sets the public isDelete flag, which the ChildTarget constructor also fills from the
     * source's isDelete().
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public List<ChildTarget> getChildTargets() {
        return childTargets;
    }

    public void setChildTargets(List<ChildTarget> childTargets) {
        this.childTargets = childTargets;
    }

    /**
     * Maps qualified to the submitted value. 2 gives 2 and 1 gives 1. The default -1, 0, and any
     * other number give 0, so for example qualified 5 submits as 0.
     */
    public int getSubmitCheckValue() {
        int checkValue = 0;
        if (qualified == 2) {
            checkValue = 2;
        } else if (qualified == 1) {
            checkValue = 1;
        }
        return checkValue;
    }
}
