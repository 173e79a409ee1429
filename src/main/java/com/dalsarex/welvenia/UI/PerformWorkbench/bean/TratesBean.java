/*
 * Group row for trate data: a name, a summary trate string and the TratesAuthsBean items beneath
 * it.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TratesBean implements MultiItemEntity {

    String pname;
    String trate;
    List<TratesAuthsBean> auths;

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

    /**
     * Fixed type 3 for multi-item adapters; no type is registered under that value in
     * TrackListAdapter.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
