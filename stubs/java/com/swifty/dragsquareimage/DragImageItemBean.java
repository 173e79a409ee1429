// Stand-in for android-drag-square as the app uses it (com.swifty.dragsquareimage.DragImageItemBean): one image of
// the square: its file (fn), id, colour and score from the server, its slot (position) and group (byGroup).
package com.swifty.dragsquareimage;

import java.io.Serializable;

public class DragImageItemBean implements Serializable {
    private String fn;
    private String imgid;
    private int color;
    private int score;
    private int position;
    private int byGroup;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setByGroup(int byGroup) {
        this.byGroup = byGroup;
    }
}
