/*
 * Bundles students, teachers and patriarch lists with SubmitEvaCustonTCname targets;
 * EvaTeachInfoDataBean keeps a list of these as customizeParam. Unlike SubmitEvaCustom, its
 * getters make no null check, so each returns null until set and callers check before iterating.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitEvaCustomize implements Serializable {

    public List<SubmitPersonBean> students;
    public List<SubmitPersonBean> teachers;
    public List<SubmitPersonBean> patriarch;
    /**
     * targets uses SubmitEvaCustonTCname, not the EvaTeachInfoDataInnerBean rows that
     * EvaTeachInfoDataBean uses for its own targets.
     */
    public List<SubmitEvaCustonTCname> targets;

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

    public List<SubmitEvaCustonTCname> getTargets() {
        return targets;
    }

    public void setTargets(List<SubmitEvaCustonTCname> targets) {
        this.targets = targets;
    }
}
