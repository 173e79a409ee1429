/*
 * Holds the setup of one evaluation as plain data: its time range and descriptions, the template
 * and its target rows, and who takes part as students, teachers and patriarch entries. Every
 * scalar value, including starttime and endtime, is kept as a String, so any date or number work
 * happens in callers. Getters and setters copy no lists; they store and hand back the same List
 * references, so changing a returned list changes the bean. The class is not Serializable, unlike
 * most of its neighbours.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.util.List;

public class EvaTeachInfoDataBean {

    private String category;  //目标分类
    private String cname; //班级名称
    private String tid;  //科室id
    private String tname; //科室名称
    private String type;
    private String starttime;  //开始时间
    private String timeName;   //时间描述
    private String templateName; //模板名称
    private String termId;     //学期
    private String templateId; //模板id
    private String teachingId;  //月份
    private String teachingName; //月份名称
    private String endtime;  //结束时间
    private String targetInfo;  //模板简介
    private String targetDate;  //评语时间
    /**
     * Target rows of the template; this stays null until setTargets is called or the field is
     * filled, so callers check it before iterating.
     */
    private List<EvaTeachInfoDataInnerBean> targets;
    /**
     * students, teachers and patriarch all use SubmitPersonBean, so one person type serves every
     * group; each list is independent of the others and may be null.
     */
    private List<SubmitPersonBean> students;
    private List<SubmitPersonBean> teachers;
    private List<SubmitPersonBean> patriarch;

    /**
     * socieatyParam holds SubmitEvaTarget items, while customizeParam below holds
     * SubmitEvaCustomize entries, each with its own students, teachers, patriarch and targets
     * lists.
     */
    private List<SubmitEvaTarget> socieatyParam;
    /**
     * customizeParam is public, so code can reach it both directly and through getCustomizeParam
     * and setCustomizeParam; both paths read and write the same reference.
     */
    public List<SubmitEvaCustomize> customizeParam;

    /**
     * stype and otype are public Strings that also have accessors; they have no default and stay
     * null until set.
     */
    public String stype;
    public String otype;



    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getTargetInfo() {
        return targetInfo;
    }

    public void setTargetInfo(String targetInfo) {
        this.targetInfo = targetInfo;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getTeachingName() {
        return teachingName;
    }

    public void setTeachingName(String teachingName) {
        this.teachingName = teachingName;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTeachingId() {
        return teachingId;
    }

    public void setTeachingId(String teachingId) {
        this.teachingId = teachingId;
    }

    public List<EvaTeachInfoDataInnerBean> getTargets() {
        return targets;
    }

    public void setTargets(List<EvaTeachInfoDataInnerBean> targets) {
        this.targets = targets;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public List<SubmitPersonBean> getStudents() {
        return students;
    }

    public void setStudents(List<SubmitPersonBean> students) {
        this.students = students;
    }

    public List<SubmitPersonBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<SubmitPersonBean> teachers) {
        this.teachers = teachers;
    }

    public List<SubmitPersonBean> getPatriarch() {
        return patriarch;
    }

    public void setPatriarch(List<SubmitPersonBean> patriarch) {
        this.patriarch = patriarch;
    }

    public List<SubmitEvaTarget> getSocieatyParam() {
        return socieatyParam;
    }

    public void setSocieatyParam(List<SubmitEvaTarget> socieatyParam) {
        this.socieatyParam = socieatyParam;
    }

    public List<SubmitEvaCustomize> getCustomizeParam() {
        return customizeParam;
    }

    public void setCustomizeParam(List<SubmitEvaCustomize> customizeParam) {
        this.customizeParam = customizeParam;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getOtype() {
        return otype;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

}
