/*
 * Holds one check entry for a class or dorm during evaluation registration: counts, qualification
 * and submission state, lock and upload flags, selected students, images, child targets and campus
 * placement fields. It is built empty or copied field by field from a ChildTarget, after which
 * callers read and update it through plain accessors and a few derived checks:
 * getSubmitCheckValue, isLock, isPicUploadComplete and isSelect. Public and private fields are
 * mixed, so some state can also be written directly; every setter only assigns, so both routes
 * have the same effect.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Extends DBFlow's BaseModel and implements Serializable; Java serialization succeeds only if the
 * List implementations and their Student, MoralImg and ChildTarget elements are serializable too.
 */
public class ChildTargetClass extends BaseModel implements Serializable {

    public long id;//记录id

    public int personNum = 0;//评比登记-班级-人员信息-总数

    public int realNameCount = 0;//评比登记-班级-人员信息-实名数

    public int qualified = -1;//（-1：初始值，0：未达标，1：达标）

    public int dataType = 0;//（0：未提交，1：达标提交，2：不达标提交）

    public String gradeId;

    public String gradeName;

    public String targetId;

    public String time;

    public List<String> descImgs;

    public String mark;

    public String feedremark;

    public List<String> fimgs;

    private String remark = "";

    private String studentJsonArr = "";

    private String userJsonArr = "";

    private String jsonReleaseImgSrc = "";

    private String jsonImageSrc = "";

    private String aid = "";

    /**
     * volatile makes each write to lock visible to other threads at once, but a read followed by a
     * write, such as toggling it, is not atomic.
     */
    private volatile int lock = 0;//不登记人员锁定（0：未锁定，1：已锁定）

    private volatile int picComplete = 0;//上传标记(0:初始状态,1:全部上传成功)

    /**
     * volatile covers only the imgs reference: a newly assigned list is seen by other threads, but
     * changes made inside the list get no such guarantee.
     */
    private volatile List<MoralImg> imgs;

    private int rnum;

    /**
     * checktype defaults to 0 and is overwritten by the ChildTarget constructor.
     */
    private int checktype = 0;

    private int sv;

    /**
     * isDelete is public and is also read by isDelete() and written by setDelete, so a direct
     * write and the setter have the same effect.
     */
    public boolean isDelete = false;//是否删除

    public String tid;//tid记录id

    public String tname;

    public String targetName;

    /**
     * childTargets lets an entry hold nested ChildTarget items; it starts null.
     */
    public List<ChildTarget> childTargets;

    private String rname;//评比登记-班级-关联ID对应的名称, 根据dataType由后台返回

    private String rid;

    private String cid;

    private String cname;

    private String status;

    public String dormId;//评比登记-宿舍-宿舍ID

    private List<Student> data;//评比登记-班级-选中人员信息

    public String sname;

    public String sid;

    public float num;

    public String s;

    public String e;

    public String parentId;

    public String userId;

    public int tabType;

    /**
     * Derives the submit value from qualified alone: 1 gives 1, 2 gives 2, and any other value,
     * including the initial -1 and 0, gives 0. For example, qualified 0 returns 0, the same as an
     * entry that was never set, so the result alone cannot tell the two apart.
     */
    public int getSubmitCheckValue(){
        int value  = 0;
        if (qualified == 2) {
            value = 2;
        } else if (qualified == 1) {
            value = 1;
        }
        return value;
    }

    /**
     * Leaves every field at its declared default: personNum, realNameCount, dataType, lock and
     * picComplete 0, qualified -1, remark, aid and the four JSON strings empty, isDelete false and
     * other references null.
     */
    public ChildTargetClass(){
    }

    /**
     * Copies a ChildTarget field by field and needs a non-null target, since its getters are
     * called directly. target.getClassId feeds both sid and dormId, getClassName feeds sname,
     * target.getSid feeds targetId and target.getSname feeds targetName, so sid and sname here
     * hold the class values, not the target's own sid and sname. List fields take whatever the
     * getters return, with no copy made here. id, gradeName, time, aid, sv and the campus fields
     * are not copied and keep their defaults.
     */
    public ChildTargetClass(ChildTarget target){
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
        // The empty-string defaults of remark and the four JSON string fields are replaced by the
        // target's values, so after this they are empty only if the target's are.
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
        // These last five values go through setters, which only assign, so the result matches
        // direct assignment.
        this.setRname(target.getRname());
        this.setRid(target.getRid());
        this.setCname(target.getCname());
        this.setCid(target.getCid());
        this.setStatus(target.getStatus());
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

    /**
     * id is a long that starts at 0 and changes only through setId or a direct write to the public
     * field.
     */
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
     * 是否被锁定
     * @return
     */
    public boolean isLock() {
        // Only lock 1 counts as locked; 0, 2 or any other value returns false.
        return lock == 1;
    }

    /**
     * 是否图片上传成功
     * @return
     */
    public boolean isPicUploadComplete() {
        // Only picComplete 1 counts as done; the initial 0 and any other value return false.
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
     * True for any non-zero lock, so it differs from isLock when lock is neither 0 nor 1: lock 2
     * gives isSelect true but isLock false.
     */
    public boolean isSelect(){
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
     * Writes the public isDelete field that isDelete() returns.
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
     * Campus (校区) check place: siteId 1 is by building and layer, 2 by grade, 3 by major.
     */
    public int siteId;

    /**
     * majorName through layerName are plain placement fields read alongside siteId; the
     * ChildTarget constructor does not set them, so they stay null unless assigned.
     */
    public String majorName;

    public String majorId;

    public String buildingId;

    public String buildingName;

    public String layerId;

    public String layerName;

    /**
     * Returns siteId as stored; values outside 1 to 3 are not rejected here.
     */
    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public String getLayerName() {
        return layerName;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }
}
