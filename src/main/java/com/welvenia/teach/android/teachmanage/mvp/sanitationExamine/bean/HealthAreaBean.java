/*
 * Holds three area groups, school, sheet and public, each as an id, a name and a list of
 * GradeTarget entries. Every field is public and also has a getter and setter, so callers may read
 * it either way. The accessors do nothing besides read or write the field.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.welvenia.basic.bean.GradeTarget;

import java.io.Serializable;
import java.util.List;

public class HealthAreaBean implements Serializable {

    /**
     * schoolAreaId : 333333
     * schoolAreaName : 操场
     * schoolAreaList
     */

    public String schoolAreaId;
    public String schoolAreaName;
    public List<GradeTarget> schoolAreaList ;

    /**
     * sheetAreaId : 44444
     * sheetAreaIdName : 饭菜
     * sheetAreaList
     * */

    public String sheetAreaId;
    /**
     * Pairs with sheetAreaId as schoolAreaName pairs with schoolAreaId, though its name keeps Id.
     * Its accessors are getSheetAreaIdName and setSheetAreaIdName.
     */
    public String sheetAreaIdName;
    public List<GradeTarget> sheetAreaList;

    /**
     * publicAreaId : 5555
     * publicAreaName : 厕所
     * publicAreaList
     * */

    public String publicAreaId;
    public String publicAreaName;
    public List<GradeTarget> publicAreaList;

    /**
     * The no-argument constructor sets nothing, so every String and list stays null until
     * assigned, and each list must be checked or set before use.
     */
    public HealthAreaBean() {

    }

    public String getSchoolAreaId() {
        return schoolAreaId;
    }

    public void setSchoolAreaId(String schoolAreaId) {
        this.schoolAreaId = schoolAreaId;
    }

    public String getSchoolAreaName() {
        return schoolAreaName;
    }

    public void setSchoolAreaName(String schoolAreaName) {
        this.schoolAreaName = schoolAreaName;
    }

    public String getSheetAreaId() {
        return sheetAreaId;
    }

    public void setSheetAreaId(String sheetAreaId) {
        this.sheetAreaId = sheetAreaId;
    }

    public String getSheetAreaIdName() {
        return sheetAreaIdName;
    }

    /**
     * The parameter is named sheetAllIdName, unlike the field, but the setter still writes
     * sheetAreaIdName.
     */
    public void setSheetAreaIdName(String sheetAllIdName) {
        this.sheetAreaIdName = sheetAllIdName;
    }

    public String getPublicAreaId() {
        return publicAreaId;
    }

    public void setPublicAreaId(String publicAreaId) {
        this.publicAreaId = publicAreaId;
    }

    public String getPublicAreaName() {
        return publicAreaName;
    }

    public void setPublicAreaName(String publicAreaName) {
        this.publicAreaName = publicAreaName;
    }

    public List<GradeTarget> getSchoolAreaList() {
        return schoolAreaList;
    }

    public void setSchoolAreaList(List<GradeTarget> schoolAreaList) {
        this.schoolAreaList = schoolAreaList;
    }

    public List<GradeTarget> getSheetAreaList() {
        return sheetAreaList;
    }

    public void setSheetAreaList(List<GradeTarget> sheetAreaList) {
        this.sheetAreaList = sheetAreaList;
    }

    public List<GradeTarget> getPublicAreaList() {
        return publicAreaList;
    }

    public void setPublicAreaList(List<GradeTarget> publicAreaList) {
        this.publicAreaList = publicAreaList;
    }
}
