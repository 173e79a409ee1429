/*
 * Serializable description of one attachment: two file-name strings, an ordering rank, two int
 * kind codes and a long value fz. Going by the field comments, len marks video or not, and ftype
 * picks among doc, excel, ppt, pdf, video and image.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class AttachmentBean implements Serializable {

    private int len;//0 非视频 1 视频
    private String filename;
    private String fn;
    private int rank;//次序
    private int ftype;//附件类型，0：doc；1：excel；2：ppt；3：pdf；4：video；5：image

    /**
     * Held as a long, unlike the int fields, so values beyond the int range fit.
     */
    private long fz;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public long getFz() {
        return fz;
    }

    public void setFz(long fz) {
        this.fz = fz;
    }
}
