/*
 * Holds one letter as parsed from the detail response, with plain getters and setters.
 * LetterDetailAty puts it first in its list and adds the entries of replys after it as separate
 * rows. getItemType makes the multi-type adapter show this object with the head layout. Because it
 * is Serializable, it can be put into an Intent or Bundle.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.welvenia.homeschool.mvp.old.bean.ReplyBean;
import com.welvenia.homeschool.mvp.old.bean.ReplyFileBean;
import java.io.Serializable;
import java.util.List;
import com.welvenia.homeschool.mvp.mailBox.adapter.LetterDetailAdp;

/**
 * Head of a letter detail: title, text, sender, pictures, files and receivers (list row of type 308).
 */
public class LetterDetailBean implements MultiItemEntity, Serializable {
    private String title;
    private String content;
    private String username;
    private String pname;
    private String userimg;
    private List<String> imgs;
    private List<ReplyFileBean> files;
    private List<ChildsBean> childs;
    /**
     * Not shown in the head row. LetterDetailAty copies these entries into the list after the head
     * and skips them when this is null.
     */
    private List<ReplyBean> replys; //回复列表

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<ReplyFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<ReplyFileBean> files) {
        this.files = files;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    public List<ReplyBean> getReplys() {
        return replys;
    }

    public void setReplys(List<ReplyBean> replys) {
        this.replys = replys;
    }

    @Override
    public int getItemType() {
        // Every instance returns the same constant, so a letter is always a head row whatever its
        // contents.
        return LetterDetailAdp.REPORT_HEAD;
    }
}
