/*
 * Collects everything sent with a new evaluation: ids and names, a time window, type and category,
 * a term and template, two int codes, and four target groups. Each accessor stores or returns its
 * field unchanged, so no time order or non-empty list is enforced. It is Serializable, so writing
 * it also writes every non-null target and custom object it holds, and each of those must be
 * serializable too.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitEvaluation implements Serializable {
    private String teachingId;
    private String teachingName;
    /**
     * Times are text, so comparing start and end needs parsing, and nothing here checks that start
     * comes first.
     */
    private String starttime;
    private String endtime;
    private String type;
    private String category;
    private String termId;
    private String templateId;
    /**
     * Both ints default to 0 when never set, so 0 cannot be told apart from unset.
     */
    private int stype;
    private int otype;
    /**
     * Both lists hold SubmitEvaTarget, and each stays null when not set, so callers must check for
     * null before iterating.
     */
    private List<SubmitEvaTarget> targetParam;
    private List<SubmitEvaTarget> socieatyParam;
    /**
     * A single custom object sits next to a list of customize entries, and each is null until set.
     */
    private SubmitEvaCustom customParam;
    private List<SubmitEvaCustomize> customizeParam;

    public String getTeachingId() {
        return teachingId;
    }

    public void setTeachingId(String teachingId) {
        this.teachingId = teachingId;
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

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getOtype() {
        return otype;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }

    public List<SubmitEvaTarget> getTargetParam() {
        return targetParam;
    }

    public void setTargetParam(List<SubmitEvaTarget> targetParam) {
        this.targetParam = targetParam;
    }

    public List<SubmitEvaTarget> getSocieatyParam() {
        return socieatyParam;
    }

    public void setSocieatyParam(List<SubmitEvaTarget> socieatyParam) {
        this.socieatyParam = socieatyParam;
    }

    public SubmitEvaCustom getCustomParam() {
        return customParam;
    }

    public void setCustomParam(SubmitEvaCustom customParam) {
        this.customParam = customParam;
    }

    public List<SubmitEvaCustomize> getCustomizeParam() {
        return customizeParam;
    }

    public void setCustomizeParam(List<SubmitEvaCustomize> customizeParam) {
        this.customizeParam = customizeParam;
    }

}
