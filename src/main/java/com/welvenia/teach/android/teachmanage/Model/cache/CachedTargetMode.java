package com.welvenia.teach.android.teachmanage.Model.cache;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Caches a TargetMode as JSON, tagged with its tab type and the current user.
 */
@Table(database = CachedChildDb.class)
public class CachedTargetMode extends BaseModel {

    /**
     * Shared by every instance. Replacing it through setGson changes how all later rows serialize
     * and parse.
     */
    public static Gson gson = new Gson();

    @PrimaryKey(autoincrement = true)
    private long id;
    private String sid;
    private int tabType;
    @SerializedName("json_object")
    private String jsonObject;
    private String userId;



    public CachedTargetMode() {
    }

    /**
     * Tab type and user id are set on targetMode before it is serialized, so the JSON carries them
     * as well. This mutates the caller's object. The TargetMode id is not a row id, so the row id
     * stays 0 and saving inserts a new row.
     */
    public CachedTargetMode(int tabType, TargetMode targetMode){
        sid = targetMode.getSid();
        this.tabType = tabType;
        targetMode.setTabType(tabType);
        userId = MyApp.getInstance().getUserId_2();
        targetMode.setUserId(MyApp.getInstance().getUserId_2());
        jsonObject = gson.toJson(targetMode);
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

    /**
     * Stores any object as JSON. toTargetMode will fail or lose fields if the stored object does
     * not match TargetMode's shape.
     */
    public void setJsonSth(Object o) {
        this.jsonObject = gson.toJson(o);
    }

    /**
     * Returns null when jsonObject is null.
     */
    public TargetMode toTargetMode() {
        return gson.fromJson(jsonObject, TargetMode.class);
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
