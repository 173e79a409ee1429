/*
 * DBFlow table model for TeachDatabase that also implements Serializable. One instance can be
 * saved through the BaseModel calls, or passed whole through Java serialization together with its
 * nested TempTargetMode. Fields without a modifier are package-private, so only code in this
 * package, or reflection, reaches them directly; the private fields further down are reached
 * through their accessors. Every setter stores its argument unchanged, and no method checks ranges
 * or nulls.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import com.welvenia.teach.android.teachmanage.Factory.TeachDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A self-built target mode (自建目标) of the current user, stored in the TargetMode table
 * (TargetMode_Table) and, as JSON, in the CachedTargetMode cache rows.
 */
@Table(database = TeachDatabase.class)
public class TargetMode extends BaseModel implements Serializable {

    /**
     * Starts at 0 on a new instance; the database assigns the key on insert.
     */
    @PrimaryKey(autoincrement = true)
    int id;
    /**
     * userId and tabType have setters, but nothing in this class reads them back.
     */
    String userId;
    String sid;
    String sname;
    /**
     * Held as float, so num loses precision beyond about seven significant digits.
     */
    float num;
    String s;
    int type;
    String savtar;
    int e;
    int tabType;
    /**
     * time, periodName, period, starttime, endtime, mid, mProName, position, personNum and
     * qualified have no accessors here. Outside this package, only reflection or serialization
     * touches them.
     */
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
     * Widens the int key to long; an instance that was never saved returns 0.
     */
    public long getId() {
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

    public String getCid() {
        return cid;
    }

    public String getSname() {
        return sname;
    }

    public float getNum() {
        return num;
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

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSavtar(String savtar) {
        this.savtar = savtar;
    }

    public void setE(int e) {
        this.e = e;
    }

    /**
     * Private with a setter only, so nothing in this class reads it back. Serializing the
     * TargetMode serializes this value too.
     */
    private TempTargetMode dataInfo;

    public void setDataInfo(TempTargetMode dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    private String rpid;

    public String getRpid() {
        return rpid;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    private int siteId;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    private String targetType;

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    private String kid;

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    private String areaType;

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }
}
