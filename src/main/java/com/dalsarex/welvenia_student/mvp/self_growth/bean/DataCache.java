/*
 * Maps one row of a DBFlow table in StudentAdminAppDatabase: a user id, two int type codes, a type
 * name, four text slots and an image-source string, keyed by an auto-increment id. BaseModel
 * supplies the save, update, delete and load calls that act on these fields.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import com.dalsarex.welvenia_student.Factory.StudentAdminAppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

@Table(database = StudentAdminAppDatabase.class)
public class DataCache extends BaseModel implements Serializable {
    /**
     * A new object keeps 0 here until it is inserted; DBFlow then writes the generated key back.
     */
    @PrimaryKey(autoincrement = true)
    int id;
    String userId;
    /**
     * Plain int codes whose values are not defined in this class; they default to 0.
     */
    int dataType;
    int recordType;
    String recordTypeName;
    String oneText;
    String twoText;
    String thereText;
    String fourText;
    /**
     * A single String column, so any list of images must be encoded into it and decoded by the
     * caller.
     */
    String jsonImageSrc;

    /**
     * DBFlow needs a no-argument constructor to build objects when it loads rows.
     */
    public DataCache() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecordTypeName() {
        return recordTypeName;
    }

    public void setRecordTypeName(String recordTypeName) {
        this.recordTypeName = recordTypeName;
    }

    public String getOneText() {
        return oneText;
    }

    public void setOneText(String oneText) {
        this.oneText = oneText;
    }

    public String getTwoText() {
        return twoText;
    }

    public void setTwoText(String twoText) {
        this.twoText = twoText;
    }

    public String getThereText() {
        return thereText;
    }

    public void setThereText(String thereText) {
        this.thereText = thereText;
    }

    public String getFourText() {
        return fourText;
    }

    public void setFourText(String fourText) {
        this.fourText = fourText;
    }

    public String getJsonImageSrc() {
        return jsonImageSrc;
    }

    public void setJsonImageSrc(String jsonImageSrc) {
        this.jsonImageSrc = jsonImageSrc;
    }

}
