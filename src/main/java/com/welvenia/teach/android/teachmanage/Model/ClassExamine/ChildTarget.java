/*
 * Serializable DBFlow model for one scoring target, holding what is scored, the score value,
 * remarks, images, selection and upload flags, and nested child targets. Two constructors build it
 * from other shapes: one copies nearly every field from a ChildTargetClass, the other copies the
 * display and scoring fields from a PerForChildTarget. The rest is plain getters and setters,
 * except setRemark, which drops empty input, and the flag readers isLock, isSelect and
 * isPicUploadComplete, which turn int flags into booleans.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import android.text.TextUtils;

import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.PerForChildTarget;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ChildTarget extends BaseModel implements Serializable {

    /**
     * Copied from the source's descImgs in the ChildTargetClass constructor, which also puts the
     * same list into mimgs.
     */
    public List<String> descImgs;

    public int personNum = 0;//对象总数
    public int realNameCount = 0;
    /**
     * Starts at -1, outside the 0 and 1 the flag takes, so an object built without a value reads
     * as neither.
     */
    public int qualified = -1; // 是否合格 0 - 不合格 1 - 合格 ;
    public int dataType = 0; //流程id
    public int tabType;  //0 - 对个人、集体的扣分，1 - 对个人、集体的评分，2 - 对个人、集体的加分
    public String sid;
    public String sname;
    private List<Student> data;  // 扣分评分对象
    private List<MoralImg> imgs; //照片
    /**
     * Filled from descImgs in the ChildTargetClass constructor and from getImgs in the
     * PerForChildTarget constructor; imgs holds MoralImg objects and is a separate list.
     */
    private List<String> mimgs;
    private int rnum;  //学生个数
    private String rid;
    private String rname;
    public float num; //扣分值
    private int sv;
    public String gradeId; //年级id
    public String gradeName; //年级名称
    public String targetId;
    /**
     * Starts as an empty string; setRemark never replaces it with null or empty text, but the
     * PerForChildTarget constructor assigns it directly and can.
     */
    private String remark = ""; //扣分理由
    public String time; //扣分时间
    public String parentId;
    public String userId;
    public String dormId; //宿舍id
    public String kid;
    public String tid; //评分对象id
    public String tname;  //评分对象名称
    public String classId;
    public String className;
    private String cid;
    private String cname;
    public String s;
    public String e;
    public String mark;
    private String status;
    public int position;
    public long id;
    /**
     * aid and the four JSON string fields below start empty rather than null, though their setters
     * accept null as is.
     */
    private String aid = "";
    private String studentJsonArr = ""; //扣分学生列表,当以宿舍为单位时
    private String userJsonArr = ""; //扣分学生列表
    private String jsonReleaseImgSrc = ""; //发布照片
    private String jsonImageSrc = ""; //审核照片
    /**
     * isLock treats only 1 as locked while isSelect treats any nonzero value as selected.
     */
    private int lock = 0;// 是否被选中
    /**
     * Volatile, so a value written on one thread is visible to reads on any other thread without
     * locking.
     */
    private volatile int picComplete = 0;// 照片是否上传完毕
    public String feedremark; //评分备注
    public List<String> fimgs;  //评分图片
    /**
     * Nested targets of the same type; the ChildTargetClass constructor takes this list from the
     * source as is.
     */
    public List<ChildTarget> childTargets; //子目标
    private int checktype = 0;
    public boolean isDelete = false;


    /**
     * Leaves every field at its declared default: qualified -1, counts 0, remark and the JSON
     * strings empty, other references null.
     */
    public ChildTarget() {
    }

    /**
     * Copies a ChildTargetClass field by field through the setters. Lists are stored as the source
     * getters return them, with no copy made here, and kid, tid, tname and mark are not copied, so
     * they stay null.
     */
    public ChildTarget(ChildTargetClass childTarget) {

        setId(childTarget.getId());
        setTabType(childTarget.getTabType());
        // The source's targetId fills both sid here and targetId below, while the source's sid and
        // sname become classId and className, and its targetName becomes sname.
        setSid(childTarget.getTargetId());
        setParentId(childTarget.getParentId());
        setUserId(childTarget.getUserId());
        setClassId(childTarget.getSid());
        setGradeId(childTarget.getGradeId());
        setClassName(childTarget.getSname());
        setSname(childTarget.getTargetName());
        setNum(childTarget.getNum());
        setS(childTarget.getS());
        setE(childTarget.getE());
        // Position is reset to 0 rather than copied.
        setPosition(0);
        setPersonNum(childTarget.getPersonNum());
        setRealNameCount(childTarget.getRealNameCount());
        setQualified(childTarget.getQualified());
        setDataType(childTarget.getDataType());
        // Goes through setRemark, so an empty source remark leaves the default empty string.
        setRemark(childTarget.getRemark());
        setStudentJsonArr(childTarget.getStudentJsonArr());
        setUserJsonArr(childTarget.getUserJsonArr());
        setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
        setJsonImageSrc(childTarget.getJsonImageSrc());
        setAid(childTarget.getAid());
        setLock(childTarget.getLock());
        setPicComplete(childTarget.getPicComplete());
        setSv(childTarget.getSv());
        setData(childTarget.getData());
        setImgs(childTarget.getImgs());
        setRnum(childTarget.getRnum());
        setDormId(childTarget.getDormId());
        setTargetId(childTarget.getTargetId());
        setGradeName(childTarget.getGradeName());
        setTime(childTarget.getTime());
        setChecktype(childTarget.getChecktype());
        setDelete(childTarget.isDelete());
        // The same descImgs list is stored in both mimgs and descImgs, so changes made through one
        // reference show in the other.
        setMimgs(childTarget.getDescImgs());
        setDescImgs(childTarget.getDescImgs());
        setFeedremark(childTarget.getFeedremark());
        setFimgs(childTarget.getFimgs());
        setChildTargets(childTarget.getChildTargets());
        setRname(childTarget.getRname());
        setRid(childTarget.getRid());
        setCname(childTarget.getCname());
        setCid(childTarget.getCid());
        setStatus(childTarget.getStatus());

    }

    /**
     * Builds from a PerForChildTarget by direct field assignment plus setters for the reviewer and
     * class fields; id, sid, gradeId, qualified, lock and the other fields it does not touch keep
     * their defaults.
     */
    public ChildTarget(PerForChildTarget it) {

        sname = it.getTargetName();
        personNum = it.getPersonNum();
        realNameCount = it.getRealNameCount();
        tabType = it.getTabType();
        data =it.getStudents();
        // Assigned directly, bypassing setRemark, so a null or empty remark from the source is
        // kept as is.
        remark = it.getRemark();
        // The source's images go into mimgs, not imgs.
        mimgs = it.getImgs();
        feedremark = it.getFeedremark();
        fimgs = it.getFimgs();
        data = it.getData();
        checktype = it.getChecktype();
        // As in the other constructor, the source's sid and sname become classId and className
        // here.
        classId = it.getSid();
        className = it.getSname();
        tid = it.getTid();
        tname = it.getTname();
        isDelete = it.isDelete();
        setRname(it.getRname());
        setRid(it.getRid());
        setCname(it.getCname());
        setCid(it.getCid());
        setStatus(it.getStatus());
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

    /**
     * Ignores null and empty text, so once a remark is set it cannot be cleared through this
     * setter; e.g. setRemark("") after setRemark("a") keeps "a".
     */
    public void setRemark(String remark) {
        if(!TextUtils.isEmpty(remark)){
            this.remark = remark;
        }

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

    // 是否被选中
    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    /**
     * True only for lock == 1; a lock of 2 gives false here but true from isSelect.
     */
    public boolean isLock() {
        return lock == 1;
    }

    /**
     * True only when picComplete is exactly 1; 0 and any other value count as not complete.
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

    /**
     * Backs both the public isDelete field and isDelete(); the field can also be written directly.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * True for any nonzero lock, e.g. 1, 2 or -1, so it is wider than isLock.
     */
    public boolean isSelect() {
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

    /**
     * Independent of mimgs when set here, though the ChildTargetClass constructor passes the same
     * list to both.
     */
    public void setDescImgs(List<String> descImgs) {
        this.descImgs = descImgs;
    }

    public List<ChildTarget> getChildTargets() {
        return childTargets;
    }

    public void setChildTargets(List<ChildTarget> childTargets) {
        this.childTargets = childTargets;
    }

    public String getRname() {
        return rname;
    }

    /**
     * Both constructors copy rname, rid, cname, cid and status through these setters, as is from
     * the source.
     */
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
