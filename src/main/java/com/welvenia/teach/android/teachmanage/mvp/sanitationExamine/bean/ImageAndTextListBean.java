/*
 * Groups a titled list of UserImageBean images with a titled list of TextItemBean texts, the kind
 * TextItemAdapter renders one per row. The texts field has package access while the other three
 * are private, so only texts can be touched directly by same-package code.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class ImageAndTextListBean implements Serializable {
    private String imageGroupTitle;
    private List<UserImageBean> images;
    private String texteGroupTitle;
    List<TextItemBean> texts;

    public String getImageGroupTitle() {
        return imageGroupTitle;
    }

    public void setImageGroupTitle(String imageGroupTitle) {
        this.imageGroupTitle = imageGroupTitle;
    }

    public List<UserImageBean> getImages() {
        return images;
    }

    public void setImages(List<UserImageBean> images) {
        this.images = images;
    }

    public List<TextItemBean> getTexts() {
        return texts;
    }

    public void setTexts(List<TextItemBean> texts) {
        this.texts = texts;
    }

    public String getTexteGroupTitle() {
        return texteGroupTitle;
    }

    public void setTexteGroupTitle(String texteGroupTitle) {
        this.texteGroupTitle = texteGroupTitle;
    }
}
