package com.welvenia.basic.Widget.mergeNewPictureView.bean;

import java.io.Serializable;

/** One picture (by its net address) of a MergeNetPictureView. */
public class MergeNetPictureBean implements Serializable {
    /**
     * Passed unchanged to Glide as the load source.
     */
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
