/*
 * Flat holder for one teaching record. It holds name, id, type and time strings, plus lists of
 * teacher and student PersonInfoBean entries and target entries. Every value is stored as given,
 * with no parsing or checks, and it implements neither Serializable nor extends BaseData.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import java.util.List;

public class EvaTeachInfoDataBean {

    private String teachingName;
    private String teachingId;
    private String category;

    /**
     * type is a free String, and nothing here limits its values.
     */
    private String type;
    private String timeName;
    /**
     * endtime, starttime and targetDate stay raw Strings, so any date handling happens outside
     * this class.
     */
    private String endtime;

    private String cname;
    private String templateId;
    private String starttime;

    private String tname;
    private String templateName;
    private String targetDate;

    /**
     * tid, termId, templateId and teachingId are all kept as Strings, with no format enforced.
     */
    private String tid;
    private String termId;
    private String targetInfo;


    /**
     * teachers and students share the PersonInfoBean type. Each getter returns the stored list,
     * null until set, and does not copy it.
     */
    private List<PersonInfoBean> teachers;
    private List<PersonInfoBean> students;
    /**
     * Target entries, returned as the stored list with no copy made.
     */
    private List<EvaTeachInfoDataInnerBean> targets;

    /**
     * The accessors are plain reads and writes with no defaults, so any unset String comes back as
     * null.
     */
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

    public List<PersonInfoBean> getStudents() {
        return students;
    }

    public void setStudents(List<PersonInfoBean> students) {
        this.students = students;
    }

    public List<PersonInfoBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<PersonInfoBean> teachers) {
        this.teachers = teachers;
    }
}
