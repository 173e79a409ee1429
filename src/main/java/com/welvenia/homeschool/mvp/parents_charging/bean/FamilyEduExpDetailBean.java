/*
 * Holds one detail record made up of title, content, like, comment and star counts, the onlyself,
 * haslike and hasContent flags, a clist list, a childs list of SpstBean from the vote package, and
 * image and file lists of FileFnBean. Accessors pass values and list references straight through.
 * Because the class is Serializable, it can be written whole only if the CmItemBean and SpstBean
 * elements in its lists are serializable too.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class FamilyEduExpDetailBean implements Serializable {
    private List<CmItemBean> clist;
    //id
    private String aid;
    //标题
    private String title;
    //详情
    private String content;
    //点赞数量
    private int likenum;
    //评价数量
    private int commentnum;
    //星级评价
    private int star;
    //是否只对本人
    private int onlyself;
    //是否点赞
    private int haslike;

    /**
     * This is the same SpstBean element type as ParentChargeDetailBean's childs, so one list can
     * be assigned to both.
     */
    private List<SpstBean> childs;


    //判断有没有详情父节点
    private int hasContent;


    /**
     * imgs and files share the FileFnBean type, so only the field that holds a list tells its
     * entries apart.
     */
    private List<FileFnBean> imgs ;
    private List<FileFnBean> files ;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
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

    /**
     * hasContent is an int, not a boolean; unset, it reads 0.
     */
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
