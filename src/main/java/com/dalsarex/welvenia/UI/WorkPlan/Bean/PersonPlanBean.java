/*
 * Holds one person's row in a multi-item list: a picture string, user name and display names, plus
 * that person's list of PlanBean entries. It reports view type 501 to the adapter. Every field is
 * a plain get/set pair with no checks, so any of them may be null until its setter runs.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PersonPlanBean implements MultiItemEntity {

    private String img;
    private String eusername;//被评人-用户id
    private String pname;//被评人
    private String realname;
    /**
     * Nested plan entries for this person. This stays null unless setData is called, so readers
     * must guard against null as well as an empty list.
     */
    private List<PlanBean> data;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getEusername() {
        return eusername;
    }

    public void setEusername(String eusername) {
        this.eusername = eusername;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public List<PlanBean> getData() {
        return data;
    }

    public void setData(List<PlanBean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return 501;
    }
}
