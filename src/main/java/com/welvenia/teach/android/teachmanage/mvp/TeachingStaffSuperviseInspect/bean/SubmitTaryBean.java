/*
 * Groups clsAry entries under one tid inside SubmitBean.tary. clsAry can be set but has no getter,
 * so only serialization reads it.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;
public class SubmitTaryBean implements Serializable {
    private List<SubmitClsAryBean> clsAry;
    private String tid;

    public void setClsAry(List<SubmitClsAryBean> clsAry) {
        this.clsAry = clsAry;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
