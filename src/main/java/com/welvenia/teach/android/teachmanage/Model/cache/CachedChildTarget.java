/*
 * Database row for one ChildTarget in the TeachDatabase. The converting constructor copies sid,
 * user, class, grade, class name, parent and tab type into their own fields and stores the whole
 * target as a Gson JSON string. toChildTarget rebuilds the target from that string alone. The
 * copied fields and the JSON agree only at construction: each setter changes just the field it
 * names, so after setClassId, for instance, a query on classId and the rebuilt target can
 * disagree.
 */
package com.welvenia.teach.android.teachmanage.Model.cache;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.welvenia.teach.android.teachmanage.Factory.TeachDatabase;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;

/**
 * Caches a ChildTarget as JSON, with the columns the cache queries filter on.
 */
@Table(database = TeachDatabase.class)
public class CachedChildTarget extends BaseModel {

    /**
     * Gson instances can be shared across threads, so one static instance does the encoding and
     * decoding for every row.
     */
    private static Gson gson = new Gson();

    /**
     * Auto-increment key, which the converting constructor seeds with the target's own id.
     */
    @PrimaryKey(autoincrement = true)
    private long id;
    private String sid;
    private String userId;
    private String classId;
    private String gradeId;
    private String className;
    private String parentId;
    private int tabType;
    private String jsonObject;

    /**
     * No-argument constructor for DBFlow to build the rows it loads; a row made this way holds
     * only what is later set on it.
     */
    public CachedChildTarget() {
    }

    public CachedChildTarget(ChildTarget childTarget) {
        id = childTarget.getId();
        sid = childTarget.getSid();
        userId = childTarget.getUserId();
        classId = childTarget.getClassId();
        gradeId = childTarget.getGradeId();
        className = childTarget.getClassName();
        parentId = childTarget.getParentId();
        tabType = childTarget.getTabType();
        jsonObject = gson.toJson(childTarget);
    }

    /**
     * Parses jsonObject into a new ChildTarget on every call, so edits to the result are not
     * stored back in this row; a null jsonObject yields null.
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

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

    private ChildTarget jsonSth;

    public void setJsonSth(ChildTarget jsonSth) {
        this.jsonSth = jsonSth;
    }
}
