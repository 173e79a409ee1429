/*
 * Converts a ChildTarget into a row of StudentAdminAppDatabase through DBFlow's BaseModel, and
 * back again. The converting constructor copies the columns from the target, stamps userId from
 * MyApp, then serializes the whole target with a Gson instance shared across the class.
 * toChildTarget parses that JSON into a new ChildTarget on every call. Edits to a returned object
 * therefore never reach the stored text unless it is serialized and saved again.
 */
package com.dalsarex.welvenia_student.Model.cache;

import com.dalsarex.welvenia_student.Factory.StudentAdminAppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import com.google.gson.Gson;
import com.welvenia.basic.Application.MyApp;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;

import java.io.Serializable;

@Table(database = StudentAdminAppDatabase.class)
/**
 * Cache row of the student module's local database: the key columns are kept for querying, and
 * the whole object is stored as JSON in jsonObject.
 */
public class CachedChildTarget extends BaseModel implements Serializable {
    /**
     * Autoincrement key that the converting constructor never fills, so rows are told apart by
     * this generated id and not by sid.
     */
    @PrimaryKey(autoincrement = true)
    long id;
    String sid;
    String userId;
    String classId;
    String gradeId;
    String className;
    String parentId;
    int tabType;
    String jsonObject;

    /**
     * Empty constructor for building an instance field by field; jsonObject stays null until one
     * of the JSON setters runs.
     */
    public CachedChildTarget() {
    }

    /**
     * One static Gson shared by all instances; Gson instances are thread-safe, so conversions on
     * different threads need no locking.
     */
    static Gson gson = new Gson();

    public CachedChildTarget(ChildTarget target) {
        setSid(target.getSid());
        // userId comes from MyApp's getUserId_2 when the row is built, not from the target, so the
        // same ChildTarget converted under another user gets a different userId.
        setUserId(MyApp.getInstance().getUserId_2());
        setClassId(target.getClassId());
        setGradeId(target.getGradeId());
        setClassName(target.getClassName());
        setParentId(target.getParentId());
        setTabType(target.getTabType());
        // Serializes the whole target, including fields with no column of their own, so
        // toChildTarget can restore them all.
        setJsonSth(target);
    }

    /**
     * Accepts any object, but toChildTarget reads the text back as ChildTarget: keys ChildTarget
     * lacks are dropped, and ChildTarget fields absent from the JSON keep their defaults.
     */
    public void setJsonSth(Object obj) {
        this.jsonObject = gson.toJson(obj);
    }

    /**
     * Gson returns null for null input, so a row whose jsonObject was never set converts to null
     * rather than to an empty ChildTarget.
     */
    public ChildTarget toChildTarget() {
        return gson.fromJson(jsonObject, ChildTarget.class);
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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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
     * Stores already-serialized text as is, unlike setJsonSth; malformed text fails only later,
     * when toChildTarget parses it.
     */
    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

}
