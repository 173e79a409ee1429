/*
 * Plain holder for three values read from a response, two ints and one string, with no checks or
 * derived values.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 *  赞按钮数据
 */
public class LikeNumBean implements Serializable {
    /**
     * "left": 0, // 0 未点    1已点
     * "click": 3, // 此次id 全部点赞数
     * "right": "4" // 发布过多少篇文章
     */

    private int left;
    private int click;
    /**
     * Typed String, not int, so a quoted number such as "4" is kept as text and callers must parse
     * it themselves.
     */
    private String right;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
