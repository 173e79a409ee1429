/*
 * Groups senior-rate rows under one pname with a trate string, and returns a fixed view type so a
 * multi-item adapter can place it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TratesBean implements MultiItemEntity {

    String pname;
    String trate;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getTrate() {
        return trate;
    }

    public void setTrate(String trate) {
        this.trate = trate;
    }

    public List<TratesAuthsBean> getAuths() {
        return auths;
    }

    public void setAuths(List<TratesAuthsBean> auths) {
        this.auths = auths;
    }

    List<TratesAuthsBean> auths;

    @Override
    public int getItemType() {
        // The constant 3 is the same for every instance, so all TratesBean rows share one layout
        // type.
        return 3;
    }
}
