/*
 * Serializable list row with five String fields and an itemType. It implements MultiItemEntity
 * from the BaseRecyclerViewAdapterHelper library, whose multi-type adapters call getItemType to
 * choose the row layout.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Stu_RecordDetailsBean implements Serializable, MultiItemEntity {
    private String img;
    private String uname;
    private String content;
    private String time;
    private String state;
    // Row side in the approval history: 0 left, 1 right (Stu_StudentDeductionRecordDetailsAdapter)
    private int itemType;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * itemType is an int that defaults to 0, so a row whose type is never set uses the type-0
     * layout.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
