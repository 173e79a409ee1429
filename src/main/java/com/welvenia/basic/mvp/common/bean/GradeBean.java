/*
 * Checkable grade row with private gn and gid behind getters and setters that reports item type 2.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GradeBean implements Serializable, MultiItemEntity, Cloneable {

    private String gn;
    private String gid;


    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public boolean isChecked;                   //选中标志

    /**
     * Shallow copy through Object.clone; narrowing the return type to GradeBean spares callers a
     * cast, and because the class implements Cloneable the catch branch is not reached.
     */
    @Override
    protected GradeBean clone(){
        GradeBean o = null;
        try{
            o = (GradeBean) super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }


    @Override
    public int getItemType() {
        return 2;
    }
}
