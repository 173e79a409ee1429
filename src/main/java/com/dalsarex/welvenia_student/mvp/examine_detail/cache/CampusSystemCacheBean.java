/*
 * Stores one checked target as a DBFlow row of StudentAdminAppDatabase. The two-argument
 * constructor copies the period fields from a TempTargetMode, the current user id from MyApp and
 * the place fields from a ChildTargetClass into columns. It then writes the target to jsonObject
 * with a shared Gson, and toChildTargetClass parses that text back into a new object. The
 * no-argument constructor serves DBFlow when it builds rows from a query.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.cache;

import com.dalsarex.welvenia_student.Factory.StudentAdminAppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import com.google.gson.Gson;
import com.welvenia.basic.Application.MyApp;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.TempTargetMode;

import java.io.Serializable;

@Table(database = StudentAdminAppDatabase.class)
/**
 * Cache row of the student module's local database: the key columns are kept for querying, and
 * the whole object is stored as JSON in jsonObject.
 */
public class CampusSystemCacheBean extends BaseModel implements Serializable {
    /**
     * Autoincrement: the database assigns the value on insert.
     */
    @PrimaryKey(autoincrement = true)
    long id;
    /**
     * time to endtime are filled only from a non-null mode in the two-argument constructor.
     */
    String time;
    String periodName;
    String period;
    String starttime;
    String endtime;
    String userId;
    String parentId;
    String targetId;
    /**
     * int columns default to 0 when not set.
     */
    int tabType;
    int siteId;
    String buildingName;
    String buildingId;
    String layerName;
    String layerId;
    String gradeId;
    String gradeName;
    String majorName;
    String majorId;
    String status;
    /**
     * Filled from the target's getters at construction, so later changes to the target reach
     * neither these columns nor jsonObject.
     */
    String classId;
    String className;
    /**
     * Neither constructor sets tid or tname; only setTid and setTname fill them.
     */
    String tid;
    String tname;
    String rname;
    String rid;
    String cname;
    String cid;
    /**
     * JSON of the whole ChildTargetClass, replaced by setJsonSth or setJsonObject.
     */
    String jsonObject;

    public CampusSystemCacheBean() {
    }

    /**
     * One Gson instance, shared by every row for writing and reading jsonObject.
     */
    static Gson gson = new Gson();

    /**
     * The check period (time, period, start and end) comes from the chosen mode; the place
     * (building, layer, grade, major, class) and the target from the checked class.
     */
    public CampusSystemCacheBean(ChildTargetClass target, TempTargetMode mode) {
        // A null mode skips only the period fields; target must be non-null, since its getters are
        // called without a check.
        if (mode != null) {
            time = mode.getTime();
            periodName = mode.getPeriodName();
            period = mode.getPeriod();
            starttime = mode.getStarttime();
            endtime = mode.getEndtime();
        }
        // The user is whoever MyApp reports at construction time, not a value taken from target.
        setUserId(MyApp.getInstance().getUserId_2());
        setParentId(target.getParentId());
        setTargetId(target.getTargetId());
        setTabType(target.getTabType());
        setSiteId(target.getSiteId());
        setBuildingName(target.getBuildingName());
        setBuildingId(target.getBuildingId());
        setLayerName(target.getLayerName());
        setLayerId(target.getLayerId());
        setGradeId(target.getGradeId());
        setGradeName(target.getGradeName());
        setMajorName(target.getMajorName());
        setMajorId(target.getMajorId());
        setStatus(target.getStatus());
        // The target's Sid and Sname become classId and className.
        setClassId(target.getSid());
        setClassName(target.getSname());
        setRname(target.getRname());
        setRid(target.getRid());
        setCname(target.getCname());
        setCid(target.getCid());
        // Serialized from target only, so mode's period values live in the columns but not in the
        // JSON.
        setJsonSth(target);
    }

    /**
     * Takes any object, but toChildTargetClass parses the text as a ChildTargetClass; a different
     * type stored here reads back with only the matching field names filled.
     */
    public void setJsonSth(Object obj) {
        this.jsonObject = gson.toJson(obj);
    }

    public ChildTargetClass toChildTargetClass() {
        // Builds a new ChildTargetClass on each call, and edits to it do not reach jsonObject
        // until setJsonSth runs again; a null jsonObject gives null.
        return gson.fromJson(jsonObject, ChildTargetClass.class);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getLayerName() {
        return layerName;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getJsonObject() {
        return jsonObject;
    }

    /**
     * Sets the raw text directly without Gson; it must parse as a ChildTargetClass for
     * toChildTargetClass to work.
     */
    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

}
