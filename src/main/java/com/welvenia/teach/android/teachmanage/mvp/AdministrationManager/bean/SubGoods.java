/*
 * Builds the request body for a goods application: atype, two SubPerson lists (ausers and rusers),
 * content and detail text, the GoodsDetail lines, images and the post id. There are only setters,
 * so callers fill it and pass it on whole.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;
import java.util.List;
public class SubGoods implements Serializable {
    /**
     * An int, so it stays 0 when setAtype is never called.
     */
    private int atype;
    private List<SubPerson> ausers;
    private String content;
    private String detail;
    private List<GoodsDetail> details;
    private List<String> imgs;
    private String postid;
    private List<SubPerson> rusers;

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public void setAusers(List<SubPerson> ausers) {
        this.ausers = ausers;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetails(List<GoodsDetail> details) {
        this.details = details;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setRusers(List<SubPerson> rusers) {
        this.rusers = rusers;
    }
}
