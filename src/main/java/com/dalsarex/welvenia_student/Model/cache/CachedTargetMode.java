/*
 * Caches one TargetMode as a JSON string, stored next to the sid, userId and tabType values it can
 * be queried by, and persisted through DBFlow's BaseModel. The constructor snapshots a mode into
 * these fields, and toTargetMode turns the stored JSON back into a fresh object. Both go through
 * one static Gson shared by every instance, which setGson replaces for all of them.
 */
package com.dalsarex.welvenia_student.Model.cache;

import com.welvenia.basic.Application.MyApp;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CachedTargetMode extends BaseModel {
    private long id;

    private String userId;

    private String sid;

    private int tabType;


    /**
     * The SerializedName only renames this field when this object itself goes through Gson; the
     * database column is still named jsonObject.
     */
    @SerializedName("json_object")
    private String jsonObject;

    public static Gson gson=new Gson();

    public CachedTargetMode() {
    }

    /**
     * The TargetMode id is not a row id, so the row id stays 0 and saving inserts a new row.
     * The mode's tabType and userId are set before serializing so the JSON matches the columns.
     */
    public CachedTargetMode(int tabType,TargetMode mode) {
        setSid(mode.getSid());
        setTabType(tabType);
        // This writes tabType and userId into the caller's TargetMode as well, so the passed
        // object is changed by construction.
        mode.setTabType(tabType);
        setUserId(MyApp.getInstance().getUserId_2());
        mode.setUserId(MyApp.getInstance().getUserId_2());
        setJsonObject(gson.toJson(mode));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setJsonSth(Object obj){
        this.jsonObject=gson.toJson(obj);
    }

    public TargetMode toTargetMode(){
        // Gson returns null when jsonObject is null, and each call builds a new TargetMode, so
        // edits to the result are not stored back.
        return gson.fromJson(jsonObject,TargetMode.class);
    }

    public static Gson getGson() {
        return gson;
    }

    public static void setGson(Gson gson) {
        CachedTargetMode.gson = gson;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
