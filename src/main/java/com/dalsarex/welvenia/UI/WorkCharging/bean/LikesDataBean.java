/*
 * Carries two ints, isLiked and likenum. isLiked is an int rather than a boolean, and both read 0
 * until set.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import java.io.Serializable;

public class LikesDataBean implements Serializable {
    private int isLiked;
    private int likenum;

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }
}
