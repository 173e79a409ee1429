/*
 * Models one inspection item for a class or dormitory target, with its score, time span, student
 * entries, images, lock state and nested sub-items, and extends the DBFlow BaseModel. Two
 * constructors build it from other target shapes: the ChildTargetClass one copies almost every
 * field through the setters, while the PerForChildTarget one writes only the fields a target check
 * needs and leaves the rest at their defaults. The lock field is read two ways, by isLock and
 * isSelect, and picComplete is volatile so a write is seen across threads. Sub-items are kept in
 * childTargets as further ChildTarget objects.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ChildTarget extends BaseModel implements Serializable {

    public String sid;             //目标分类id
    public String sname;           //目标分类名称
    /**
     * Copied through setNum by the ChildTargetClass constructor; the PerForChildTarget constructor
     * leaves it at 0.0.
     */
    public float num;                  //分分
    public String s;        //开始时间
    public String e;          //结束时间
    /**
     * Every constructor leaves this at 0: the ChildTargetClass one sets 0 explicitly instead of
     * copying the source, and the others keep the int default.
     */
    public int position;            //0 顶部，1 底部
    public int personNum = 0;        //该班人数
    private String cid;            //班级主键
    public int realNameCount = 0;  //实名人数
    /**
     * Starts at -1, which is neither 0 nor 1, and stays -1 when built from PerForChildTarget or
     * the no-argument constructor.
     */
    public int qualified = -1;          //是否达标
    public int dataType = 0;         //数据类型  0扣分项 1加分项
    public String mark;              // 	备注说明

    /**
     * Both dataType and tabType use 0 for deduction and 1 for addition per their notes; they are
     * kept separately, and the PerForChildTarget constructor sets only tabType, leaving dataType
     * at 0.
     */
    public int tabType;             //0 扣分，1 加分

    public String parentId;       //	目标分类父类id

    public String userId;         // 老师id

    public long id;    //主键

    public String classId;         // 班级id

    public String className;       // 班级名称

    /**
     * Starts as an empty string and setRemark keeps it so for null or empty input, but the
     * PerForChildTarget constructor assigns the field directly and can leave it null.
     */
    private String remark="";          // 备注

    /**
     * The JSON text fields start empty rather than null, but their setters store whatever they
     * get, so the ChildTargetClass constructor replaces the default with null when the source
     * value is null.
     */
    private String studentJsonArr="";     //学生序列

    public String gradeId;       // 年级id

    public String gradeName;       // 年级名称

    private String userJsonArr= "";         //最后修改用户信息

    private String jsonReleaseImgSrc= "";    //发布图

    private String jsonImageSrc= "";         //反馈图

    /**
     * Shared by isLock and isSelect, which test it differently; setLock stores any int without a
     * range check.
     */
    private int lock = 0;             //0 未锁定，1 已锁定

    /**
     * Being volatile, a write made on one thread is seen by another thread calling
     * isPicUploadComplete, which is true only for exactly 1.
     */
    private volatile int picComplete = 0;     // 图片上传完成

    private int sv;      // 排序值

    private String aid = "";      // 学年id

    private int checktype = 0;

    public String kid; //风纪检查

    /**
     * In the ChildTargetClass constructor both targetId and sid are taken from the source's
     * getTargetId, so the two hold the same id.
     */
    public String targetId; //被检查对象id
    public String dormId; //被检查对象宿舍id

    private List<Student> data;         //优秀 和 违纪

    //目标检查完成保存的数据
    private List<String> mimgs;
    /**
     * The ChildTargetClass constructor fills both mimgs and descImgs from the source's
     * getDescImgs, while the PerForChildTarget constructor fills only mimgs, from the source's
     * getImgs.
     */
    public List<String> descImgs;
    public String feedremark;
    public List<String> fimgs;

    private int rnum;    // 检查次数

    private List<MoralImg> imgs;         //反馈

    /**
     * Holds sub-items of this same type, so items can form a tree; the ChildTargetClass
     * constructor sets it from the source's list.
     */
    public List<ChildTarget> childTargets;         //子检查项

    public String tid;
    public String tname;
    public boolean isDelete = false;

    private String rname;
    private String rid;

    private String cname;
    private String status ; //0待评价，1已评价

    /**
     * Copies a ChildTargetClass through the setters, so setRemark's rule applies and a null or
     * empty source remark leaves remark as "". Several values change names on the way: the
     * source's sid fills classId, its sname fills className and its targetName fills sname.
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
        // Position is set to 0 here rather than copied from the source.
        setPosition(0);
        setPersonNum(ctc.getPersonNum());
        setRealNameCount(ctc.getRealNameCount());
        setQualified(ctc.getQualified());
        setDataType(ctc.getDataType());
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
        setTargetId(ctc.getTargetId());//实体id
        setGradeName(ctc.getGradeName());
        setTime(ctc.getTime());
        setChecktype(ctc.getChecktype());
        setDelete(ctc.isDelete());

        // mimgs is filled from getDescImgs, the same source value as descImgs on the next line,
        // not from a separate image list.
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
     * Builds an item for a target check from a PerForChildTarget by direct field writes, so
     * setRemark's empty check is skipped; id, num, lock, picComplete, qualified and the JSON
     * strings keep their defaults.
     */
    public ChildTarget(PerForChildTarget target) { //目标检查中兼容扣分项
        sname = target.getTargetName();
        personNum = target.getPersonNum();
        realNameCount = target.getRealNameCount();
        tabType = target.getTabType();
        data = target.getStudents();
        remark = target.getRemark();
        mimgs = target.getImgs(); //反馈照片
        feedremark = target.getFeedremark();
        fimgs = target.getFimgs();
        // This second write to data replaces the getStudents value set above, so data ends up
        // holding what getData returns.
        data = target.getData();
        checktype =  target.getChecktype();

        // classId comes from the source's sid and className from its sname, while sname itself was
        // filled from getTargetName above.
        classId = target.getSid();
        className = target.getSname();
        tid = target.getTid();
        tname = target.getTname();
        isDelete = target.isDelete();

        setRname(target.getRname());
        setRid(target.getRid());
        setCname(target.getCname());
        setCid(target.getCid());
        setStatus(target.getStatus());
    }

    /**
     * Leaves every field at its declared default: empty strings for remark, aid and the JSON
     * texts, -1 for qualified, 0 for lock and the counts, and null for the other references.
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

        // Null or empty input is ignored and the previous remark stays, so this setter cannot
        // clear a remark back to empty.
        if (!TextUtils.isEmpty(remark))
            this.remark = remark;
    }

    public String getStudentJsonArr() {
        return studentJsonArr;
    }

    public void setStudentJsonArr(String data) {
        this.studentJsonArr = data;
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

    public boolean isLock() {
        return lock == 1;
    }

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
     * Returns the list reference itself, so changes the caller makes to it show up in this item.
     */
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

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * Unlike isLock, any non-zero lock counts here: lock 2 gives isSelect true but isLock false.
     */
    public boolean isSelect() {
        return lock == 0? false:true; //用LOCK代表选中项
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

    /**
     * An ordinary field despite being declared among the methods; only the ChildTargetClass
     * constructor fills it, through setTime.
     */
    public String time;

    public List<ChildTarget> getChildTargets() {
        return childTargets;
    }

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
     * Both constructors copy status through this setter, which stores any string without checking
     * it.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
