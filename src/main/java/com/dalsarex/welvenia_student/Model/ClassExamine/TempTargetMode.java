/*
 * Carries the selections for a mode as 26 public String fields, mostly id-and-name pairs, and is
 * handed to TargetMode.setDataInfo, which reads the fields directly and copies all but sid into
 * TargetMode's own fields. The fields also have getters and setters, so writes through either
 * route land in the same field. Because TargetMode keeps the object and it is Serializable, it
 * travels with a serialized TargetMode.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class TempTargetMode implements Serializable {
    /**
     * The one field TargetMode.setDataInfo does not copy; TargetMode.sid is left untouched by it.
     */
    public String sid;
    /**
     * starttime, endtime and time are plain text; nothing relates them or checks their order.
     */
    public String starttime;
    public String endtime;
    public String time;
    /**
     * Its partner buildName is declared further down; the two are set independently, so a caller
     * changing one should change the other.
     */
    public String buildId;
    public String layerId;
    /**
     * Copied into TargetMode.gid; likewise proId becomes mid, proName becomes mProName and classId
     * becomes cid. setDataInfo reads these fields by name, so renaming one here breaks that copy
     * at compile time.
     */
    public String gradeId;
    public String proId;
    public String periodName;
    public String period;
    public String classId;
    public String gradeName;
    public String proName;
    public String className;
    /**
     * Names here must match the ones TargetMode.setDataInfo reads; renaming any field needs the
     * same change there.
     */
    public String courseid;
    public String courseName;
    public String teacherid;
    public String teacherName;
    /**
     * The headmaster and teacher pairs are separate fields; nothing requires them to differ or
     * match.
     */
    public String headmasterId;
    public String headmasterName;
    public String targetId;
    public String targetName;
    public String buildName;
    public String layerName;
    public String roomId;
    public String roomName;

    /**
     * Returns the public field, so it reflects any direct write made without the setter.
     */
    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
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

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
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

    public String getClassId() {
        return classId;
    }

    /**
     * Affects a TargetMode only if its setDataInfo runs after this call; a TargetMode already
     * filled keeps its old cid.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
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
