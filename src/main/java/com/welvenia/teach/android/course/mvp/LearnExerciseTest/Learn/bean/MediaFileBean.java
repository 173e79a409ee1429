/*
 * Serializable description of one media file, made of five strings and one int type. It is set and
 * read only through plain accessors, with no validation.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class MediaFileBean implements Serializable {

    /**
     * type : 1
     * fn : 视频原名
     * tfn : chair_def.png
     * fid : 文件唯一标示
     * viedolen : 1:24
     */

    private String fn;
    private int type;
    /**
     * source is not among the sample fields above and stays null until setSource is called.
     */
    private String source;
    /**
     * Kept as text rather than a number, so a minutes:seconds length stays exactly as given and
     * any caller needing seconds must parse it.
     */
    private String viedolen;
    private String tfn;
    /**
     * fid is the only field the sample marks as unique, and nothing here checks that.
     */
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
