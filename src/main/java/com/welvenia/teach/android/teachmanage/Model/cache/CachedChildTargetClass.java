/*
 * Database row for one ChildTargetClass in the TeachDatabase, built the same way as the
 * ChildTarget cache. The converting constructor copies sid, user, grade, dorm, grade name, parent,
 * target id and tab type into their own fields and keeps the full object as Gson JSON.
 * toChildTargetClass decodes only that JSON, so the separate fields serve as filter values and are
 * not read back into the object. A setter changes one field without touching jsonObject, and
 * setJsonObject changes the decoded object without touching the fields.
 */
package com.welvenia.teach.android.teachmanage.Model.cache;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.welvenia.teach.android.teachmanage.Factory.TeachDatabase;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTargetClass;

/**
 * Caches a ChildTargetClass as JSON, with the columns the cache queries filter on.
 */
@Table(database = TeachDatabase.class)
public class CachedChildTargetClass extends BaseModel {

    /**
     * One shared Gson serves every row, since a Gson instance can be used from several threads at
     * once.
     */
    private static Gson gson = new Gson();

    @PrimaryKey(autoincrement = true)
    private long id;
    private String sid;
    private String userId;
    private String gradeId;
    private String dormId;
    private String gradeName;
    private String parentId;
    private String targetId;
    private int tabType;
    private String jsonObject;

    public CachedChildTargetClass() {
    }

    /**
     * All copies and the JSON encoding happen here in one pass, so a row built this way starts
     * with its fields and its JSON in agreement.
     */
    public CachedChildTargetClass(ChildTargetClass childTargetClass) {
        id = childTargetClass.getId();
        sid = childTargetClass.getSid();
        userId = childTargetClass.getUserId();
        gradeId = childTargetClass.getGradeId();
        dormId = childTargetClass.getDormId();
        gradeName = childTargetClass.getGradeName();
        parentId = childTargetClass.getParentId();
        targetId = childTargetClass.getTargetId();
        tabType = childTargetClass.getTabType();
        // Encodes every field Gson sees on the source object, not only the ones copied above, so
        // the decoded object can carry more than these fields.
        jsonObject = gson.toJson(childTargetClass);
    }

    /**
     * Each call returns a fresh object; a null jsonObject gives null.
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

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

    private ChildTargetClass jsonSth;

    public void setJsonSth(ChildTargetClass jsonSth) {
        this.jsonSth = jsonSth;
    }
}
