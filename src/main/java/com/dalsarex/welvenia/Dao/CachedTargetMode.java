/*
 * DBFlow row that caches one TargetMode as a Gson JSON string, keyed by user id, tab type and sid.
 * The constructor stamps the tab type and the current user onto the mode before serializing it,
 * and toTargetMode parses the JSON back.
 */
package com.dalsarex.welvenia.Dao;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welvenia.basic.Application.MyApp;
import com.dalsarex.welvenia.mvp.tool.bean.TargetMode;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CachedTargetMode extends BaseModel {

    /**
     * One Gson is shared by every instance, and setGson swaps it for all later serializing and
     * parsing.
     */
    public static Gson gson = new Gson();


    public static Gson getGson() {
        return gson;
    }

    public static void setGson(Gson gson) {
        CachedTargetMode.gson = gson;
    }

    public CachedTargetMode() {}

    public CachedTargetMode(int tabType,TargetMode mode) {
        // The mode's id is not a row id; id stays 0 so the auto-increment saver inserts a new row
        // and assigns the row id.
        this.id = 0;
        this.sid = mode.getSid();
        this.tabType = tabType;
        // This changes the caller's mode so that the stored JSON carries the same tab type and
        // user as the row's columns.
        mode.setTabType(tabType);
        this.userId = MyApp.getInstance().getUserId_2();
        mode.setUserId(MyApp.getInstance().getUserId_2());
        jsonObject = gson.toJson(mode);
    }
    private long id;
    private String userId;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    private String sid;

    private int tabType;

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

    @SerializedName("json_object")
    private String jsonObject;

    /**
     * Replaces only the JSON; the sid, tabType and userId columns stay as they are.
     */
    public void  setJsonSth(Object obj){
        jsonObject = gson.toJson(obj);
    }

    /**
     * Builds a new TargetMode from the stored JSON; Gson yields null when jsonObject is null.
     */
    public TargetMode toTargetMode(){
        return gson.fromJson(jsonObject, TargetMode.class);
    }
}
