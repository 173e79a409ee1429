/*
 * Converts a ChildTargetClass into a row of StudentAdminAppDatabase and back, in the same way
 * CachedChildTarget handles ChildTarget. The columns here are gradeId, dormId, gradeName,
 * parentId, targetId and tabType instead of classId and className. The converting constructor
 * copies those values, sets userId from MyApp, and then stores the whole object as JSON through a
 * Gson instance shared across the class. toChildTargetClass rebuilds a separate object from that
 * JSON on every call.
 */
package com.dalsarex.welvenia_student.Model.cache;

import com.dalsarex.welvenia_student.Factory.StudentAdminAppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import com.google.gson.Gson;
import com.welvenia.basic.Application.MyApp;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;

import java.io.Serializable;

@Table(database = StudentAdminAppDatabase.class)
/**
 * Cache row of the student module's local database: the key columns are kept for querying, and
 * the whole object is stored as JSON in jsonObject.
 */
public class CachedChildTargetClass extends BaseModel implements Serializable {
    /**
     * Autoincrement key that is never taken from the target, so two rows built from the same
     * target stay separate rows with different ids.
     */
    @PrimaryKey(autoincrement = true)
    long id;
    String sid;
    String userId;
    String gradeId;
    String dormId;
    String gradeName;
    String parentId;
    String targetId;
    int tabType;
    String jsonObject;

    /**
     * Empty constructor for field-by-field construction; jsonObject stays null until setJsonSth or
     * setJsonObject is called.
     */
    public CachedChildTargetClass() {
    }

    /**
     * Static and shared by every instance; Gson is thread-safe, so this one instance can serve
     * concurrent conversions.
     */
    static Gson gson = new Gson();

    public CachedChildTargetClass(ChildTargetClass target) {
        setSid(target.getSid());
        // userId is read from MyApp at construction time rather than from the target, so rows
        // record which user they were built under.
        setUserId(MyApp.getInstance().getUserId_2());
        setGradeId(target.getGradeId());
        setDormId(target.getDormId());
        setGradeName(target.getGradeName());
        setParentId(target.getParentId());
        setTargetId(target.getTargetId());
        setTabType(target.getTabType());
        // Serialized last, after all the column copies, so the JSON holds every field of the
        // target, including those with no column.
        setJsonSth(target);
    }

    /**
     * Takes any object, yet toChildTargetClass always parses as ChildTargetClass, so keys that
     * class lacks are ignored and missing ones keep their defaults.
     */
    public void setJsonSth(Object obj) {
        this.jsonObject = gson.toJson(obj);
    }

    /**
     * Returns a new object per call and null when jsonObject is null, since Gson returns null for
     * null input.
     */
    public ChildTargetClass toChildTargetClass() {
        return gson.fromJson(jsonObject, ChildTargetClass.class);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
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

    public String getJsonObject() {
        return jsonObject;
    }

    /**
     * Stores raw text without parsing; malformed JSON only surfaces as a Gson exception in
     * toChildTargetClass.
     */
    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

}
