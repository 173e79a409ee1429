/*
 * Carries exam result statistics: attendance counts and rates; excellent, pass and nopass counts
 * and rates; the highest, average and lowest scores; and two lists of per-person rows with their
 * totals. Counts, rates and scores are kept as text, so any arithmetic needs parsing first, and a
 * value that was never set stays null. Only isTab and the two totals are ints, and they default to
 * 0 when unset.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.util.List;

public class ExamResultPersonBean {

    /**
     * title : 成绩管理
     * users : 8
     * practicalUsers : 8
     * practicalRate : 100.00
     * missingUsers : 0
     * missingRate : 0.00
     * studentTotal : 3
     */

    private String title;
    /**
     * In the sample, users and practicalUsers are both 8 and practicalRate is 100.00, while
     * missingUsers 0 goes with missingRate 0.00. The rates therefore read as percentages with two
     * decimals.
     */
    private String users;
    private String practicalUsers;
    private String practicalRate;
    private String missingUsers;
    private String missingRate;
    /**
     * Excellent, pass and nopass each have a count field and a rate field, in the same text form
     * as the rates above.
     */
    private String excellentCount;
    private String excellentRate;
    private String passCount;
    private String passRate;
    private String nopassCount;
    private String nopassRate;
    /**
     * The highest, average and lowest scores, also kept as text.
     */
    private String highest;
    private String average;
    private String lowest;
    /**
     * isTab reads 0 if it is never set, and nothing in this class checks its range.
     */
    private int isTab;
    /**
     * teachData and studentData hold ExamResultPersonItemBean rows. Each list's total is a
     * separate field, so it need not match the list's size.
     */
    private List<ExamResultPersonItemBean> teachData;
    private int teachTotal;
    private List<ExamResultPersonItemBean> studentData;
    /**
     * The sample gives studentTotal 3 next to users 8, so studentTotal is not the same figure as
     * users.
     */
    private int studentTotal;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getPracticalUsers() {
        return practicalUsers;
    }

    public void setPracticalUsers(String practicalUsers) {
        this.practicalUsers = practicalUsers;
    }

    public String getPracticalRate() {
        return practicalRate;
    }

    public void setPracticalRate(String practicalRate) {
        this.practicalRate = practicalRate;
    }

    public String getMissingUsers() {
        return missingUsers;
    }

    public void setMissingUsers(String missingUsers) {
        this.missingUsers = missingUsers;
    }

    public String getMissingRate() {
        return missingRate;
    }

    public void setMissingRate(String missingRate) {
        this.missingRate = missingRate;
    }

    public String getExcellentCount() {
        return excellentCount;
    }

    public void setExcellentCount(String excellentCount) {
        this.excellentCount = excellentCount;
    }

    public String getExcellentRate() {
        return excellentRate;
    }

    public void setExcellentRate(String excellentRate) {
        this.excellentRate = excellentRate;
    }

    public String getPassCount() {
        return passCount;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getNopassCount() {
        return nopassCount;
    }

    public void setNopassCount(String nopassCount) {
        this.nopassCount = nopassCount;
    }

    public String getNopassRate() {
        return nopassRate;
    }

    public void setNopassRate(String nopassRate) {
        this.nopassRate = nopassRate;
    }

    public String getHighest() {
        return highest;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getLowest() {
        return lowest;
    }

    public void setLowest(String lowest) {
        this.lowest = lowest;
    }

    public int getIsTab() {
        return isTab;
    }

    public void setIsTab(int isTab) {
        this.isTab = isTab;
    }

    /**
     * Returns the list as stored, or null if it was never set.
     */
    public List<ExamResultPersonItemBean> getTeachData() {
        return teachData;
    }

    public void setTeachData(List<ExamResultPersonItemBean> teachData) {
        this.teachData = teachData;
    }

    public int getTeachTotal() {
        return teachTotal;
    }

    public void setTeachTotal(int teachTotal) {
        this.teachTotal = teachTotal;
    }

    /**
     * Same as getTeachData, for the student rows.
     */
    public List<ExamResultPersonItemBean> getStudentData() {
        return studentData;
    }

    public void setStudentData(List<ExamResultPersonItemBean> studentData) {
        this.studentData = studentData;
    }

    public int getStudentTotal() {
        return studentTotal;
    }

    public void setStudentTotal(int studentTotal) {
        this.studentTotal = studentTotal;
    }

}
