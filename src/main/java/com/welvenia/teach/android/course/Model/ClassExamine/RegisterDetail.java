/*
 * Holds one detail record as a Serializable bean with public fields and matching getters and
 * setters. It carries a remark with its images, a feedback remark with its own images, class,
 * course and teacher ids and names, and a list of ChildTarget children. The only getter with logic
 * is getChildTargets, which creates its list on first use.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterDetail implements Serializable {

	public String s;
	public String mark;
	/**
	 * May be null, as may fimgs; unlike childTargets their getters return the field as is, so
	 * callers must check before iterating.
	 */
	public List<String> imgs;
	public String feedremark;
	public List<String> fimgs;

	public String classId;
	public String className;
	public int e;
	public String currentClassId;
	public String currentClassName;
	public String currentCourseId;
	public String currentCourseName;
	public String currentTeacherId;
	public String currentTeacherName;

	//子项数据
	public List<ChildTarget> childTargets;
	public int tabType;
	/**
	 * Starts at 0 for a new instance; the setter accepts any int and checks no range.
	 */
	public int qualified=0;

	public String getS() {
		return s;
	}

	public void setS(String s) {
		this.s = s;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public List<String> getImgs() {
		return imgs;
	}

	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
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

	public int getE() {
		return e;
	}

	public void setE(int e) {
		this.e = e;
	}

	public String getCurrentClassId() {
		return currentClassId;
	}

	public void setCurrentClassId(String currentClassId) {
		this.currentClassId = currentClassId;
	}

	public String getCurrentClassName() {
		return currentClassName;
	}

	public void setCurrentClassName(String currentClassName) {
		this.currentClassName = currentClassName;
	}

	public String getCurrentCourseId() {
		return currentCourseId;
	}

	public void setCurrentCourseId(String currentCourseId) {
		this.currentCourseId = currentCourseId;
	}

	public String getCurrentCourseName() {
		return currentCourseName;
	}

	public void setCurrentCourseName(String currentCourseName) {
		this.currentCourseName = currentCourseName;
	}

	public String getCurrentTeacherId() {
		return currentTeacherId;
	}

	public void setCurrentTeacherId(String currentTeacherId) {
		this.currentTeacherId = currentTeacherId;
	}

	public String getCurrentTeacherName() {
		return currentTeacherName;
	}

	public void setCurrentTeacherName(String currentTeacherName) {
		this.currentTeacherName = currentTeacherName;
	}

	public List<ChildTarget> getChildTargets() {
		// Creates and stores an empty list on the first call while the field is null, so callers
		// always get a list and the items they add stay in this object.
		if (childTargets == null)
			childTargets = new ArrayList<>();
		return childTargets;
	}

	public void setChildTargets(List<ChildTarget> childTargets) {
		// Passing null is allowed; the next getChildTargets call then replaces it with a new empty
		// list.
		this.childTargets = childTargets;
	}

	public int getTabType() {
		return tabType;
	}

	public void setTabType(int tabType) {
		this.tabType = tabType;
	}

	public int getQualified() {
		return qualified;
	}

	public void setQualified(int qualified) {
		this.qualified = qualified;
	}
}
