/*
 * Write-only feedback payload: it has setters but no getters, so callers build it field by field
 * and pass the whole object on. Any list left unset stays null, not an empty list.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.FileBean;
import java.util.List;
import java.io.Serializable;

/**
 * 提交的意见反馈：类别、内容、图片和附件。
 */
public class SuggestBean implements Serializable {

    private String atype;
    private String describe;
    private List<ImageBean> imgs;
    private List<FileBean> files;

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }

    public void setFiles(List<FileBean> files) {
        this.files = files;
    }
}
