/*
 * A multi-type list row for one person, made of an image, three name strings and that person's
 * PlanBean list, reported to the adapter as item type 501. It only stores values and has no logic.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PersonPlanBean implements MultiItemEntity {
        private String img;
        private String eusername;
        private String pname;
        private String realname;
        /**
         * This is null until setData is called, and the getter returns this same list rather than
         * a copy.
         */
        private List<PlanBean> data;

    public String getImg() { return img; }

    public void setImg(String img) { this.img = img; }

    public String getEusername() { return eusername; }

    public void setEusername(String eusername) { this.eusername = eusername; }

    public String getPname() { return pname; }

    public void setPname(String pname) { this.pname = pname; }

    public String getRealname() { return realname; }

    public void setRealname(String realname) { this.realname = realname; }

    public List<PlanBean> getData() { return data; }

    public void setData(List<PlanBean> data) { this.data = data; }

    @Override
    public int getItemType() {
        // The adapter picks this row's layout from this constant; every instance returns 501.
        return 501;
    }
}
