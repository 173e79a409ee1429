/*
 * DBFlow table model of HostAppDatabase: each field is a column, and saving, updating and deleting
 * come from BaseModel. Fields are package-private, so DBFlow's generated adapter can read and
 * write them directly. Outside the package, only the listed getters and setters reach them. For
 * example, siteId, tabType and userId can only be set, while id, sid and the display fields can
 * only be read.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

import com.dalsarex.welvenia.Factory.HostAppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A self-built target mode (自建目标) of the current user, stored in the TargetMode table
 * (TargetMode_Table) and, as JSON, in the CachedTargetMode cache rows.
 */
@Table(database = HostAppDatabase.class)
public class TargetMode extends BaseModel implements Serializable {

    /**
     * Autoincrement key, filled in by the database when the row is inserted rather than by this
     * class.
     */
    @PrimaryKey(autoincrement = true)
    int id;
    String userId;
    String sid;
    String sname;
    float num;
    String s;
    int type;
    String savtar;
    int e;
    int tabType;
    String time;
    String periodName;
    String period;
    String starttime;
    String endtime;
    String gid;
    String gradeName;
    String mid;
    String mProName;
    String cid;
    String className;
    int position;
    int personNum;
    int qualified;
    /**
     * 场所类型："校园活动" 的目标为 2（ClassAutoAty 缓存前设置）。
     */
    int siteId;

    public int getId() {
        return id;
    }

    public String getSid() {
        return sid;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSname() {
        return sname;
    }

    public String getS() {
        return s;
    }

    public int getType() {
        return type;
    }

    public String getSavtar() {
        return savtar;
    }

    public int getE() {
        return e;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
}
