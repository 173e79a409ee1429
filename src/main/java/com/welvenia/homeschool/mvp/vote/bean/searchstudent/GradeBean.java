/*
 * Holds one selectable grade entry for a multi-item list: two string fields (gn, gid), a public
 * isChecked flag, and a clone that yields a separate copy whose check state can change on its own.
 */
package com.welvenia.homeschool.mvp.vote.bean.searchstudent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GradeBean implements Serializable,MultiItemEntity, Cloneable {

    private String gn;
    private String gid;
    public boolean isChecked;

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



    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    protected GradeBean clone(){
        GradeBean cp=null;
        try {
            cp=(GradeBean) super.clone();//浅复制
        } catch (CloneNotSupportedException e){
            e.printStackTrace();
        }

        return cp;
    }


}
