/*
 * Serializable detail record holding title, content and aid, plus int counters and flags for
 * comments, star, likes, onlyself and content presence. It also holds lists of SpstBean children,
 * FileFnBean images and files, and CmItemBean entries. All accessors read and write fields
 * directly. Numeric fields read 0 and list fields read null until set.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean;

import com.dalsarex.welvenia.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class FamilyEduExpDetailBean implements  Serializable{

    private String title;
    private String content;
    private String aid;
    private int commentnum;
    private int star;
    private int hasContent;

    /**
     * Nothing here keeps haslike and likenum consistent, so code that changes one must set the
     * other itself.
     */
    private int haslike;

    private int likenum;


    private List<SpstBean> childs;
    /**
     * imgs and files share the FileFnBean type, and each entry carries an fn and an sname string.
     */
    private List<FileFnBean> imgs;
    private List<FileFnBean> files;
    private List<CmItemBean> clist;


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

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }


    public int getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getOnlyself() {
        return onlyself;
    }

    public void setOnlyself(int onlyself) {
        this.onlyself = onlyself;
    }

    /**
     * This field is declared after its accessors, which Java allows. Like the other ints, it reads
     * 0 when never set.
     */
    private int onlyself;

    public int getHaslike() {
        return haslike;
    }

    public void setHaslike(int haslike) {
        this.haslike = haslike;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }
    public int getHasContent() {
        return hasContent;
    }

    public void setHasContent(int hasContent) {
        this.hasContent = hasContent;
    }

    public List<FileFnBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<FileFnBean> imgs) {
        this.imgs = imgs;
    }

    public List<FileFnBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileFnBean> files) {
        this.files = files;
    }

    public List<CmItemBean> getClist() {
        return clist;
    }

    public void setClist(List<CmItemBean> clist) {
        this.clist = clist;
    }


}
