/*
 * Stores one saved mode as a DBFlow model in StudentAdminAppDatabase, holding an auto-numbered id
 * plus flat id-and-name pairs for grade, class, course, teacher, headmaster, target, building,
 * layer and room, along with tab, position and count fields. setDataInfo fills most of these at
 * once from a TempTargetMode and also keeps that object. After the copy the two are separate:
 * setting a flat field later does not change dataInfo, and changing dataInfo's public fields does
 * not change the flat copies.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.dalsarex.welvenia_student.Factory.StudentAdminAppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * BaseModel, DBFlow's base class, gives this object save, insert, update, delete and load methods
 * that act on its row in the database named here.
 */
@Table(database = StudentAdminAppDatabase.class)
/**
 * A self-built target mode (自建目标) of the current user, stored in the TargetMode table and, as
 * JSON, in the CachedTargetMode cache rows.
 */
public class TargetMode extends BaseModel implements Serializable {
    /**
     * Stays 0 until DBFlow inserts the row and writes the generated key back, so code should not
     * rely on it before the first save.
     */
    @PrimaryKey(autoincrement = true)
    int id;
    String userId;
    String sid;
    String sname;
    /**
     * The only float field; nothing here ties it to personNum or qualified.
     */
    float num;
    String s;
    int type;
    String savtar;
    int e;
    /**
     * Set by the one-argument constructor; the no-argument constructor leaves it 0.
     */
    int tabType;
    /**
     * Like the other time and place strings below, this is normally written by setDataInfo; a
     * later direct setter call can make it differ from dataInfo.time.
     */
    String time;
    String periodName;
    String period;
    String starttime;
    String endtime;
    String gid;
    String gradeName;
    String mid;
    String mProName;
    String cid;
    String className;
    int position;
    /**
     * personNum and qualified are independent ints; nothing here keeps qualified at or below
     * personNum.
     */
    int personNum;
    int qualified;
    /**
     * Holds the same object passed to setDataInfo, not a copy, and is serialized along with this
     * object because TempTargetMode is Serializable; its sid is never copied into this class's own
     * sid.
     */
    TempTargetMode dataInfo;
    String kid;
    int siteId;
    String courseid;
    String courseName;
    String teacherid;
    String teacherName;
    String headmasterId;
    String headmasterName;
    String targetId;
    String targetName;
    /**
     * buildId, layerId and roomId each pair with a name field; setDataInfo sets both halves, but
     * the separate setters change one without the other.
     */
    String buildId;
    String buildName;
    String layerId;
    String layerName;
    String roomId;
    String roomName;

    /**
     * DBFlow creates the objects it loads through this no-argument constructor, so it must stay;
     * every field starts at null or 0.
     */
    public TargetMode() {
    }

    /**
     * A mode for the given tab (the same tab number the cache rows are keyed by).
     */
    public TargetMode(int tabType) {
        // Only tabType is set; id stays 0, so the object has not yet been saved.
        this.tabType = tabType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSavtar() {
        return savtar;
    }

    public void setSavtar(String savtar) {
        this.savtar = savtar;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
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

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMProName() {
        return mProName;
    }

    public void setMProName(String mProName) {
        this.mProName = mProName;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    public TempTargetMode getDataInfo() {
        // Returns the stored object itself, so writes to its public fields are seen by later
        // callers here but do not reach the flat copies.
        return dataInfo;
    }

    /** Takes what the registration screen chose (time, period, grade, major, class, course, teacher, place) into the stored mode. */
    public void setDataInfo(TempTargetMode dataInfo) {
        // Assigned first, so a null argument sets dataInfo to null and then throws
        // NullPointerException on the next line, leaving every flat field as it was.
        this.dataInfo = dataInfo;
        // All 25 copies run unconditionally, so a null field in the argument overwrites any value
        // already here with null.
        time = dataInfo.time;
        periodName = dataInfo.periodName;
        period = dataInfo.period;
        starttime = dataInfo.starttime;
        endtime = dataInfo.endtime;
        // From here some names differ between the two classes: gradeId goes to gid, proId to mid,
        // proName to mProName and classId to cid; for example, a dataInfo with classId "c1" makes
        // getCid() return "c1".
        gid = dataInfo.gradeId;
        gradeName = dataInfo.gradeName;
        mid = dataInfo.proId;
        mProName = dataInfo.proName;
        cid = dataInfo.classId;
        className = dataInfo.className;
        // The course, teacher, headmaster, target and place fields keep the same names on both
        // sides.
        courseid = dataInfo.courseid;
        courseName = dataInfo.courseName;
        teacherid = dataInfo.teacherid;
        teacherName = dataInfo.teacherName;
        headmasterId = dataInfo.headmasterId;
        headmasterName = dataInfo.headmasterName;
        targetId = dataInfo.targetId;
        targetName = dataInfo.targetName;
        buildId = dataInfo.buildId;
        buildName = dataInfo.buildName;
        layerId = dataInfo.layerId;
        layerName = dataInfo.layerName;
        roomId = dataInfo.roomId;
        roomName = dataInfo.roomName;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getHeadmasterId() {
        return headmasterId;
    }

    public void setHeadmasterId(String headmasterId) {
        this.headmasterId = headmasterId;
    }

    public String getHeadmasterName() {
        return headmasterName;
    }

    public void setHeadmasterName(String headmasterName) {
        this.headmasterName = headmasterName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

}
