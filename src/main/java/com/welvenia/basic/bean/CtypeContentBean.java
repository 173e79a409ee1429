package com.welvenia.basic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The content of a post: its text and its pictures, as local files (imgList) and as addresses
 * (urlList).
 */
public class CtypeContentBean implements Serializable, MultiItemEntity {
    private String content;
    /**
     * imgList and urlList are separate lists and may be null. Nothing here keeps them the same
     * length.
     */
    private List<String> imgList;
    private List<String> urlList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    /** Row type in the shared-content lists (ListShareContentAdapter): a text row. */
    @Override
    public int getItemType() {
        // Type 1 is also DepartmentBean's; the two would share a layout in one multi-type adapter.
        return 1;
    }
}
