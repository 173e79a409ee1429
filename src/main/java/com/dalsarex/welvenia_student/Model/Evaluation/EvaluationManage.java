/*
 * Holds one evaluation record as public fields filled from JSON, plus two lookups that turn
 * numeric codes into Chinese display labels. Several @SerializedName entries let differently named
 * keys land in the same field. This lets one class read payloads that name the creation time,
 * creator, id or update time differently. getStatusName reads status and getEvaTypeStr reads type,
 * and neither changes state.
 */
package com.dalsarex.welvenia_student.Model.Evaluation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaRecordHistoryAdp;

/**
 * Fields are public and also reachable through getters and setters, so callers may use either;
 * both read and write the same value.
 */
public class EvaluationManage implements Serializable, MultiItemEntity {
    public int catgory;

    /**
     * Gson reads either createtime or createTime into this field and writes it back as createtime.
     * The accessors are named getCreateTime and setCreateTime, which does not change the JSON key
     * because Gson works on fields.
     */
    @SerializedName(value = "createtime", alternate = "createTime")
    public String createtime;

    public String endtime;

    public String img;

    public String lasttime;

    public String modifier;

    public String name;

    /**
     * Filled from either a nickname or a creater key in the JSON.
     */
    @SerializedName(value = "nickname", alternate = "creater")
    public String nickname;

    public String relationid;

    public String teacherid;

    public String remark;

    public String score;

    public String societyname;

    public String starttime;

    /**
     * Integer code read by getStatusName. When the key is absent from the JSON it stays 0, which
     * shows as 未开始 (not started).
     */
    public int status;

    public String subtypename;

    public String teachername;

    /**
     * A payload keyed id fills this field just as one keyed teachingId does.
     */
    @SerializedName(value = "teachingId", alternate = {"id"})
    public String teachingId;

    /**
     * Filled from teachingTime, updateTime or updatetime, and written back as teachingTime.
     */
    @SerializedName(value = "teachingTime", alternate = {"updateTime", "updatetime"})
    public String teachingTime;

    /**
     * Must be non-null before getEvaTypeStr is called, because switching on a null String throws
     * NullPointerException.
     */
    public String type;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createtime;
    }

    public void setCreateTime(String createtime) {
        this.createtime = createtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getStarttime() {
        return starttime;
    }


    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTeachingId() {
        return teachingId;
    }

    public void setTeachingId(String teachingId) {
        this.teachingId = teachingId;
    }

    public String getTeachingTime() {

        return teachingTime;
    }

    public void setTeachingTime(String teachingTime) {
        this.teachingTime = teachingTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCatgory() {
        return catgory;
    }

    public void setCatgory(int catgory) {
        this.catgory = catgory;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubtypename() {
        return subtypename;
    }

    public void setSubtypename(String subtypename) {
        this.subtypename = subtypename;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getRelationid() {
        return relationid;
    }

    public String getSocietyname() {
        return societyname;
    }

    public void setSocietyname(String societyname) {
        this.societyname = societyname;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }


    /**
     * Maps status 0 to 3 to 未开始 (not started), 评教中 (under evaluation), 已结束 (ended) and 已关闭
     * (closed). Any other value, for example 5 or -1, falls through every case and returns the
     * empty string.
     */
    public String getStatusName() {
        String name = "";
        switch (status) {
            case 0:
                name = "未开始";
                break;
            case 1:
                name = "评教中";
                break;
            case 2:
                name = "已结束";
                break;
            case 3:
                name = "已关闭";
                break;
        }
        return name;
    }

    /**
     * Maps the type codes "0", "1", "10002" and "10001" to labels for course, society, custom and
     * open-class evaluation. An unmatched code such as "2" returns the empty string.
     */
    public String getEvaTypeStr() {
        String evaTypeStr = "";

        switch (type) {
            case "0":
                evaTypeStr = "课程评教";
                break;
            case "1":
                evaTypeStr = "社团评教";
                break;
            case "10002":
                evaTypeStr = "自定义评教";
                break;
            case "10001":
                evaTypeStr = "公开课评教";
                break;
        }
        return evaTypeStr;
    }

    /**
     * Returns the same constant for every instance whatever its field values, so the multi-item
     * adapter always picks its content item type for these records.
     */
    @Override
    public int getItemType() {
        return EvaRecordHistoryAdp.TYPE_CONTENT;
    }
}
