/*
 * Read-only feedback detail that nests SpStBean status rows, ImageBean images, FileBean
 * attachments and CommentBean replies around one text field. Each list getter returns the stored
 * list, or null when it is unset.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.FileBean;
import java.util.List;
import java.io.Serializable;

/**
 * 一条意见反馈的详情：状态行、内容、图片、附件和回复。
 */
public class SuggestDetailBean implements Serializable {

    private List<SpStBean> childs;
    private String describe;
    private List<ImageBean> imgs;
    private List<FileBean> files;
    private List<CommentBean> comments;

    public List<SpStBean> getChilds() {
        return childs;
    }

    public String getDescribe() {
        return describe;
    }

    public List<ImageBean> getImgs() {
        return imgs;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public List<CommentBean> getComments() {
        return comments;
    }
}
