/*
 * Serializable value holder for one answer option: its id, answer mark, title, type code, address
 * and a further id, each with a plain getter and setter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class OptionChildBean implements Serializable {
    private String bid;
    private String amark;//	答案
    private String btitle;//	选项标题
    /**
     * btype is a plain int code, so an unlisted value is kept as it is rather than rejected, and
     * it reads as 0 when never set.
     */
    private int btype;//	选项类型1标题2文字3图片4视频
    private String burl;//	选项地址
    private String bsanpid;

    public String getBsanpid() {
        return bsanpid;
    }

    public void setBsanpid(String bsanpid) {
        this.bsanpid = bsanpid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getAmark() {
        return amark;
    }

    public void setAmark(String amark) {
        this.amark = amark;
    }

    public String getBtitle() {
        return btitle;
    }

    public void setBtitle(String btitle) {
        this.btitle = btitle;
    }

    public int getBtype() {
        return btype;
    }

    public void setBtype(int btype) {
        this.btype = btype;
    }

    public String getBurl() {
        return burl;
    }

    public void setBurl(String burl) {
        this.burl = burl;
    }
}
