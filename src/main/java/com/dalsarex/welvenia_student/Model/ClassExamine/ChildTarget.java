/*
 * Holds one check target as a DBFlow model that can also be passed around as Serializable. It
 * carries class, grade, scoring, image, student and staff data for that target. Two constructors
 * fill it from a ChildTargetClass or a PerForChildTarget, and after that callers read and change
 * it through getters and setters that store values as given. The exceptions are setRemark, which
 * keeps the old remark when handed an empty one, and the lock field, which isLock and isSelect
 * test in different ways. childTargets lets one instance hold a nested list of the same type.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import android.text.TextUtils;

import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.PerForChildTarget;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ChildTarget extends BaseModel implements Serializable {
    /**
     * id is a long primitive, so an instance built with the no-argument constructor starts at 0
     * until setId or the ChildTargetClass constructor assigns it.
     */
    public long id;
    public String sid;//任务ID
    public String sname;//名称
    public float num;//最低分数
    public String s;//开始时间
    public int position;
    public int personNum = 0;
    /**
     * The ChildTargetClass constructor fills this from the same source value as sid, so the two
     * start out equal there.
     */
    public String targetId;
    //班级操行
    public int realNameCount = 0;//已检查人数
    /**
     * Starts at -1 rather than 0, so an unassigned instance can be told apart from one whose
     * qualified value was set to 0.
     */
    public int qualified = -1;//是否合格
    public int dataType = 0; //考评类型
    //扫码达标
    public String dormId;//  宿舍id
    // 劳动打卡
    public String e;//结束时间

    public String time;
    public int tabType;
    public String classId;
    public String className;
    public String gradeId;
    public String gradeName;
    public String parentId;//项目ID
    public String userId;
    /**
     * The remark and JSON strings start non-null, so reading them before any setter runs does not
     * give null.
     */
    private String remark = "";//备注
    private String studentJsonArr = "";//学生json
    private String userJsonArr = "";//教职工 json
    private String jsonReleaseImgSrc = "";
    private String jsonImageSrc = "";
    private String aid = "";
    private int lock = 0;
    /**
     * Volatile makes a write from one thread visible to another thread calling isPicUploadComplete
     * without locking; it does not make a read followed by a write atomic.
     */
    private volatile int picComplete = 0;//0-未完成；1-完成
    private int sv;
    private List<Student> data;
    private List<MoralImg> imgs;
    private List<String> mimgs;
    private int rnum;
    private int checktype = 0;
    public boolean isDelete = false;
    public List<String> descImgs;
    /**
     * Holds instances of this same class, so a target can carry its own sub-targets; nothing here
     * limits the depth.
     */
    public List<ChildTarget> childTargets;
    public String feedremark;
    public List<String> fimgs;
    public String mark;
    private String rname,rid,cname,cid,status;


    public ChildTarget() {
    }

    /**
     * Copies from a ChildTargetClass through setters, with several renames: the source's target id
     * goes into both sid and targetId, the source's sid and sname become classId and className,
     * and targetName becomes sname. position is forced to 0 rather than copied.
     */
    public ChildTarget(ChildTargetClass ctc) {
        setId(ctc.getId());
        setTabType(ctc.getTabType());
        setSid(ctc.getTargetId());
        setParentId(ctc.getParentId());
        setUserId(ctc.getUserId());
        setClassId(ctc.getSid());
        setGradeId(ctc.getGradeId());
        setClassName(ctc.getSname());
        setSname(ctc.getTargetName());
        setNum(ctc.getNum());
        setS(ctc.getS());
        setE(ctc.getE());
        setPosition(0);
        setPersonNum(ctc.getPersonNum());
        setRealNameCount(ctc.getRealNameCount());
        setQualified(ctc.getQualified());
        setDataType(ctc.getDataType());
        // Goes through setRemark, so an empty source remark leaves this remark at its initial
        // value.
        setRemark(ctc.getRemark());
        setStudentJsonArr(ctc.getStudentJsonArr());
        setUserJsonArr(ctc.getUserJsonArr());
        setJsonReleaseImgSrc(ctc.getJsonReleaseImgSrc());
        setJsonImageSrc(ctc.getJsonImageSrc());
        setAid(ctc.getAid());
        setLock(ctc.getLock());
        setPicComplete(ctc.getPicComplete());
        setSv(ctc.getSv());
        setData(ctc.getData());
        setImgs(ctc.getImgs());
        setRnum(ctc.getRnum());
        setDormId(ctc.getDormId());
        setTargetId(ctc.getTargetId());
        setGradeName(ctc.getGradeName());
        setTime(ctc.getTime());
        setChecktype(ctc.getChecktype());
        setDelete(ctc.isDelete());
        // mimgs and descImgs both take the result of getDescImgs, while the source's imgs go to
        // imgs.
        setMimgs(ctc.getDescImgs());
        setDescImgs(ctc.getDescImgs());
        setFeedremark(ctc.getFeedremark());
        setFimgs(ctc.getFimgs());
        setChildTargets(ctc.getChildTargets());

        setRname(ctc.getRname());
        setRid(ctc.getRid());
        setCname(ctc.getCname());
        setCid(ctc.getCid());
        setStatus(ctc.getStatus());
    }

    /**
     * Builds from a PerForChildTarget by writing fields directly. Anything not assigned keeps its
     * declared default, so qualified stays -1, lock 0 and id 0.
     */
    public ChildTarget(PerForChildTarget ctc) {
        sname = ctc.getTargetName();
        personNum = ctc.getPersonNum();
        realNameCount = ctc.getRealNameCount();
        tabType = ctc.getTabType();
        data = ctc.getStudents();
        // Assigned directly, not through setRemark, so an empty or null source remark is stored as
        // is.
        remark = ctc.getRemark();
        mimgs = ctc.getImgs();
        feedremark = ctc.getFeedremark();
        fimgs = ctc.getFimgs();
        // Overwrites the list taken from getStudents above, so data ends up holding what getData
        // returns.
        data = ctc.getData();
        checktype = ctc.getChecktype();
        classId = ctc.getSid();
        className = ctc.getSname();
        tid = ctc.getTid();
        tname = ctc.getTname();
        isDelete = ctc.isDelete();

        setRname(ctc.getRname());
        setRid(ctc.getRid());
        setCname(ctc.getCname());
        setCid(ctc.getCid());
        setStatus(ctc.getStatus());
    }

    /**
     * The PerForChildTarget constructor fills tid and tname. kid starts null and gets a value
     * through setKid or direct access, since all three fields are public.
     */
    public String tid,tname,kid;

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
     * Null or empty input is ignored, so a stored remark cannot be cleared through this setter.
     * With remark "a", calling setRemark("") leaves "a".
     */
    public void setRemark(String remark) {
        if (!TextUtils.isEmpty(remark)) {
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

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    /**
     * True only when lock is 1, whereas isSelect is true for any non-zero value. With lock 2 this
     * returns false and isSelect returns true.
     */
    public boolean isLock() {
        return lock == 1;
    }

    /**
     * Reads the volatile picComplete once and is true only for the value 1.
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
     * Returns the stored list itself, so changes a caller makes to it show up through this object.
     */
    public List<Student> getData() {
        return data;
    }

    /**
     * Keeps the reference passed in, including null; no copy is made.
     */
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
     * Writes the public isDelete field, which both constructors also copy from their source.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * Any non-zero lock counts as selected.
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
     * Stores the reference as given; the ChildTargetClass constructor passes the same getter
     * result here and to setMimgs.
     */
    public void setDescImgs(List<String> descImgs) {
        this.descImgs = descImgs;
    }

    public List<ChildTarget> getChildTargets() {
        return childTargets;
    }

    /**
     * Replaces the nested list as a whole; its entries are not copied.
     */
    public void setChildTargets(List<ChildTarget> childTargets) {
        this.childTargets = childTargets;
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

    /**
     * status is held as a string. Like rname, rid, cname and cid, both constructors copy it
     * through its setter.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
