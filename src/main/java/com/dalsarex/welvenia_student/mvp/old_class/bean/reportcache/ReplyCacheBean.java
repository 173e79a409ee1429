/*
 * Serializable value holder for a reply: text fields, user and post identifiers, a list of image
 * strings and a list of FileEntity attachments. Each field is reached only through its getter and
 * setter, with no checks and no copies. The lists are stored by reference, so a caller that
 * changes a list after setting it also changes the bean.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean.reportcache;

import com.welvenia.basic.Filepicker.model.FileEntity;

import java.io.Serializable;
import java.util.List;

public class ReplyCacheBean implements Serializable {
    /**
     * A string rather than a boolean, so whatever text the caller stores is kept exactly as given.
     */
    private String isChecked;
    private String title;
    private String content;
    private String userName;
    private String userId;
    private String postid;
    private List<String> imagelist;
    /**
     * Java serialization of the bean also writes this list, so a non-empty list needs FileEntity
     * elements that are themselves serializable.
     */
    private List<FileEntity> filelist;

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    public List<FileEntity> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<FileEntity> filelist) {
        this.filelist = filelist;
    }
}
