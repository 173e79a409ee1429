/*
 * A mutable container for one letter: a title, text, image strings, FileBean attachments, a type
 * code and UserBean recipients, each with a plain getter and setter. Nothing is checked or
 * defaulted, so unset lists stay null and type stays 0. It is Serializable, so it can be put into
 * a Bundle or Intent.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import com.welvenia.homeschool.mvp.mailBox.bean.FileBean;
import com.welvenia.homeschool.mvp.mailBox.bean.UserBean;
import java.io.Serializable;
import java.util.List;

/**
 * A letter sent to the head's mailbox.
 */
public class SendMessageBean implements Serializable {
    private String title;
    private String content;
    /**
     * Images are plain strings, while attachments use FileBean with a file name and a source name.
     */
    private List<String> imgs;
    private List<FileBean> files;
    private int type;
    /**
     * Each recipient is a userid/postid pair.
     */
    private List<UserBean> users;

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

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileBean> files) {
        this.files = files;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }
}
