/*
 * Serializable model of one family-atmosphere picture as used by FampictViewpagerAdp. It holds an
 * id, a title, two URL/file-name pairs, a rank, and an upload flag. The adapter shows surl as the
 * default image. It switches to curl when checked is "1" or when opening the preview, and it
 * compares checked by equals, so checked must not be null.
 */
package com.welvenia.homeschool.mvp.family_atmosphere.bean;

import java.io.Serializable;

public class FamAmtoPictureList implements Serializable {
    private String imgid;//图片id
    private String title;//图片标题
    private String surl;//小图地址
    private String fn;//小图文件名
    /**
     * Used by the adapter as the large-image URL, preferred over surl for uploaded items and for
     * previews.
     */
    private String curl;
    private String cfn;
    private String rank;
    private String checked;//0未上传 1已上传
    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSurl() {
        return surl;
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getCurl() {
        return curl;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public String getCfn() {
        return cfn;
    }

    public void setCfn(String cfn) {
        this.cfn = cfn;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }
}
