/*
 * Serializable value holder for one media or resource item, with its address, type code, source,
 * length and two further ids behind getters and setters that hold no logic.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class MediaFileBean implements Serializable {
    private String fn;//资料地址
    private int type;//资料类型1视频2声音3文字4其他1文字2图片3音频4视频5文档
    private String source;//话题类型1是话题2是回答3评论4评论的回答
    /**
     * The length is kept as a String, so it is stored as received, and any numeric use needs
     * parsing elsewhere.
     */
    private String viedolen;//视频时长
    private String tfn;
    private String fid;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getViedolen() {
        return viedolen;
    }

    public void setViedolen(String viedolen) {
        this.viedolen = viedolen;
    }

    public String getTfn() {
        return tfn;
    }

    public void setTfn(String tfn) {
        this.tfn = tfn;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
